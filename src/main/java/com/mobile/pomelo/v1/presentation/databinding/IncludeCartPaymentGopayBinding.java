/*
 * Binds the include_cart_payment_gopay layout, whose ConstraintLayout root holds a card icon and
 * four text views including the change-payment-method control, to typed fields. Inflating goes
 * through the three-argument inflate, which hands the view to bind. bind resolves the five
 * children by ID in a fixed order and builds the binding, or throws a NullPointerException naming
 * the first ID that has no matching descendant.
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

public final class IncludeCartPaymentGopayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnChangePaymentMethod;

  @NonNull
  public final ImageView ivCcIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvGopay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order differs from field order: the icon comes before the button and the root is
   * last.
   */
  public IncludeCartPaymentGopayBinding(@NonNull ImageView ivCcIcon,
      @NonNull TextView btnChangePaymentMethod, @NonNull TextView tvDescription,
      @NonNull TextView tvGopay, @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
    this.root = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.ivCcIcon = ivCcIcon;
    this.tvDescription = tvDescription;
    this.tvGopay = tvGopay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartPaymentGopayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view stays detached;
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPaymentGopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching is done below, and
    // a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.include_cart_payment_gopay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPaymentGopayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // Children are looked up below rootView, not on rootView itself; a null result jumps past the
    // return with id naming that child.
    missingId: {
      id = R.ViewIds.btn_change_payment_method;
      TextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.ViewIds.iv_cc_icon;
      ImageView ivCcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCcIcon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay;
      TextView tvGopay = ViewBindings.findChildViewById(rootView, id);
      if (tvGopay == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeCartPaymentGopayBinding(ivCcIcon, btnChangePaymentMethod,
          tvDescription, tvGopay, tvTitle, (ConstraintLayout) rootView);
    }
    // Turns the numeric ID into its resource name for the message; for example, a failed button
    // check reports a name ending in id/btn_change_payment_method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
