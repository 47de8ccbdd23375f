/*
 * Gives typed references to the views of the dialog_city layout: an apply button, a header, a
 * clear label, a RecyclerView, a RelativeLayout and the root LinearLayout. Either inflate overload
 * builds the tree and passes it to bind. bind finds each child by ID in order, throws naming the
 * first one absent, and otherwise fills the private constructor. getRoot and questionLayout both
 * lead to the root.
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

public final class DialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button applyButtonCountry;

  @NonNull
  public final RelativeLayout countriesHeader;

  @NonNull
  public final TextView filterCountryClear;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout questionLayout;

  @NonNull
  public final RelativeLayout questionLinear;

  @NonNull
  public final RecyclerView rvSearchCountries;

  private DialogCityBinding(@NonNull LinearLayout rootView, @NonNull Button applyButtonCountry,
      @NonNull RelativeLayout countriesHeader, @NonNull TextView filterCountryClear,
      @NonNull LinearLayout questionLayout, @NonNull RelativeLayout questionLinear,
      @NonNull RecyclerView rvSearchCountries) {
    this.rootView = rootView;
    this.applyButtonCountry = applyButtonCountry;
    this.countriesHeader = countriesHeader;
    this.filterCountryClear = filterCountryClear;
    this.questionLayout = questionLayout;
    this.questionLinear = questionLinear;
    this.rvSearchCountries = rvSearchCountries;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the view is added by hand when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.apply_button_country;
      Button applyButtonCountry = ViewBindings.findChildViewById(rootView, id);
      if (applyButtonCountry == null) {
        break missingId;
      }

      id = R.id.countries_header;
      RelativeLayout countriesHeader = ViewBindings.findChildViewById(rootView, id);
      if (countriesHeader == null) {
        break missingId;
      }

      id = R.id.filter_country_clear;
      TextView filterCountryClear = ViewBindings.findChildViewById(rootView, id);
      if (filterCountryClear == null) {
        break missingId;
      }

      // Not searched for, because findChildViewById looks only below the root and this view is the
      // root itself. id is left unchanged and no null check is needed; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout questionLayout = (LinearLayout) rootView;

      id = R.id.question_linear;
      RelativeLayout questionLinear = ViewBindings.findChildViewById(rootView, id);
      if (questionLinear == null) {
        break missingId;
      }

      // The last lookup; if rv_search_countries is absent, id is left at R.id.rv_search_countries
      // after the four earlier lookups succeeded.
      id = R.id.rv_search_countries;
      RecyclerView rvSearchCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchCountries == null) {
        break missingId;
      }

      // questionLayout and rootView come from the same cast, so the binding holds the root twice
      // under two names.
      return new DialogCityBinding((LinearLayout) rootView, applyButtonCountry, countriesHeader,
          filterCountryClear, questionLayout, questionLinear, rvSearchCountries);
    }
    // Reached only by a break; the resource name turns the failed ID into readable text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
