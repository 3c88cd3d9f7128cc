/*
 * Binds the payment_method_bank_transfer_failure_item layout. Its root is a
 * ForegroundConstraintLayout, and it has an image view and two text views. Both inflate overloads
 * produce a view tree and pass its root to bind. bind finds iv, tv_description and tv_name in that
 * order and builds the binding only when all three are present; otherwise it throws and names the
 * first missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodBankTransferFailureItemBinding implements ViewBinding {
  /**
   * Typed as ForegroundConstraintLayout rather than a plain ConstraintLayout, so getRoot returns
   * that type and the root view must be one.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvName;

  public PaymentMethodBankTransferFailureItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView iv, @NonNull TextView tvDescription, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBankTransferFailureItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBankTransferFailureItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes root the item's own view, not the parent, so bind receives the
    // ForegroundConstraintLayout it casts.
    View root = inflater.inflate(R.layout.payment_method_bank_transfer_failure_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBankTransferFailureItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Reached only after iv was found; a missing iv ends the search before this id is set.
      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children are resolved at this point. The only remaining failure is the cast,
      // which throws ClassCastException if the root is not a ForegroundConstraintLayout.
      return new PaymentMethodBankTransferFailureItemBinding((ForegroundConstraintLayout) rootView,
          iv, tvDescription, tvName);
    }
    // id still holds the last id tried, which is the one that returned null, so the name looked up
    // here is that missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
