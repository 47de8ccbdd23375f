/*
 * Gives typed access to the views of the filter_items_layouts layout, whose root must be a
 * CardView. The inflate overloads build the view tree and pass it to bind, which requires all six
 * named children to be present. FragmentHomeBinding also calls bind directly on its included
 * filter container, so a child missing here surfaces while the home screen is being bound.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class FilterItemsLayoutsBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView filterCity;

  @NonNull
  public final TextView filterDepartment;

  @NonNull
  public final TextView filterUniversity;

  @NonNull
  public final RelativeLayout spinnerUniversity1;

  @NonNull
  public final RelativeLayout spinnerUniversity2;

  @NonNull
  public final RelativeLayout spinnerUniversity3;

  private FilterItemsLayoutsBinding(@NonNull CardView rootView, @NonNull TextView filterCity,
      @NonNull TextView filterDepartment, @NonNull TextView filterUniversity,
      @NonNull RelativeLayout spinnerUniversity1, @NonNull RelativeLayout spinnerUniversity2,
      @NonNull RelativeLayout spinnerUniversity3) {
    this.rootView = rootView;
    this.filterCity = filterCity;
    this.filterDepartment = filterDepartment;
    this.filterUniversity = filterUniversity;
    this.spinnerUniversity1 = spinnerUniversity1;
    this.spinnerUniversity2 = spinnerUniversity2;
    this.spinnerUniversity3 = spinnerUniversity3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemsLayoutsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemsLayoutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_items_layouts, parent, false);
    // Adding here, instead of letting the inflater attach, means the inflater returns the layout's
    // own root rather than the parent, which is the view bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemsLayoutsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in field order, filter_city first. If both filter_city and
    // spinner_university_2 were absent, only filter_city would appear in the exception.
    missingId: {
      id = R.id.filter_city;
      TextView filterCity = ViewBindings.findChildViewById(rootView, id);
      if (filterCity == null) {
        break missingId;
      }

      id = R.id.filter_department;
      TextView filterDepartment = ViewBindings.findChildViewById(rootView, id);
      if (filterDepartment == null) {
        break missingId;
      }

      id = R.id.filter_university;
      TextView filterUniversity = ViewBindings.findChildViewById(rootView, id);
      if (filterUniversity == null) {
        break missingId;
      }

      id = R.id.spinner_university_1;
      RelativeLayout spinnerUniversity1 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUniversity1 == null) {
        break missingId;
      }

      id = R.id.spinner_university_2;
      RelativeLayout spinnerUniversity2 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUniversity2 == null) {
        break missingId;
      }

      id = R.id.spinner_university_3;
      RelativeLayout spinnerUniversity3 = ViewBindings.findChildViewById(rootView, id);
      if (spinnerUniversity3 == null) {
        break missingId;
      }

      // The root is cast only after all six children are found. A layout that lacks a child
      // therefore reports the missing ID before any ClassCastException for a root that is not a
      // CardView.
      return new FilterItemsLayoutsBinding((CardView) rootView, filterCity, filterDepartment,
          filterUniversity, spinnerUniversity1, spinnerUniversity2, spinnerUniversity3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
