/*
 * Binds item_feed_brand_awareness_list, whose root ConstraintLayout holds rv plus a subtitle and a
 * title TextView. inflate builds the tree and passes it to bind. bind resolves rv, tv_subtitle and
 * tv_title in that order and constructs the binding only when all three exist. The binding only
 * holds references; nothing in it fills the list or sets the texts.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedBrandAwarenessListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The root comes first, then the children in the order bind finds them; the fields are assigned
   * without checks.
   */
  public ItemFeedBrandAwarenessListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedBrandAwarenessListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedBrandAwarenessListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps its layout parameters without attaching;
    // addView attaches only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_brand_awareness_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedBrandAwarenessListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // If tv_subtitle and tv_title are both missing, the message names tv_subtitle, because the
    // break happens before tv_title is looked up.
    missingId: {
      id = R.ViewIds.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemFeedBrandAwarenessListBinding((ConstraintLayout) rootView, rv, tvSubtitle,
          tvTitle);
    }
    // Reached only after a break, so id is the first missing child's ID; getResourceName expands
    // it to the full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
