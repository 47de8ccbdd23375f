/*
 * Wraps the fragment_settings layout so callers reach its seventeen child views as typed public
 * fields instead of repeated id lookups. Either inflate overload creates the view tree and passes
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It resolves every
 * child by id and hands the results to the private constructor. The root must be a LinearLayout,
 * and any child id the tree lacks ends construction with an exception naming that id, so a built
 * instance always holds non-null views.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose LinearLayout return type narrows the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and assigned once in the constructor, so it points at the
   * same view for the whole life of the binding.
   */
  @NonNull
  public final ImageView arrowLang;

  @NonNull
  public final ImageView countryArrow;

  @NonNull
  public final RelativeLayout layoutAppAbout;

  @NonNull
  public final RelativeLayout layoutAppProfile;

  @NonNull
  public final RelativeLayout layoutAppUserLogin;

  @NonNull
  public final RelativeLayout layoutProfileContact;

  @NonNull
  public final RelativeLayout layoutProfileLogin;

  @NonNull
  public final RelativeLayout layoutProfilePrivacy;

  @NonNull
  public final RelativeLayout layoutSettingsTitle;

  @NonNull
  public final TextView loginNLogoutText;

  @NonNull
  public final ImageView logoContact;

  @NonNull
  public final ImageView logoLogin;

  @NonNull
  public final ImageView logoPrivacy;

  @NonNull
  public final ImageView privacyArrow;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userName;

  /**
   * The view with id user_PP must be a CircleImageView: findChildViewById's generic result is cast
   * on assignment in bind, so another view class throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView userPP;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowLang,
      @NonNull ImageView countryArrow, @NonNull RelativeLayout layoutAppAbout,
      @NonNull RelativeLayout layoutAppProfile, @NonNull RelativeLayout layoutAppUserLogin,
      @NonNull RelativeLayout layoutProfileContact, @NonNull RelativeLayout layoutProfileLogin,
      @NonNull RelativeLayout layoutProfilePrivacy, @NonNull RelativeLayout layoutSettingsTitle,
      @NonNull TextView loginNLogoutText, @NonNull ImageView logoContact,
      @NonNull ImageView logoLogin, @NonNull ImageView logoPrivacy, @NonNull ImageView privacyArrow,
      @NonNull TextView userEmail, @NonNull TextView userName, @NonNull CircleImageView userPP) {
    this.rootView = rootView;
    this.arrowLang = arrowLang;
    this.countryArrow = countryArrow;
    this.layoutAppAbout = layoutAppAbout;
    this.layoutAppProfile = layoutAppProfile;
    this.layoutAppUserLogin = layoutAppUserLogin;
    this.layoutProfileContact = layoutProfileContact;
    this.layoutProfileLogin = layoutProfileLogin;
    this.layoutProfilePrivacy = layoutProfilePrivacy;
    this.layoutSettingsTitle = layoutSettingsTitle;
    this.loginNLogoutText = loginNLogoutText;
    this.logoContact = logoContact;
    this.logoLogin = logoLogin;
    this.logoPrivacy = logoPrivacy;
    this.privacyArrow = privacyArrow;
    this.userEmail = userEmail;
    this.userName = userName;
    this.userPP = userPP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When given, the parent only supplies layout
    // params for the root, and the returned view stays the inflated layout rather than the parent
    // it would otherwise return.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // Passing attachToParent true requires a non-null parent, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws with the root already added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id.
    int id;
    // Lookups run in declaration order and stop at the first null; for example, if both
    // country_arrow and user_email are absent, the exception names country_arrow because that
    // check comes earlier.
    missingId: {
      id = R.id.arrow_lang;
      ImageView arrowLang = ViewBindings.findChildViewById(rootView, id);
      if (arrowLang == null) {
        break missingId;
      }

      id = R.id.country_arrow;
      ImageView countryArrow = ViewBindings.findChildViewById(rootView, id);
      if (countryArrow == null) {
        break missingId;
      }

      id = R.id.layout_app_about;
      RelativeLayout layoutAppAbout = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppAbout == null) {
        break missingId;
      }

      id = R.id.layout_app_profile;
      RelativeLayout layoutAppProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppProfile == null) {
        break missingId;
      }

      id = R.id.layout_app_User_login;
      RelativeLayout layoutAppUserLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppUserLogin == null) {
        break missingId;
      }

      id = R.id.layout_profile_contact;
      RelativeLayout layoutProfileContact = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileContact == null) {
        break missingId;
      }

      id = R.id.layout_profile_login;
      RelativeLayout layoutProfileLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfileLogin == null) {
        break missingId;
      }

      id = R.id.layout_profile_privacy;
      RelativeLayout layoutProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePrivacy == null) {
        break missingId;
      }

      id = R.id.layout_settings_title;
      RelativeLayout layoutSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutSettingsTitle == null) {
        break missingId;
      }

      id = R.id.login_n_logout_text;
      TextView loginNLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (loginNLogoutText == null) {
        break missingId;
      }

      id = R.id.logo_contact;
      ImageView logoContact = ViewBindings.findChildViewById(rootView, id);
      if (logoContact == null) {
        break missingId;
      }

      id = R.id.logo_login;
      ImageView logoLogin = ViewBindings.findChildViewById(rootView, id);
      if (logoLogin == null) {
        break missingId;
      }

      id = R.id.logo_privacy;
      ImageView logoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (logoPrivacy == null) {
        break missingId;
      }

      id = R.id.privacy_arrow;
      ImageView privacyArrow = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrow == null) {
        break missingId;
      }

      id = R.id.user_email;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_PP;
      CircleImageView userPP = ViewBindings.findChildViewById(rootView, id);
      if (userPP == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only when all seventeen lookups succeed; a root of
      // another type then throws ClassCastException instead of the missing-view exception.
      return new FragmentSettingsBinding((LinearLayout) rootView, arrowLang, countryArrow,
          layoutAppAbout, layoutAppProfile, layoutAppUserLogin, layoutProfileContact,
          layoutProfileLogin, layoutProfilePrivacy, layoutSettingsTitle, loginNLogoutText,
          logoContact, logoLogin, logoPrivacy, privacyArrow, userEmail, userName, userPP);
    }
    // getResourceName turns the numeric id into its full package, type and entry name so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
