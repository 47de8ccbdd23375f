/*
 * Binds the fragment_blog layout, whose root must be a CoordinatorLayout, to typed fields for two
 * RecyclerViews, a label, a title container and a ScrollViewExt container. Inflation passes
 * through bind, which resolves each child by ID and throws if any is absent, so a returned binding
 * always holds all five children.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;
import com.beltanor.tercihbotu.ScrollViewExt;

public final class FragmentBlogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView blogCategoriesRv;

  @NonNull
  public final TextView blogLabel;

  /**
   * The view with ID container_blog must be a ScrollViewExt, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ScrollViewExt containerBlog;

  @NonNull
  public final RelativeLayout layoutBlogTitle;

  @NonNull
  public final RecyclerView rvBlogFragment;

  private FragmentBlogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView blogCategoriesRv, @NonNull TextView blogLabel,
      @NonNull ScrollViewExt containerBlog, @NonNull RelativeLayout layoutBlogTitle,
      @NonNull RecyclerView rvBlogFragment) {
    this.rootView = rootView;
    this.blogCategoriesRv = blogCategoriesRv;
    this.blogLabel = blogLabel;
    this.containerBlog = containerBlog;
    this.layoutBlogTitle = layoutBlogTitle;
    this.rvBlogFragment = rvBlogFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's own root, which bind requires;
    // passing parent still lets layout params from that parent be applied.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // An exception that names blog_categoriesRv means this RecyclerView is missing from the
      // layout, and no later lookups were attempted.
      id = R.id.blog_categoriesRv;
      RecyclerView blogCategoriesRv = ViewBindings.findChildViewById(rootView, id);
      if (blogCategoriesRv == null) {
        break missingId;
      }

      id = R.id.blog_label;
      TextView blogLabel = ViewBindings.findChildViewById(rootView, id);
      if (blogLabel == null) {
        break missingId;
      }

      id = R.id.container_blog;
      ScrollViewExt containerBlog = ViewBindings.findChildViewById(rootView, id);
      if (containerBlog == null) {
        break missingId;
      }

      id = R.id.layout_blog_title;
      RelativeLayout layoutBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlogTitle == null) {
        break missingId;
      }

      id = R.id.rv_blog_fragment;
      RecyclerView rvBlogFragment = ViewBindings.findChildViewById(rootView, id);
      if (rvBlogFragment == null) {
        break missingId;
      }

      // The root cast happens last, only after every child lookup has succeeded.
      return new FragmentBlogBinding((CoordinatorLayout) rootView, blogCategoriesRv, blogLabel,
          containerBlog, layoutBlogTitle, rvBlogFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If rv_blog_fragment were the first missing view, the message would be the fixed prefix
    // followed by a name of the form package:id/rv_blog_fragment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
