/*
 * Binds a ConstraintLayout that holds a bank icon and two TextViews to typed fields. It uses the
 * same inflate-then-bind path as the sibling bindings. inflate creates the view without attaching
 * it and adds it to the parent only on request. bind then looks up each child by ID and throws a
 * NullPointerException naming the first one that is missing.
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

/**
 * Binds include_cart_payement_failure_mobilebanking. IncludeCartCheckoutPaymentMethodBinding also
 * binds it as solvilixMobileBanking, so a missing view here makes that parent bind fail too.
 */
public final class IncludeCartPayementFailureMobilebankingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMobileBankIcon;

  @NonNull
  public final TextView tvMobileBanking;

  @NonNull
  public final TextView tvMobileBankingName;

  /**
   * Unlike the sibling bindings, this constructor takes rootView as its last parameter.
   * tvMobileBanking and tvMobileBankingName share the TextView type, so passing them in swapped
   * order would still compile; bind passes them in field order.
   */
  public IncludeCartPayementFailureMobilebankingBinding(@NonNull ImageView ivMobileBankIcon,
      @NonNull TextView tvMobileBanking, @NonNull TextView tvMobileBankingName,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.ivMobileBankIcon = ivMobileBankIcon;
    this.tvMobileBanking = tvMobileBanking;
    this.tvMobileBankingName = tvMobileBankingName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartPayementFailureMobilebankingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPayementFailureMobilebankingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; the manual addView keeps bind working on the layout's own
    // root rather than on parent.
    View root = inflater.inflate(R.layout.include_cart_payement_failure_mobilebanking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPayementFailureMobilebankingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order icon, banking text, name text. For example, if the icon and the
    // name text are both missing, the exception names iv_mobile_bank_icon.
    missingId: {
      id = R.id.iv_mobile_bank_icon;
      ImageView ivMobileBankIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileBankIcon == null) {
        break missingId;
      }

      id = R.id.tv_mobile_banking;
      TextView tvMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBanking == null) {
        break missingId;
      }

      id = R.id.tv_mobile_banking_name;
      TextView tvMobileBankingName = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBankingName == null) {
        break missingId;
      }

      // Reached only when all three children were found. The ConstraintLayout cast of the root
      // happens only here, so a wrong root type surfaces as a ClassCastException only after the
      // children are found.
      return new IncludeCartPayementFailureMobilebankingBinding(ivMobileBankIcon, tvMobileBanking,
          tvMobileBankingName, (ConstraintLayout) rootView);
    }
    // getResourceName gives the package:type/entry name of the failing ID, which is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
