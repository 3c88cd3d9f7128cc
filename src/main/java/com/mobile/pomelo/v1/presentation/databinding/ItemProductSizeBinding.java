/*
 * Inflates or wraps the size-row layout and holds its root plus one RadioButton and three
 * TextViews. bind checks the four ids in a fixed order and stops at the first one it cannot find,
 * so a built instance has every view set.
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

public final class ItemProductSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rb;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvNotify;

  @NonNull
  public final TextView tvTitleSize;

  public ItemProductSizeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rb,
      @NonNull TextView tvInfo, @NonNull TextView tvNotify, @NonNull TextView tvTitleSize) {
    this.rootView = rootView;
    this.rb = rb;
    this.tvInfo = tvInfo;
    this.tvNotify = tvNotify;
    this.tvTitleSize = tvTitleSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; with attachToParent true the parent must
    // be non-null before addView.
    View root = inflater.inflate(R.layout.item_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSizeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching so that a break leaves the failing id behind for the
    // message below. Example: if rb and tv_info are found but tv_notify is not, the block exits
    // there, tv_title_size is never looked up, and the exception names tv_notify.
    missingId: {
      id = R.ViewIds.rb;
      RadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.ViewIds.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_notify;
      TextView tvNotify = ViewBindings.findChildViewById(rootView, id);
      if (tvNotify == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_size;
      TextView tvTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemProductSizeBinding((ConstraintLayout) rootView, rb, tvInfo, tvNotify,
          tvTitleSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
