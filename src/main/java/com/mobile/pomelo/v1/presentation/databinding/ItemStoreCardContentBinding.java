/*
 * Gives typed access to the views of the item_store_card_content layout, so callers reach the
 * card, its image and its three text views without their own lookups. Both inflate overloads build
 * the view tree and pass it to bind. bind checks each required child in a fixed order and wraps
 * them in a new instance. bind also works on a tree inflated elsewhere. Every field is final and
 * is set once, in the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemStoreCardContentBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot. bind fills both this and cv with the same CardView
   * object.
   */
  public final CardView rootView;

  /**
   * This is the root itself, taken by a cast in bind rather than found as a child, so it is always
   * the same object as rootView.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivStoreCard;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemStoreCardContentBinding(CardView rootView, CardView cv,
      ImageView ivStoreCard, TextView tvCta, TextView tvSubtitle,
      TextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivStoreCard = ivStoreCard;
    this.tvCta = tvCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent while the check below decides whether to attach. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_store_card_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If the layout's top view is not a CardView, this cast throws ClassCastException before any
      // child is looked up.
      CardView cv = (CardView) rootView;

      id = R.ViewIds.iv_store_card;
      ImageView ivStoreCard = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreCard == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStoreCardContentBinding((CardView) rootView, cv, ivStoreCard, tvCta,
          tvSubtitle, tvTitle);
    }
    // id still holds the last id tried, so the message names the first missing view. For example,
    // a tree without tv_subtitle breaks at that step and reports a name of the form
    // package:id/tv_subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
