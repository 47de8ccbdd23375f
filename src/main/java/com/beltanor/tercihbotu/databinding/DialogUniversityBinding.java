/*
 * Holds typed references to the views of the dialog_university layout so callers need no repeated
 * lookups. Both inflate overloads build the view tree and hand it to bind. bind looks up each
 * required child by ID, stops at the first one that is absent and reports it, and otherwise builds
 * the binding. The root must be a LinearLayout, and it also serves as questionLayout. All fields
 * are final, so a binding describes one view tree for its whole life.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

public final class DialogUniversityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButtonUniversity;

  @NonNull
  public final RelativeLayout disciplineHeader;

  @NonNull
  public final TextView filterUniversityClear;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RelativeLayout questionLinear;

  @NonNull
  public final RecyclerView rvUniversities;

  @NonNull
  public final EditText universitySearchBar;

  private DialogUniversityBinding(@NonNull LinearLayout rootView,
      @NonNull Button applyButtonUniversity, @NonNull RelativeLayout disciplineHeader,
      @NonNull TextView filterUniversityClear, @NonNull LinearLayout questionLayout,
      @NonNull RelativeLayout questionLinear, @NonNull RecyclerView rvUniversities,
      @NonNull EditText universitySearchBar) {
    this.rootView = rootView;
    this.applyButtonUniversity = applyButtonUniversity;
    this.disciplineHeader = disciplineHeader;
    this.filterUniversityClear = filterUniversityClear;
    this.questionLayout = questionLayout;
    this.questionLinear = questionLinear;
    this.rvUniversities = rvUniversities;
    this.universitySearchBar = universitySearchBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, and only on request, so parent must be non-null when attachToParent
    // is true or addView throws.
    View root = inflater.inflate(R.layout.dialog_university, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniversityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a lookup returns null and breaks out, id
    // still names the missing view. The checks run in a fixed order and only the first absent view
    // is reported.
    missingId: {
      id = R.id.apply_button_university;
      Button applyButtonUniversity = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonUniversity == null) {
        break missingId;
      }

      id = R.id.discipline_header;
      RelativeLayout disciplineHeader = ViewBindings.findChildViewById(rootView, id);
      if (disciplineHeader == null) {
        break missingId;
      }

      id = R.id.filter_university_clear;
      TextView filterUniversityClear = ViewBindings.findChildViewById(rootView, id);
      if (filterUniversityClear == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the given root is not a LinearLayout.
      LinearLayout questionLayout = (LinearLayout) rootView;

      id = R.id.question_linear;
      RelativeLayout questionLinear = ViewBindings.findChildViewById(rootView, id);
      if (questionLinear == null) {
        break missingId;
      }

      id = R.id.rv_universities;
      RecyclerView rvUniversities = ViewBindings.findChildViewById(rootView, id);
      if (rvUniversities == null) {
        break missingId;
      }

      id = R.id.university_search_bar;
      EditText universitySearchBar = ViewBindings.findChildViewById(rootView, id);
      if (universitySearchBar == null) {
        break missingId;
      }

      return new DialogUniversityBinding((LinearLayout) rootView, applyButtonUniversity,
          disciplineHeader, filterUniversityClear, questionLayout, questionLinear,
          rvUniversities, universitySearchBar);
    }
    // Turns the numeric ID into its full resource name, so the exception message names the missing
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
