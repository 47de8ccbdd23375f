/*
 * Gives typed references to the views of the card_blog_list layout, whose root is a CardView: two
 * TextViews, a circular author image, an ImageView and an inner RelativeLayout. Either inflate
 * overload builds the tree and passes it to bind. bind finds the five children by ID in a fixed
 * order, throws naming the first one absent, and otherwise hands them to the private constructor.
 * getRoot returns the CardView.
 */
package com.beltanor.tercihbotu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltanor.tercihbotu.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CardBlogListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView blogNameList;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the layout must declare that class
   * under image_author.
   */
  @NonNull
  public final CircleImageView imageAuthor;

  @NonNull
  public final ImageView imageBlogList;

  @NonNull
  public final TextView ownerBlog;

  @NonNull
  public final RelativeLayout rvCrdBlogList;

  private CardBlogListBinding(@NonNull CardView rootView, @NonNull TextView blogNameList,
      @NonNull CircleImageView imageAuthor, @NonNull ImageView imageBlogList,
      @NonNull TextView ownerBlog, @NonNull RelativeLayout rvCrdBlogList) {
    this.rootView = rootView;
    this.blogNameList = blogNameList;
    this.imageAuthor = imageAuthor;
    this.imageBlogList = imageBlogList;
    this.ownerBlog = ownerBlog;
    this.rvCrdBlogList = rvCrdBlogList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view itself when attachToParent is true; parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.card_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBlogListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block on a null lookup keeps id at the failed view. For example, when
    // blog_name_list, image_author and image_blog_list are found but owner_blog is not, id stays
    // at R.id.owner_blog.
    missingId: {
      id = R.id.blog_name_list;
      TextView blogNameList = ViewBindings.findChildViewById(rootView, id);
      if (blogNameList == null) {
        break missingId;
      }

      id = R.id.image_author;
      CircleImageView imageAuthor = ViewBindings.findChildViewById(rootView, id);
      if (imageAuthor == null) {
        break missingId;
      }

      id = R.id.image_blog_list;
      ImageView imageBlogList = ViewBindings.findChildViewById(rootView, id);
      if (imageBlogList == null) {
        break missingId;
      }

      id = R.id.owner_blog;
      TextView ownerBlog = ViewBindings.findChildViewById(rootView, id);
      if (ownerBlog == null) {
        break missingId;
      }

      id = R.id.rv_crd_blog_list;
      RelativeLayout rvCrdBlogList = ViewBindings.findChildViewById(rootView, id);
      if (rvCrdBlogList == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a CardView.
      return new CardBlogListBinding((CardView) rootView, blogNameList, imageAuthor, imageBlogList,
          ownerBlog, rvCrdBlogList);
    }
    // Resolves the failed ID to its resource name so the exception message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
