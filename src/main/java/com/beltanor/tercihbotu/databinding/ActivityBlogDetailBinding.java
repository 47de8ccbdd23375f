/*
 * Turns the blog detail layout into one object that holds a typed reference to each of its views.
 * Either inflate method loads the layout and hands the new view to bind. bind looks up each child
 * view by id and stops at the first one it cannot find, throwing an exception that names that id.
 * If every lookup succeeds, the references go into the private constructor, and from then on the
 * views are read through the public final fields and getRoot.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.beltanor.tercihbotu.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * Instances come only from bind, directly or through inflate, so every field is non-null once an
 * instance exists. The fields are final, so one binding always points at the same view tree.
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
  /**
   * This is the same object as containerBlogDetail: bind casts the root view once for each and
   * makes no second lookup.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutBlogDetail;

  @NonNull
  public final HtmlTextView blogContext;

  @NonNull
  public final TextView blogDetailHeader;

  @NonNull
  public final ImageView blogDetailImage;

  @NonNull
  public final RelativeLayout collapsableMailInputRelativeLayout;

  @NonNull
  public final TextView collapsableMailInputRelativeLayoutEmail;

  @NonNull
  public final TextView collapsableMailInputRelativeLayoutName;

  @NonNull
  public final TextView collapsableMailInputRelativeLayoutTextField;

  @NonNull
  public final RelativeLayout collapsableRelat99iveLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsableToolbarLayout;

  /**
   * Unlike the other fields, this one is not searched for by id. It is the root view itself, so it
   * cannot be missing, and it needs no null check.
   */
  @NonNull
  public final CoordinatorLayout containerBlogDetail;

  @NonNull
  public final EditText editMailText;

  @NonNull
  public final EditText editNameText;

  @NonNull
  public final ProgressBar progressBlogDetail;

  @NonNull
  public final Button subscribeButtonBlog;

  @NonNull
  public final Toolbar toolbarBlogDetail;

  /**
   * The constructor stores its arguments without checking them. It relies on bind having already
   * rejected any null lookup.
   */
  private ActivityBlogDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayoutBlogDetail, @NonNull HtmlTextView blogContext,
      @NonNull TextView blogDetailHeader, @NonNull ImageView blogDetailImage,
      @NonNull RelativeLayout collapsableMailInputRelativeLayout,
      @NonNull TextView collapsableMailInputRelativeLayoutEmail,
      @NonNull TextView collapsableMailInputRelativeLayoutName,
      @NonNull TextView collapsableMailInputRelativeLayoutTextField,
      @NonNull RelativeLayout collapsableRelat99iveLayout,
      @NonNull CollapsingToolbarLayout collapsableToolbarLayout,
      @NonNull CoordinatorLayout containerBlogDetail, @NonNull EditText editMailText,
      @NonNull EditText editNameText, @NonNull ProgressBar progressBlogDetail,
      @NonNull Button subscribeButtonBlog, @NonNull Toolbar toolbarBlogDetail) {
    this.rootView = rootView;
    this.appBarLayoutBlogDetail = appBarLayoutBlogDetail;
    this.blogContext = blogContext;
    this.blogDetailHeader = blogDetailHeader;
    this.blogDetailImage = blogDetailImage;
    this.collapsableMailInputRelativeLayout = collapsableMailInputRelativeLayout;
    this.collapsableMailInputRelativeLayoutEmail = collapsableMailInputRelativeLayoutEmail;
    this.collapsableMailInputRelativeLayoutName = collapsableMailInputRelativeLayoutName;
    this.collapsableMailInputRelativeLayoutTextField = collapsableMailInputRelativeLayoutTextField;
    this.collapsableRelat99iveLayout = collapsableRelat99iveLayout;
    this.collapsableToolbarLayout = collapsableToolbarLayout;
    this.containerBlogDetail = containerBlogDetail;
    this.editMailText = editMailText;
    this.editNameText = editNameText;
    this.progressBlogDetail = progressBlogDetail;
    this.subscribeButtonBlog = subscribeButtonBlog;
    this.toolbarBlogDetail = toolbarBlogDetail;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached anywhere. The caller must
   * add getRoot() to a view hierarchy.
   */
  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attachToRoot false, so it returns the layout's own top
    // view rather than the parent. That view is what bind needs as its root. Attaching is done by
    // hand below. With attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the view being searched for. Each id is set just before its lookup, so after
    // a break it names the first view that was not found.
    int id;
    // Any break out of this labeled block skips the return statement and falls through to the
    // throw at the end.
    missingId: {
      id = R.id.appBarLayout_blog_detail;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. Its result is typed by the variable it is assigned to, so a view of another class with
      // this id causes a ClassCastException here.
      AppBarLayout appBarLayoutBlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutBlogDetail == null) {
        break missingId;
      }

      id = R.id.blog_context;
      HtmlTextView blogContext = ViewBindings.findChildViewById(rootView, id);
      if (blogContext == null) {
        break missingId;
      }

      id = R.id.blog_detail_Header;
      TextView blogDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (blogDetailHeader == null) {
        break missingId;
      }

      id = R.id.blog_detail_image;
      ImageView blogDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (blogDetailImage == null) {
        break missingId;
      }

      id = R.id.collapsable_MailInputRelativeLayout;
      RelativeLayout collapsableMailInputRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableMailInputRelativeLayout == null) {
        break missingId;
      }

      id = R.id.collapsable_MailInputRelativeLayoutEmail;
      TextView collapsableMailInputRelativeLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (collapsableMailInputRelativeLayoutEmail == null) {
        break missingId;
      }

      id = R.id.collapsable_MailInputRelativeLayoutName;
      TextView collapsableMailInputRelativeLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (collapsableMailInputRelativeLayoutName == null) {
        break missingId;
      }

      id = R.id.collapsable_MailInputRelativeLayoutTextField;
      TextView collapsableMailInputRelativeLayoutTextField = ViewBindings.findChildViewById(rootView, id);
      if (collapsableMailInputRelativeLayoutTextField == null) {
        break missingId;
      }

      id = R.id.collapsable_relat99iveLayout;
      RelativeLayout collapsableRelat99iveLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableRelat99iveLayout == null) {
        break missingId;
      }

      id = R.id.collapsable_toolbarLayout;
      CollapsingToolbarLayout collapsableToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsableToolbarLayout == null) {
        break missingId;
      }

      // The cast has no check. If the layout's top view is not a CoordinatorLayout, this throws a
      // ClassCastException instead of the missing-view error.
      CoordinatorLayout containerBlogDetail = (CoordinatorLayout) rootView;

      id = R.id.edit_mail_text;
      EditText editMailText = ViewBindings.findChildViewById(rootView, id);
      if (editMailText == null) {
        break missingId;
      }

      id = R.id.edit_name_text;
      EditText editNameText = ViewBindings.findChildViewById(rootView, id);
      if (editNameText == null) {
        break missingId;
      }

      id = R.id.progress_blog_detail;
      ProgressBar progressBlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBlogDetail == null) {
        break missingId;
      }

      id = R.id.subscribeButtonBlog;
      Button subscribeButtonBlog = ViewBindings.findChildViewById(rootView, id);
      if (subscribeButtonBlog == null) {
        break missingId;
      }

      id = R.id.toolbar_blog_detail;
      Toolbar toolbarBlogDetail = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBlogDetail == null) {
        break missingId;
      }

      // This line is reached only when every lookup above found its view. The root is cast again
      // for the private rootView field.
      return new ActivityBlogDetailBinding((CoordinatorLayout) rootView, appBarLayoutBlogDetail,
          blogContext, blogDetailHeader, blogDetailImage, collapsableMailInputRelativeLayout,
          collapsableMailInputRelativeLayoutEmail, collapsableMailInputRelativeLayoutName,
          collapsableMailInputRelativeLayoutTextField, collapsableRelat99iveLayout,
          collapsableToolbarLayout, containerBlogDetail, editMailText, editNameText,
          progressBlogDetail, subscribeButtonBlog, toolbarBlogDetail);
    }
    // Example: if blog_detail_image is absent, id still holds R.id.blog_detail_image.
    // getResourceName returns it in the form package:id/blog_detail_image, and that text is added
    // to the end of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
