/*
 * Gives the onboarding layout, rooted in a LinearLayout, typed access to its page indicator, login
 * text, ViewPager and start button. inflate loads the layout and hands the new view to bind. bind
 * finds each view by id in turn and throws, naming the first one it cannot find. Otherwise it
 * returns an instance whose final fields keep those references.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.beltanor.tercihbotu.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final Button startNowButton;

  /**
   * The constructor is private, so it is reached only from bind, after every argument has passed
   * its null check.
   */
  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollingPagerIndicator indicator, @NonNull TextView loginText,
      @NonNull ViewPager pager, @NonNull Button startNowButton) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.loginText = loginText;
    this.pager = pager;
    this.startNowButton = startNowButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the layout's top view rather than the parent.
    // Manual attaching needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ScrollingPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Each id is assigned just before its lookup, so a missing loginText leaves R.id.loginText
      // in id for the error below.
      id = R.id.loginText;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.start_now_button;
      Button startNowButton = ViewBindings.findChildViewById(rootView, id);
      if (startNowButton == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast throws a ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityOnboardingBinding((LinearLayout) rootView, indicator, loginText, pager,
          startNowButton);
    }
    // getResourceName gives the id in package:id/name form, for example package:id/pager when the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
