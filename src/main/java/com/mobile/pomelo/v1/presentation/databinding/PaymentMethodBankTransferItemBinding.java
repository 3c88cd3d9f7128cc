/*
 * Binds the payment_method_bank_transfer_item layout: a root ConstraintLayout with image views,
 * two ConstraintLayout Groups, a radio button and a name text view. inflate builds the tree and
 * passes its root to bind. bind checks nine ids one at a time and stops at the first missing one.
 * A binding is created only when all nine are found, so every field is non-null. Some fields are
 * typed as AppCompatImageView and others as ImageView, and the view in the layout must match the
 * field type.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodBankTransferItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBankTransfer;

  @NonNull
  public final ImageView ivBca;

  /**
   * Declared as AppCompatImageView, unlike the neighbouring ImageView fields, so the view with
   * this id must be that class or a subclass. A plain ImageView with this id would fail at the
   * assignment in bind.
   */
  @NonNull
  public final AppCompatImageView ivBni;

  @NonNull
  public final AppCompatImageView ivBri;

  @NonNull
  public final ImageView ivMandiri;

  /**
   * A ConstraintLayout Group is a helper, not a drawn image. Setting its visibility applies to the
   * views it references, so callers show or hide a set of views through this field.
   */
  @NonNull
  public final Group ivManualBankTransfer;

  @NonNull
  public final Group ivVirtualBankTransfer;

  @NonNull
  public final AppCompatRadioButton rbBankTransfer;

  @NonNull
  public final TextView tvNameBankTransfer;

  public PaymentMethodBankTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBankTransfer, @NonNull ImageView ivBca,
      @NonNull AppCompatImageView ivBni, @NonNull AppCompatImageView ivBri,
      @NonNull ImageView ivMandiri, @NonNull Group ivManualBankTransfer,
      @NonNull Group ivVirtualBankTransfer, @NonNull AppCompatRadioButton rbBankTransfer,
      @NonNull TextView tvNameBankTransfer) {
    this.rootView = rootView;
    this.ivBankTransfer = ivBankTransfer;
    this.ivBca = ivBca;
    this.ivBni = ivBni;
    this.ivBri = ivBri;
    this.ivMandiri = ivMandiri;
    this.ivManualBankTransfer = ivManualBankTransfer;
    this.ivVirtualBankTransfer = ivVirtualBankTransfer;
    this.rbBankTransfer = rbBankTransfer;
    this.tvNameBankTransfer = tvNameBankTransfer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodBankTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodBankTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the return value as this item's root, the ConstraintLayout bind casts;
    // true would return the parent.
    View root = inflater.inflate(R.layout.payment_method_bank_transfer_item, parent, false);
    if (attachToParent) {
      // Attachment happens here only on request, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodBankTransferItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      // The nine lookups run in field order. Each one sets id first, so a break always leaves id
      // naming the view that came back null.
      id = R.ViewIds.iv_bank_transfer;
      ImageView ivBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivBankTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bca;
      ImageView ivBca = ViewBindings.findChildViewById(rootView, id);
      if (ivBca == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bni;
      // findChildViewById is generic, so its result is cast to the variable's type on assignment.
      // A view of another type with this id throws ClassCastException rather than reaching the
      // missing-view check.
      AppCompatImageView ivBni = ViewBindings.findChildViewById(rootView, id);
      if (ivBni == null) {
        break missingId;
      }

      id = R.ViewIds.iv_bri;
      AppCompatImageView ivBri = ViewBindings.findChildViewById(rootView, id);
      if (ivBri == null) {
        break missingId;
      }

      id = R.ViewIds.iv_mandiri;
      ImageView ivMandiri = ViewBindings.findChildViewById(rootView, id);
      if (ivMandiri == null) {
        break missingId;
      }

      id = R.ViewIds.iv_manual_bank_transfer;
      // Groups are looked up the same way as ordinary views, so a layout without this id fails
      // here even though the Group draws nothing.
      Group ivManualBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivManualBankTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_virtual_bank_transfer;
      Group ivVirtualBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualBankTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.rb_bank_transfer;
      AppCompatRadioButton rbBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (rbBankTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_bank_transfer;
      TextView tvNameBankTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBankTransfer == null) {
        break missingId;
      }

      // Argument order follows the field declarations, with the root first, then the images, the
      // two groups, the radio button and the name.
      return new PaymentMethodBankTransferItemBinding((ConstraintLayout) rootView, ivBankTransfer,
          ivBca, ivBni, ivBri, ivMandiri, ivManualBankTransfer, ivVirtualBankTransfer,
          rbBankTransfer, tvNameBankTransfer);
    }
    // Example: if the first five image lookups succeed but iv_manual_bank_transfer is absent, id
    // holds that id. The exception names it, and the remaining three ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
