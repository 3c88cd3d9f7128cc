/*
 * Binds the payment_method_cash_item layout: a root ConstraintLayout with an image view, a radio
 * button and three text views. Each inflate overload creates the view tree and passes its root to
 * bind. bind looks up the five children in order and stops at the first id that is missing. It
 * returns a binding only when all five exist, otherwise it throws an exception naming the missing
 * id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class PaymentMethodCashItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCash;

  @NonNull
  public final AppCompatRadioButton rbCash;

  @NonNull
  public final TextView tvDescriptionCash;

  @NonNull
  public final TextView tvNameCash;

  /**
   * Like every other field, this is required: a cash item layout without tv_note_message cannot be
   * bound at all, and bind throws instead.
   */
  @NonNull
  public final TextView tvNoteMessage;

  public PaymentMethodCashItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCash, @NonNull AppCompatRadioButton rbCash,
      @NonNull TextView tvDescriptionCash, @NonNull TextView tvNameCash,
      @NonNull TextView tvNoteMessage) {
    this.rootView = rootView;
    this.ivCash = ivCash;
    this.rbCash = rbCash;
    this.tvDescriptionCash = tvDescriptionCash;
    this.tvNameCash = tvNameCash;
    this.tvNoteMessage = tvNoteMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodCashItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root has no container layout params and stays detached; a
    // RecyclerView-style caller would use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodCashItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false means root is this item's own ConstraintLayout, which bind needs; with true the
    // parent would come back instead.
    View root = inflater.inflate(R.layout.payment_method_cash_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodCashItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id left in 'id' for the error message.
    int id;
    missingId: {
      id = R.ViewIds.iv_cash;
      ImageView ivCash = ViewBindings.findChildViewById(rootView, id);
      if (ivCash == null) {
        break missingId;
      }

      id = R.ViewIds.rb_cash;
      // Assigned as AppCompatRadioButton, so a view with this id of another type throws
      // ClassCastException here.
      AppCompatRadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description_cash;
      TextView tvDescriptionCash = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionCash == null) {
        break missingId;
      }

      id = R.ViewIds.tv_name_cash;
      TextView tvNameCash = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCash == null) {
        break missingId;
      }

      // Checked last. If it alone is missing, the four earlier views have been found, but no
      // binding is returned and the exception names tv_note_message.
      id = R.ViewIds.tv_note_message;
      TextView tvNoteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteMessage == null) {
        break missingId;
      }

      // Construction happens only once all five children are non-null. The root cast to
      // ConstraintLayout is the last step that can still throw.
      return new PaymentMethodCashItemBinding((ConstraintLayout) rootView, ivCash, rbCash,
          tvDescriptionCash, tvNameCash, tvNoteMessage);
    }
    // Builds the message from the resource name of id, which at this point is the first child in
    // lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
