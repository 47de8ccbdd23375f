/*
 * Binds the fragment_home layout to typed fields: a toolbar with a clear control, three toggle
 * buttons, header texts, a disclaimer, a compare row, a RecyclerView and an included filter block.
 * bind resolves the children in a fixed order and stops at the first absent one. For the included
 * block it calls FilterItemsLayoutsBinding.bind, so the nested binding is built partway through
 * the sequence and can throw on its own. The root must be a LinearLayout, and a finished binding
 * holds every view.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beltanor.tercihbotu.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Exposed through getRoot and used as the base for every child lookup in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarMain;

  @NonNull
  public final TextView department;

  @NonNull
  public final MaterialTextView disclaimerText;

  @NonNull
  public final TextView kontenjan;

  @NonNull
  public final LinearLayout layoutSelectCompare;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView point;

  /**
   * A nested binding, not a view. Its getRoot returns the included CardView, and its own fields
   * reach the filter texts and the three spinner containers.
   */
  @NonNull
  public final FilterItemsLayoutsBinding popUpFilterContainer;

  @NonNull
  public final RecyclerView rvDepartmentLayout;

  @NonNull
  public final ToggleButton searchAssociateDegree;

  @NonNull
  public final ToggleButton searchOther;

  @NonNull
  public final ToggleButton searchUndergraduate;

  @NonNull
  public final Toolbar toolbarMain;

  @NonNull
  public final RelativeLayout toolbarMainClear;

  @NonNull
  public final ImageView toolbarMainClearButton;

  @NonNull
  public final TextView university;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbarMain,
      @NonNull TextView department, @NonNull MaterialTextView disclaimerText,
      @NonNull TextView kontenjan, @NonNull LinearLayout layoutSelectCompare,
      @NonNull TextView order, @NonNull TextView point,
      @NonNull FilterItemsLayoutsBinding popUpFilterContainer,
      @NonNull RecyclerView rvDepartmentLayout, @NonNull ToggleButton searchAssociateDegree,
      @NonNull ToggleButton searchOther, @NonNull ToggleButton searchUndergraduate,
      @NonNull Toolbar toolbarMain, @NonNull RelativeLayout toolbarMainClear,
      @NonNull ImageView toolbarMainClearButton, @NonNull TextView university) {
    this.rootView = rootView;
    this.appbarMain = appbarMain;
    this.department = department;
    this.disclaimerText = disclaimerText;
    this.kontenjan = kontenjan;
    this.layoutSelectCompare = layoutSelectCompare;
    this.order = order;
    this.point = point;
    this.popUpFilterContainer = popUpFilterContainer;
    this.rvDepartmentLayout = rvDepartmentLayout;
    this.searchAssociateDegree = searchAssociateDegree;
    this.searchOther = searchOther;
    this.searchUndergraduate = searchUndergraduate;
    this.toolbarMain = toolbarMain;
    this.toolbarMainClear = toolbarMainClear;
    this.toolbarMainClearButton = toolbarMainClearButton;
    this.university = university;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where to place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the returned view is this layout's root and not the parent.
    // When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its ID first, so a break leaves id naming the first view that was not
    // found. For example, if kontenjan and university were both missing, only kontenjan would be
    // reported.
    missingId: {
      id = R.id.appbar_main;
      AppBarLayout appbarMain = ViewBindings.findChildViewById(rootView, id);
      if (appbarMain == null) {
        break missingId;
      }

      id = R.id.department;
      TextView department = ViewBindings.findChildViewById(rootView, id);
      if (department == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      MaterialTextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.kontenjan;
      TextView kontenjan = ViewBindings.findChildViewById(rootView, id);
      if (kontenjan == null) {
        break missingId;
      }

      id = R.id.layout_select_compare;
      LinearLayout layoutSelectCompare = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCompare == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.pop_up_filter_container;
      // Fetched as a plain View because only its presence is checked here; the CardView cast and
      // the checks on its children happen inside the nested bind.
      View popUpFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (popUpFilterContainer == null) {
        break missingId;
      }
      // If the included layout lacks one of its own children, the nested bind throws its own
      // NullPointerException. The message then names that inner ID, and the lookups after this
      // point never run.
      FilterItemsLayoutsBinding binding_popUpFilterContainer = FilterItemsLayoutsBinding.bind(popUpFilterContainer);

      id = R.id.rv_departmentLayout;
      RecyclerView rvDepartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartmentLayout == null) {
        break missingId;
      }

      // Each of the three toggle buttons is checked on its own, so if any one is missing, binding
      // stops even when the other two exist.
      id = R.id.search_associateDegree;
      ToggleButton searchAssociateDegree = ViewBindings.findChildViewById(rootView, id);
      if (searchAssociateDegree == null) {
        break missingId;
      }

      id = R.id.search_other;
      ToggleButton searchOther = ViewBindings.findChildViewById(rootView, id);
      if (searchOther == null) {
        break missingId;
      }

      id = R.id.search_undergraduate;
      ToggleButton searchUndergraduate = ViewBindings.findChildViewById(rootView, id);
      if (searchUndergraduate == null) {
        break missingId;
      }

      id = R.id.toolbar_main;
      Toolbar toolbarMain = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMain == null) {
        break missingId;
      }

      id = R.id.toolbar_main_clear;
      RelativeLayout toolbarMainClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainClear == null) {
        break missingId;
      }

      id = R.id.toolbar_main_clear_button;
      ImageView toolbarMainClearButton = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainClearButton == null) {
        break missingId;
      }

      id = R.id.university;
      TextView university = ViewBindings.findChildViewById(rootView, id);
      if (university == null) {
        break missingId;
      }

      // The nested binding is passed here, not the raw container view, so the field exposes the
      // filter block's typed children.
      return new FragmentHomeBinding((LinearLayout) rootView, appbarMain, department,
          disclaimerText, kontenjan, layoutSelectCompare, order, point, binding_popUpFilterContainer,
          rvDepartmentLayout, searchAssociateDegree, searchOther, searchUndergraduate, toolbarMain,
          toolbarMainClear, toolbarMainClearButton, university);
    }
    // Only reached through a break, so id holds the ID of a top-level view that was missing, never
    // one from the included block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
