/*
 * Binds the number_of_return_item layout: a root ConstraintLayout holding a single title TextView.
 * inflate builds the tree and passes the root to bind. bind looks up the one child by id and
 * either returns the binding or throws, naming the missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class NumberOfReturnItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumOfItemsTitle;

  public NumberOfReturnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumOfItemsTitle) {
    this.rootView = rootView;
    this.tvNumOfItemsTitle = tvNumOfItemsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberOfReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberOfReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps root as this layout's ConstraintLayout, which bind needs, because
    // inflating with true would hand back the parent.
    View root = inflater.inflate(R.layout.number_of_return_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberOfReturnItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // This is the only lookup, so when it fails, id always holds tv_num_of_items_title at the
      // throw below.
      id = R.ViewIds.tv_num_of_items_title;
      TextView tvNumOfItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfItemsTitle == null) {
        break missingId;
      }

      return new NumberOfReturnItemBinding((ConstraintLayout) rootView, tvNumOfItemsTitle);
    }
    // Turns the numeric id into its resource name through the root's Resources, so the exception
    // text is readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
