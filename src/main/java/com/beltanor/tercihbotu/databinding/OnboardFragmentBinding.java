/*
 * Binds the onboard_fragment layout, a LinearLayout root with two text views exposed as bigText
 * and smallText. The inflate overloads create the tree and pass it to bind, which finds both by
 * id, stops at the first one absent and throws with its resource name.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class OnboardFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bigText;

  @NonNull
  public final TextView smallText;

  private OnboardFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView bigText,
      @NonNull TextView smallText) {
    this.rootView = rootView;
    this.bigText = bigText;
    this.smallText = smallText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.onboard_fragment, parent, false);
    // Passing attachToParent true needs a non-null parent, since addView is called on it directly
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      // bigText is looked up first, so its id is the one reported when both text views are
      // missing.
      id = R.id.bigText;
      TextView bigText = ViewBindings.findChildViewById(rootView, id);
      if (bigText == null) {
        break missingId;
      }

      id = R.id.smallText;
      TextView smallText = ViewBindings.findChildViewById(rootView, id);
      if (smallText == null) {
        break missingId;
      }

      return new OnboardFragmentBinding((LinearLayout) rootView, bigText, smallText);
    }
    // Reached only through a break, so id is the lookup that failed; the message joins a fixed
    // prefix with the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
