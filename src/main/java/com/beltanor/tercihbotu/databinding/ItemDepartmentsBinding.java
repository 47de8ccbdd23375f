/*
 * Gives typed access to five text views of the item_departments layout, plus the root itself
 * exposed a second time as departmentsItem. The inflate overloads create the tree and defer to
 * bind. bind resolves each child id in order, stops at the first one absent and throws with its
 * resource name; otherwise it builds the binding through the private constructor.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class ItemDepartmentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView departmentPoint;

  /**
   * Refers to the same RelativeLayout object as rootView, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final RelativeLayout departmentsItem;

  @NonNull
  public final TextView departmentsOrder;

  @NonNull
  public final TextView departmentsQuota;

  @NonNull
  public final TextView departmentsText;

  @NonNull
  public final TextView universityName;

  private ItemDepartmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView departmentPoint, @NonNull RelativeLayout departmentsItem,
      @NonNull TextView departmentsOrder, @NonNull TextView departmentsQuota,
      @NonNull TextView departmentsText, @NonNull TextView universityName) {
    this.rootView = rootView;
    this.departmentPoint = departmentPoint;
    this.departmentsItem = departmentsItem;
    this.departmentsOrder = departmentsOrder;
    this.departmentsQuota = departmentsQuota;
    this.departmentsText = departmentsText;
    this.universityName = universityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the result as the item root; with attachToParent true the parent must be
    // non-null, because the root is then added to it.
    View root = inflater.inflate(R.layout.item_departments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    missingId: {
      id = R.id.department_point;
      TextView departmentPoint = ViewBindings.findChildViewById(rootView, id);
      if (departmentPoint == null) {
        break missingId;
      }

      // The root is not looked up because findChildViewById searches only below the view it is
      // given. The cast runs mid-block, so a root that is not a RelativeLayout throws
      // ClassCastException before the later ids are checked.
      RelativeLayout departmentsItem = (RelativeLayout) rootView;

      id = R.id.departments_order;
      TextView departmentsOrder = ViewBindings.findChildViewById(rootView, id);
      if (departmentsOrder == null) {
        break missingId;
      }

      id = R.id.departments_quota;
      TextView departmentsQuota = ViewBindings.findChildViewById(rootView, id);
      if (departmentsQuota == null) {
        break missingId;
      }

      id = R.id.departments_text;
      TextView departmentsText = ViewBindings.findChildViewById(rootView, id);
      if (departmentsText == null) {
        break missingId;
      }

      id = R.id.university_name;
      TextView universityName = ViewBindings.findChildViewById(rootView, id);
      if (universityName == null) {
        break missingId;
      }

      return new ItemDepartmentsBinding((RelativeLayout) rootView, departmentPoint,
          departmentsItem, departmentsOrder, departmentsQuota, departmentsText, universityName);
    }
    // id still holds the last value assigned before the break, which is the lookup that returned
    // null; a missing departments_quota, for example, leaves id at R.id.departments_quota.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
