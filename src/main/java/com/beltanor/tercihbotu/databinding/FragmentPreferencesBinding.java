/*
 * Binds the fragment_preferences layout to typed fields: a toolbar, an app bar, header texts, a
 * disclaimer, a RecyclerView, a SwipeRefreshLayout, a clear container and a university label. Both
 * inflate overloads end in bind, which requires every listed child and throws on the first one
 * missing. Several IDs here also appear in fragment_home, such as appbar_main, department and
 * point. IDs are resolved under the given root, so the same ID finds a different view object in
 * each layout.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beltanor.tercihbotu.R;

public final class FragmentPreferencesBinding implements ViewBinding {
  /**
   * Exposed through getRoot and used as the base for the lookups in bind; it must be a
   * LinearLayout.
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
  public final TextView order;

  @NonNull
  public final TextView point;

  @NonNull
  public final RecyclerView rvPreferencesList;

  /**
   * bind requires this view, so callers can attach a refresh listener without checking for null.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Only the container is bound here; this layout has no separate clear-button field like the home
   * layout's toolbarMainClearButton.
   */
  @NonNull
  public final RelativeLayout toolbarMainClear;

  @NonNull
  public final Toolbar toolbarPreferences;

  @NonNull
  public final TextView universityPreferences;

  private FragmentPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarMain, @NonNull TextView department,
      @NonNull MaterialTextView disclaimerText, @NonNull TextView kontenjan,
      @NonNull TextView order, @NonNull TextView point, @NonNull RecyclerView rvPreferencesList,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull RelativeLayout toolbarMainClear,
      @NonNull Toolbar toolbarPreferences, @NonNull TextView universityPreferences) {
    this.rootView = rootView;
    this.appbarMain = appbarMain;
    this.department = department;
    this.disclaimerText = disclaimerText;
    this.kontenjan = kontenjan;
    this.order = order;
    this.point = point;
    this.rvPreferencesList = rvPreferencesList;
    this.swipeLayout = swipeLayout;
    this.toolbarMainClear = toolbarMainClear;
    this.toolbarPreferences = toolbarPreferences;
    this.universityPreferences = universityPreferences;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's own root; when attachToParent is
    // true, the root is added here, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreferencesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from appbar_main to university_preferences, and each stores its ID before
    // searching. If swipeLayout and toolbar_preferences were both absent, the exception would name
    // swipeLayout only.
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

      id = R.id.rv_preferencesList;
      RecyclerView rvPreferencesList = ViewBindings.findChildViewById(rootView, id);
      if (rvPreferencesList == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_main_clear;
      RelativeLayout toolbarMainClear = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainClear == null) {
        break missingId;
      }

      id = R.id.toolbar_preferences;
      Toolbar toolbarPreferences = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPreferences == null) {
        break missingId;
      }

      id = R.id.university_preferences;
      TextView universityPreferences = ViewBindings.findChildViewById(rootView, id);
      if (universityPreferences == null) {
        break missingId;
      }

      // All eleven children were found by this point, so the only failure left is the root cast,
      // which throws ClassCastException for a root that is not a LinearLayout.
      return new FragmentPreferencesBinding((LinearLayout) rootView, appbarMain, department,
          disclaimerText, kontenjan, order, point, rvPreferencesList, swipeLayout, toolbarMainClear,
          toolbarPreferences, universityPreferences);
    }
    // Converts the failing numeric ID into its resource name, so the message identifies the view
    // that the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
