/*
 * Binds the item_progress layout, a FrameLayout root holding one ProgressBar, so callers get that
 * bar as a typed field. inflate creates the tree and calls bind, which throws naming
 * loadmore_progress if the bar is absent.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class ItemProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar loadmoreProgress;

  private ItemProgressBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar loadmoreProgress) {
    this.rootView = rootView;
    this.loadmoreProgress = loadmoreProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root that parent's layout params without attaching
    // it, and the result stays the FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgressBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.loadmore_progress;
      ProgressBar loadmoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadmoreProgress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after the bar is found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view message.
      return new ItemProgressBinding((FrameLayout) rootView, loadmoreProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
