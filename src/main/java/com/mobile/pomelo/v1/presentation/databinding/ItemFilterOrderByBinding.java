/*
 * Binds the item_filter_order_by layout, a ConstraintLayout root with a RadioButton and a title
 * TextView, resolved by id in bind.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFilterOrderByBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvTitle;

  public ItemFilterOrderByBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rb,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOrderByBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOrderByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_order_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOrderByBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // rb is searched first, then tv_title; the first miss ends the block with id naming that view.
    missingId: {
      id = R.id.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here even though both
      // children exist.
      return new ItemFilterOrderByBinding((ConstraintLayout) rootView, rb, tvTitle);
    }
    // getResourceName gives a name of the form package:id/entry, so the message reads, for
    // example, Missing required view with ID: package:id/rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
