/*
 * Binds the manual bank payment-proof block: a ConstraintLayout root holding an ImageView and two
 * TextViews found by id. The inflate overloads delegate to bind, which looks up the change-photo
 * text, the image and the title in that order and throws naming the first missing id. The
 * constructor takes the image first and the root last, and bind passes its arguments in that
 * order.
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

public final class IncludeManualBankPaymentProofBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView manualBankChangePhoto;

  @NonNull
  public final ImageView manualBankProofImage;

  @NonNull
  public final TextView manualBankProofTitle;

  /**
   * Parameter order is image, change-photo text, title text, root; the two TextView parameters
   * could be swapped without a compile error, so the order must match this signature.
   */
  public IncludeManualBankPaymentProofBinding(@NonNull ImageView manualBankProofImage,
      @NonNull TextView manualBankChangePhoto, @NonNull TextView manualBankProofTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.manualBankChangePhoto = manualBankChangePhoto;
    this.manualBankProofImage = manualBankProofImage;
    this.manualBankProofTitle = manualBankProofTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeManualBankPaymentProofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeManualBankPaymentProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment follows below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_manual_bank_payment_proof, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeManualBankPaymentProofBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps straight to the exception with id left at the lookup that failed; if both the
    // image and the title are missing, the image is checked first and its id is the one reported.
    missingId: {
      id = R.ViewIds.manual_bank_change_photo;
      TextView manualBankChangePhoto = ViewBindings.findChildViewById(rootView, id);
      if (manualBankChangePhoto == null) {
        break missingId;
      }

      id = R.ViewIds.manual_bank_proof_image;
      // The generic result is checked against ImageView at this assignment, so a same-id view of
      // another type throws ClassCastException here.
      ImageView manualBankProofImage = ViewBindings.findChildViewById(rootView, id);
      if (manualBankProofImage == null) {
        break missingId;
      }

      id = R.ViewIds.manual_bank_proof_title;
      TextView manualBankProofTitle = ViewBindings.findChildViewById(rootView, id);
      if (manualBankProofTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new IncludeManualBankPaymentProofBinding(manualBankProofImage,
          manualBankChangePhoto, manualBankProofTitle, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
