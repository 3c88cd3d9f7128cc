/*
 * Gives typed access to the item_store_card_header layout: a CardView root with a call-to-action
 * text and a title text. inflate builds the tree and hands it to bind. bind looks for tv_cta first
 * and tv_title second. If one is absent, it throws and names it. Otherwise it returns an instance
 * whose final fields point into that tree.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemStoreCardHeaderBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvTitle;

  public ItemStoreCardHeaderBinding(CardView rootView, CardView cv,
      TextView tvCta, TextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvCta = tvCta;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to shape layout params. The add below happens only when asked
    // for, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreCardHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cv is the root view itself, not a separate child, so cv and rootView are always the same
      // object.
      CardView cv = (CardView) rootView;

      id = R.ViewIds.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemStoreCardHeaderBinding((CardView) rootView, cv, tvCta, tvTitle);
    }
    // getResourceName turns the failing int id into a readable name. For example, a tree that has
    // tv_cta but lacks tv_title reports tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
