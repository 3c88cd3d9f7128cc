/*
 * Binds the pomelo_store_item layout: two images, a text view and a plain View under a
 * ConstraintLayout root. bind finds the four children by ID and passes them to the constructor.
 * That constructor's parameter order differs from the field order, with the root last.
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

public final class PomeloStoreItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Typed as plain View, so whatever widget carries the view ID satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Here view comes first and the root last, unlike the field order, and the call in bind passes
   * them in this order, so the two must stay in step.
   */
  public PomeloStoreItemBinding(@NonNull View view, @NonNull ImageView ivArrow,
      @NonNull ImageView ivStore, @NonNull TextView tvStoreName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivStore = ivStore;
    this.tvStoreName = tvStoreName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PomeloStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomeloStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pomelo_store_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomeloStoreItemBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.ViewIds.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.ViewIds.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Checked last, so if it and tv_store_name are both missing, only tv_store_name is reported.
      id = R.ViewIds.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PomeloStoreItemBinding(view, ivArrow, ivStore, tvStoreName,
          (ConstraintLayout) rootView);
    }
    // id holds the ID whose lookup failed, and its full resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
