/*
 * Binds the chip_layout layout, whose root is itself the ToggleButton. No child lookups are
 * needed, so bind only checks for null and casts, and both fields refer to that one view.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.beltanor.tercihbotu.R;

public final class ChipLayoutBinding implements ViewBinding {
  @NonNull
  private final ToggleButton rootView;

  @NonNull
  public final ToggleButton blogCategoriesChip;

  private ChipLayoutBinding(@NonNull ToggleButton rootView,
      @NonNull ToggleButton blogCategoriesChip) {
    this.rootView = rootView;
    this.blogCategoriesChip = blogCategoriesChip;
  }

  @Override
  @NonNull
  public ToggleButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipLayoutBinding bind(@NonNull View rootView) {
    // With no children to find, a null root is the only case this explicit check reports; a root
    // of the wrong type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and the chip field are the same object; a root that is not a ToggleButton throws
    // ClassCastException here.
    ToggleButton blogCategoriesChip = (ToggleButton) rootView;

    return new ChipLayoutBinding((ToggleButton) rootView, blogCategoriesChip);
  }
}
