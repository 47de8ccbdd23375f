/*
 * Binds the main layout to two typed views: a bottom navigation bar and a NonSwipeableViewPager,
 * under a CoordinatorLayout root. inflate loads the layout and calls bind, which looks up both
 * views and throws if either is absent.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.beltanor.tercihbotu.NonSwipeableViewPager;
import com.beltanor.tercihbotu.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationMain;

  @NonNull
  public final NonSwipeableViewPager contentMainContainer;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNavigationMain,
      @NonNull NonSwipeableViewPager contentMainContainer) {
    this.rootView = rootView;
    this.bottomNavigationMain = bottomNavigationMain;
    this.contentMainContainer = contentMainContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so bind receives the layout's own root. The view is then
    // added only when attachToParent is true, and a null parent there throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_navigation_main;
      BottomNavigationView bottomNavigationMain = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationMain == null) {
        break missingId;
      }

      id = R.id.content_main_container;
      // Reached only after the navigation view was found. If both views are missing, the error
      // names bottom_navigation_main.
      NonSwipeableViewPager contentMainContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentMainContainer == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, bottomNavigationMain,
          contentMainContainer);
    }
    // id still holds the id of the failed lookup, so the message reports its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
