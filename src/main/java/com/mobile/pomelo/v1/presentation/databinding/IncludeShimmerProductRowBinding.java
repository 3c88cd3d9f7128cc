/*
 * Binds the include_shimmer_product_row layout, whose root is a ForegroundConstraintLayout, to
 * fields for its image, price, quantity and size views. inflate builds the layout and calls bind.
 * bind searches six ids in order and throws a NullPointerException naming the first one that is
 * absent. Two title fields are typed TextView; the rest are plain View.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerProductRowBinding implements ViewBinding {
  /**
   * Typed as ForegroundConstraintLayout, so getRoot returns that type and bind casts the root to
   * it.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final View iv;

  @NonNull
  public final View tvPrice;

  @NonNull
  public final View tvQuantityValue;

  @NonNull
  public final View tvSizeValue;

  @NonNull
  public final TextView tvTitleQuantity;

  @NonNull
  public final TextView tvTitleSize;

  public IncludeShimmerProductRowBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull View iv, @NonNull View tvPrice, @NonNull View tvQuantityValue,
      @NonNull View tvSizeValue, @NonNull TextView tvTitleQuantity,
      @NonNull TextView tvTitleSize) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvPrice = tvPrice;
    this.tvQuantityValue = tvQuantityValue;
    this.tvSizeValue = tvSizeValue;
    this.tvTitleQuantity = tvTitleQuantity;
    this.tvTitleSize = tvTitleSize;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerProductRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false; when attachToParent is true the root is added afterwards, which
   * needs a non-null parent.
   */
  @NonNull
  public static IncludeShimmerProductRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_product_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerProductRowBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so that the error path after the block can name the missing
    // view.
    missingId: {
      id = R.id.iv;
      View iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      View tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity_value;
      View tvQuantityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantityValue == null) {
        break missingId;
      }

      id = R.id.tv_size_value;
      View tvSizeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeValue == null) {
        break missingId;
      }

      id = R.id.tv_title_quantity;
      // The lookup casts to TextView on assignment; a non-TextView with this id throws
      // ClassCastException.
      TextView tvTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleQuantity == null) {
        break missingId;
      }

      id = R.id.tv_title_size;
      TextView tvTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSize == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found and throws ClassCastException for
      // any other root type.
      return new IncludeShimmerProductRowBinding((ForegroundConstraintLayout) rootView, iv, tvPrice,
          tvQuantityValue, tvSizeValue, tvTitleQuantity, tvTitleSize);
    }
    // For example, if tv_size_value is absent, id equals R.id.tv_size_value after three successful
    // lookups, and the two title lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
