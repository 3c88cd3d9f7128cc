/*
 * Binds a swipe-to-place-order layout whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The parent therefore becomes the binding's root.
 * bind searches it for two FrameLayouts, a seek bar and two TextViews in a fixed order, and throws
 * with the resource name of the first absent id. Unlike the neighbouring bindings, it has no
 * overload without a parent, and getRoot returns a plain View.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.base.mvp.R;

public final class ViewSwipeToPlaceOrderBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind. It is never cast to a
   * narrower type.
   */
  public final View rootView;

  @NonNull
  public final FrameLayout flProceedOrder;

  @NonNull
  public final FrameLayout flProcessingOrder;

  @NonNull
  public final AppCompatSeekBar seekBarOrder;

  @NonNull
  public final TextView tvProceedOrder;

  @NonNull
  public final TextView tvProcessingOrder;

  public ViewSwipeToPlaceOrderBinding(View rootView,
      FrameLayout flProceedOrder, FrameLayout flProcessingOrder,
      AppCompatSeekBar seekBarOrder, TextView tvProceedOrder,
      TextView tvProcessingOrder) {
    this.rootView = rootView;
    this.flProceedOrder = flProceedOrder;
    this.flProcessingOrder = flProcessingOrder;
    this.seekBarOrder = seekBarOrder;
    this.tvProceedOrder = tvProceedOrder;
    this.tvProcessingOrder = tvProcessingOrder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwipeToPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so this check stops a null parent before it
    // reaches the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument form attaches the inflated views to parent, so the
    // lookups that follow can find them under it.
    inflater.inflate(R.layout.view_swipe_to_place_order, parent);
    // parent, not a separate root, is bound, because the inflated views now sit somewhere under
    // it.
    return bind(parent);
  }

  @NonNull
  public static ViewSwipeToPlaceOrderBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // The five lookups run in field order. If the first two frames exist but the seek bar does
    // not, id is R.id.seekBar_order when the block exits.
    missingId: {
      id = R.id.fl_proceed_order;
      FrameLayout flProceedOrder = ViewBindings.findChildViewById(rootView, id);
      if (flProceedOrder == null) {
        break missingId;
      }

      id = R.id.fl_processing_order;
      FrameLayout flProcessingOrder = ViewBindings.findChildViewById(rootView, id);
      if (flProcessingOrder == null) {
        break missingId;
      }

      id = R.id.seekBar_order;
      AppCompatSeekBar seekBarOrder = ViewBindings.findChildViewById(rootView, id);
      if (seekBarOrder == null) {
        break missingId;
      }

      id = R.id.tv_proceed_order;
      TextView tvProceedOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedOrder == null) {
        break missingId;
      }

      id = R.id.tv_processing_order;
      TextView tvProcessingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingOrder == null) {
        break missingId;
      }

      return new ViewSwipeToPlaceOrderBinding(rootView, flProceedOrder, flProcessingOrder,
          seekBarOrder, tvProceedOrder, tvProcessingOrder);
    }
    // Reached only by a break. The resource name identifies which of the five ids was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
