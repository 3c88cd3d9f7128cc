/*
 * Gives typed access to the item_ugc_gallery_item layout: a ConstraintLayout root with a footer
 * text, an image, a view over that image and a name text. inflate builds the tree and calls bind.
 * bind finds footer, image, image_foreground and name in that order, and it throws on the first
 * one missing with that view's resource name. On success, the four fields and the root all point
 * into the same tree.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemUgcGalleryItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView footer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View imageForeground;

  @NonNull
  public final TextView name;

  /**
   * The parameter order differs from the field order: the foreground view comes first and the root
   * comes last. Positional callers must follow this signature, as bind does.
   */
  public ItemUgcGalleryItemBinding(View imageForeground, ImageView image, TextView footer,
      TextView name, ConstraintLayout rootView) {
    this.rootView = rootView;
    this.footer = footer;
    this.image = image;
    this.imageForeground = imageForeground;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. It is added to only when attachToParent is true, and
    // then it must be non-null.
    View root = inflater.inflate(R.layout.item_ugc_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.image_foreground;
      View imageForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageForeground == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The arguments are ordered to match the constructor, not the lookup order above. Swapping
      // footer and name would still compile, because both are TextViews.
      return new ItemUgcGalleryItemBinding(imageForeground, image, footer, name,
          (ConstraintLayout) rootView);
    }
    // For example, a tree with footer and image but no image_foreground reports image_foreground,
    // and name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
