/*
 * Gives typed references to the views of the dialog_department layout: an apply button, a header,
 * a clear label, a RecyclerView, a RelativeLayout and the root LinearLayout. bind can be reached
 * through either inflate overload or called directly on an existing tree. It looks up five
 * children by ID in a fixed order and throws on the first absent one. Otherwise it passes them to
 * the private constructor, and getRoot returns the root.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class DialogDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButtonDepartment;

  @NonNull
  public final RelativeLayout departmentHeader;

  @NonNull
  public final TextView filterDepartmentClear;

  /**
   * Refers to the root itself rather than a child, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RelativeLayout questionLinear;

  @NonNull
  public final RecyclerView rvSearchDepartment;

  /**
   * Private, so only bind creates instances, after every lookup has returned non-null; values are
   * stored as given.
   */
  private DialogDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButtonDepartment, @NonNull RelativeLayout departmentHeader,
      @NonNull TextView filterDepartmentClear, @NonNull LinearLayout questionLayout,
      @NonNull RelativeLayout questionLinear, @NonNull RecyclerView rvSearchDepartment) {
    this.rootView = rootView;
    this.applyButtonDepartment = applyButtonDepartment;
    this.departmentHeader = departmentHeader;
    this.filterDepartmentClear = filterDepartmentClear;
    this.questionLayout = questionLayout;
    this.questionLinear = questionLinear;
    this.rvSearchDepartment = rvSearchDepartment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false; attaching is done by addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that view's ID; views
    // later in the order are then never searched.
    missingId: {
      id = R.id.apply_button_department;
      Button applyButtonDepartment = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonDepartment == null) {
        break missingId;
      }

      id = R.id.department_header;
      RelativeLayout departmentHeader = ViewBindings.findChildViewById(rootView, id);
      if (departmentHeader == null) {
        break missingId;
      }

      id = R.id.filter_department_clear;
      TextView filterDepartmentClear = ViewBindings.findChildViewById(rootView, id);
      if (filterDepartmentClear == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, because findChildViewById never returns
      // the root view itself; this step sets no id and cannot break.
      LinearLayout questionLayout = (LinearLayout) rootView;

      // Both dialogs look up question_linear, so the same ID appears in dialog_city and
      // dialog_department and each binding finds it only inside its own root.
      id = R.id.question_linear;
      RelativeLayout questionLinear = ViewBindings.findChildViewById(rootView, id);
      if (questionLinear == null) {
        break missingId;
      }

      id = R.id.rv_search_department;
      RecyclerView rvSearchDepartment = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchDepartment == null) {
        break missingId;
      }

      // Runs only when every lookup found its view; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogDepartmentBinding((LinearLayout) rootView, applyButtonDepartment,
          departmentHeader, filterDepartmentClear, questionLayout, questionLinear,
          rvSearchDepartment);
    }
    // Builds the exception text from the resource name of id, so a missing rv_search_department is
    // reported as its :id/rv_search_department name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
