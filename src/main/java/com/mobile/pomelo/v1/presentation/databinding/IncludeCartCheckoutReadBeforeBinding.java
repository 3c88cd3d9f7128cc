/*
 * Binds include_cart_checkout_read_before, a ConstraintLayout card of dividers, icons and text
 * rows, to typed fields. inflate creates the layout without attaching it, adds it to the parent
 * only on request, and hands it to bind. bind looks up each required child by ID and throws a
 * NullPointerException naming the first ID it cannot find. cvReadB4Pickup is the one field not
 * found by ID: bind stores the root view itself in it, so when bind builds the binding,
 * cvReadB4Pickup and rootView are the same object.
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

public final class IncludeCartCheckoutReadBeforeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCollecte7Days;

  /**
   * bind fills this with the root view itself rather than a child lookup, so no ID check applies
   * to it.
   */
  @NonNull
  public final ConstraintLayout cvReadB4Pickup;

  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final View div3;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView ivPicking;

  @NonNull
  public final ImageView ivTryOn;

  @NonNull
  public final TextView tvAddToCalendar;

  @NonNull
  public final TextView tvBringPhone;

  @NonNull
  public final TextView tvCollecte7Days;

  @NonNull
  public final TextView tvPleaseReadTitle;

  @NonNull
  public final TextView tvTryItems;

  /**
   * Takes rootView and cvReadB4Pickup as separate parameters, although bind passes the same
   * ConstraintLayout for both.
   */
  public IncludeCartCheckoutReadBeforeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCollecte7Days, @NonNull ConstraintLayout cvReadB4Pickup,
      @NonNull View div1, @NonNull View div2, @NonNull View div3, @NonNull ImageView ivPhone,
      @NonNull ImageView ivPicking, @NonNull ImageView ivTryOn, @NonNull TextView tvAddToCalendar,
      @NonNull TextView tvBringPhone, @NonNull TextView tvCollecte7Days,
      @NonNull TextView tvPleaseReadTitle, @NonNull TextView tvTryItems) {
    this.rootView = rootView;
    this.clCollecte7Days = clCollecte7Days;
    this.cvReadB4Pickup = cvReadB4Pickup;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.ivPhone = ivPhone;
    this.ivPicking = ivPicking;
    this.ivTryOn = ivTryOn;
    this.tvAddToCalendar = tvAddToCalendar;
    this.tvBringPhone = tvBringPhone;
    this.tvCollecte7Days = tvCollecte7Days;
    this.tvPleaseReadTitle = tvPleaseReadTitle;
    this.tvTryItems = tvTryItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartCheckoutReadBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartCheckoutReadBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; the view is attached by hand so that bind receives
    // the layout's root rather than parent.
    View root = inflater.inflate(R.layout.include_cart_checkout_read_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartCheckoutReadBeforeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if div_2 and
    // tv_bring_phone are both absent, the exception names div_2.
    missingId: {
      id = R.id.cl_collecte_7_days;
      ConstraintLayout clCollecte7Days = ViewBindings.findChildViewById(rootView, id);
      if (clCollecte7Days == null) {
        break missingId;
      }

      // The root layout itself is the pickup card
      ConstraintLayout cvReadB4Pickup = (ConstraintLayout) rootView;

      // The later lookups run only after the root cast above succeeded. A root that is not a
      // ConstraintLayout ends bind with a ClassCastException, not the missing-ID message.
      id = R.id.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div_3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_picking;
      ImageView ivPicking = ViewBindings.findChildViewById(rootView, id);
      if (ivPicking == null) {
        break missingId;
      }

      id = R.id.iv_try_on;
      ImageView ivTryOn = ViewBindings.findChildViewById(rootView, id);
      if (ivTryOn == null) {
        break missingId;
      }

      id = R.id.tv_add_to_calendar;
      TextView tvAddToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCalendar == null) {
        break missingId;
      }

      id = R.id.tv_bring_phone;
      TextView tvBringPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvBringPhone == null) {
        break missingId;
      }

      id = R.id.tv_collecte_7_days;
      TextView tvCollecte7Days = ViewBindings.findChildViewById(rootView, id);
      if (tvCollecte7Days == null) {
        break missingId;
      }

      id = R.id.tv_please_read_title;
      TextView tvPleaseReadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPleaseReadTitle == null) {
        break missingId;
      }

      id = R.id.tv_try_items;
      TextView tvTryItems = ViewBindings.findChildViewById(rootView, id);
      if (tvTryItems == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups succeeded. The root reference is passed twice,
      // once as rootView and once as cvReadB4Pickup.
      return new IncludeCartCheckoutReadBeforeBinding(cvReadB4Pickup, clCollecte7Days,
          cvReadB4Pickup, div1, div2, div3, ivPhone, ivPicking, ivTryOn, tvAddToCalendar, tvBringPhone,
          tvCollecte7Days, tvPleaseReadTitle, tvTryItems);
    }
    // The resource name of the first missing ID becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
