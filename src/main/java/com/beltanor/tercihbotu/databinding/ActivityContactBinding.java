/*
 * Links the contact form layout to typed references for its labels, input fields, button and
 * grouping layouts, with a RelativeLayout as the root. inflate loads the layout and passes it to
 * bind. bind searches for each view by id in a fixed order and throws as soon as one is missing.
 * Otherwise it builds the binding through the private constructor, whose fields then give callers
 * direct access to each view.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

/**
 * Each input EditText has a matching TextView field. The two are separate lookups, so either one
 * being absent makes bind fail.
 */
public final class ActivityContactBinding implements ViewBinding {
  /**
   * This is the layout's top view, which getRoot returns typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout collapsableMailInputRelativeLayout;

  @NonNull
  public final Button contactButton;

  @NonNull
  public final EditText contactEmail;

  @NonNull
  public final TextView contactEmailText;

  @NonNull
  public final EditText contactMessage;

  @NonNull
  public final TextView contactMessageText;

  @NonNull
  public final EditText contactName;

  @NonNull
  public final TextView contactNameText;

  @NonNull
  public final EditText contactPhone;

  @NonNull
  public final TextView contactPhoneText;

  @NonNull
  public final EditText contactSchool;

  @NonNull
  public final EditText contactSchoolRelation;

  @NonNull
  public final TextView contactSchoolRelationText;

  @NonNull
  public final TextView contactSchoolText;

  @NonNull
  public final EditText contactSurname;

  @NonNull
  public final TextView contactSurnameText;

  @NonNull
  public final TextView detailAddress;

  @NonNull
  public final RelativeLayout layoutAppAddress;

  @NonNull
  public final RelativeLayout layoutSettingsContactUs;

  @NonNull
  public final RelativeLayout layoutSettingsTitle;

  /**
   * The constructor is private, so bind is the only place that builds an instance. By that point
   * bind has already checked every argument for null.
   */
  private ActivityContactBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout collapsableMailInputRelativeLayout, @NonNull Button contactButton,
      @NonNull EditText contactEmail, @NonNull TextView contactEmailText,
      @NonNull EditText contactMessage, @NonNull TextView contactMessageText,
      @NonNull EditText contactName, @NonNull TextView contactNameText,
      @NonNull EditText contactPhone, @NonNull TextView contactPhoneText,
      @NonNull EditText contactSchool, @NonNull EditText contactSchoolRelation,
      @NonNull TextView contactSchoolRelationText, @NonNull TextView contactSchoolText,
      @NonNull EditText contactSurname, @NonNull TextView contactSurnameText,
      @NonNull TextView detailAddress, @NonNull RelativeLayout layoutAppAddress,
      @NonNull RelativeLayout layoutSettingsContactUs, @NonNull RelativeLayout layoutSettingsTitle) {
    this.rootView = rootView;
    this.collapsableMailInputRelativeLayout = collapsableMailInputRelativeLayout;
    this.contactButton = contactButton;
    this.contactEmail = contactEmail;
    this.contactEmailText = contactEmailText;
    this.contactMessage = contactMessage;
    this.contactMessageText = contactMessageText;
    this.contactName = contactName;
    this.contactNameText = contactNameText;
    this.contactPhone = contactPhone;
    this.contactPhoneText = contactPhoneText;
    this.contactSchool = contactSchool;
    this.contactSchoolRelation = contactSchoolRelation;
    this.contactSchoolRelationText = contactSchoolRelationText;
    this.contactSchoolText = contactSchoolText;
    this.contactSurname = contactSurname;
    this.contactSurnameText = contactSurnameText;
    this.detailAddress = detailAddress;
    this.layoutAppAddress = layoutAppAddress;
    this.layoutSettingsContactUs = layoutSettingsContactUs;
    this.layoutSettingsTitle = layoutSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload uses no parent and does not attach the view. The view stays detached until the
   * caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's root rather than
    // the parent. Attaching happens afterwards only when asked, and it needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // Each assignment to id comes before its lookup, so whichever check breaks out leaves the id
    // of the view that was not found.
    int id;
    // A break from any check below jumps to the code after this block, which builds the error.
    missingId: {
      // Lookups run in the order written. When several views are missing, only the first one in
      // this sequence is reported.
      id = R.id.collapsable_MailInputRelativeLayout;
      RelativeLayout collapsableMailInputRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableMailInputRelativeLayout == null) {
        break missingId;
      }

      id = R.id.contact_button;
      // The lookup result takes the declared type. A view with this id that is not a Button fails
      // with a ClassCastException rather than a missing-view error.
      Button contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.contact_email;
      EditText contactEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactEmail == null) {
        break missingId;
      }

      id = R.id.contact_email_text;
      TextView contactEmailText = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailText == null) {
        break missingId;
      }

      id = R.id.contact_message;
      EditText contactMessage = ViewBindings.findChildViewById(rootView, id);
      if (contactMessage == null) {
        break missingId;
      }

      id = R.id.contact_message_text;
      TextView contactMessageText = ViewBindings.findChildViewById(rootView, id);
      if (contactMessageText == null) {
        break missingId;
      }

      id = R.id.contact_name;
      EditText contactName = ViewBindings.findChildViewById(rootView, id);
      if (contactName == null) {
        break missingId;
      }

      id = R.id.contact_name_text;
      TextView contactNameText = ViewBindings.findChildViewById(rootView, id);
      if (contactNameText == null) {
        break missingId;
      }

      id = R.id.contact_phone;
      EditText contactPhone = ViewBindings.findChildViewById(rootView, id);
      if (contactPhone == null) {
        break missingId;
      }

      id = R.id.contact_phone_text;
      TextView contactPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneText == null) {
        break missingId;
      }

      id = R.id.contact_school;
      EditText contactSchool = ViewBindings.findChildViewById(rootView, id);
      if (contactSchool == null) {
        break missingId;
      }

      id = R.id.contact_school_relation;
      EditText contactSchoolRelation = ViewBindings.findChildViewById(rootView, id);
      if (contactSchoolRelation == null) {
        break missingId;
      }

      id = R.id.contact_school_relation_text;
      TextView contactSchoolRelationText = ViewBindings.findChildViewById(rootView, id);
      if (contactSchoolRelationText == null) {
        break missingId;
      }

      id = R.id.contact_school_text;
      TextView contactSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (contactSchoolText == null) {
        break missingId;
      }

      id = R.id.contact_surname;
      EditText contactSurname = ViewBindings.findChildViewById(rootView, id);
      if (contactSurname == null) {
        break missingId;
      }

      id = R.id.contact_surname_text;
      TextView contactSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (contactSurnameText == null) {
        break missingId;
      }

      id = R.id.detail_address;
      TextView detailAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailAddress == null) {
        break missingId;
      }

      id = R.id.layout_app_address;
      RelativeLayout layoutAppAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppAddress == null) {
        break missingId;
      }

      id = R.id.layout_settings_contact_us;
      RelativeLayout layoutSettingsContactUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsContactUs == null) {
        break missingId;
      }

      id = R.id.layout_settings_title;
      RelativeLayout layoutSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsTitle == null) {
        break missingId;
      }

      // This line is reached only if all lookups succeeded. The cast assumes the layout's top view
      // is a RelativeLayout and throws a ClassCastException otherwise.
      return new ActivityContactBinding((RelativeLayout) rootView,
          collapsableMailInputRelativeLayout, contactButton, contactEmail, contactEmailText,
          contactMessage, contactMessageText, contactName, contactNameText, contactPhone,
          contactPhoneText, contactSchool, contactSchoolRelation, contactSchoolRelationText,
          contactSchoolText, contactSurname, contactSurnameText, detailAddress, layoutAppAddress,
          layoutSettingsContactUs, layoutSettingsTitle);
    }
    // For example, a layout without contact_phone leaves id as R.id.contact_phone. The message
    // then ends with its resource name in package:id/contact_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
