/*
 * Gathers typed references to the sixteen views bind looks up in one inflated layout with a
 * ConstraintLayout root: a barrier, a check box, a group, two guidelines, two image views and nine
 * text views. inflate creates the tree from the layout resource and hands it to bind. bind
 * resolves each ID in alphabetical order against that tree. It then either passes all sixteen
 * views to the constructor or throws, naming the first ID with no view. Every field is final and
 * set once, so the binding points at the same views for its whole life.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutPaymentMethodPostpayBinding implements ViewBinding {
  /**
   * bind casts the tree it is given to this type, so a layout whose root is not a ConstraintLayout
   * fails with ClassCastException after all the lookups have passed.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier places itself at the outermost edge of the views it references, so constraints tied
   * to it follow whichever of those views extends furthest; it draws nothing, yet bind still
   * requires it.
   */
  @NonNull
  public final Barrier barrierNoShowFeeConsent;

  /**
   * Held as CheckBox, so its checked state is readable straight from this field; a view of another
   * class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox checkboxNoShowFeeConsent;

  /**
   * A constraint Group changes the visibility of all its referenced views together; which views
   * belong to it is defined in the layout, not here.
   */
  @NonNull
  public final Group groupPaymentPostpaidIcon;

  /**
   * bind requires both guidelines even though they draw nothing, so removing either from the
   * layout makes every bind call throw.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView imagePaymentInfoIcon;

  @NonNull
  public final ImageView imagePickupConfirmCardIcon;

  @NonNull
  public final TextView textMissingConsent;

  @NonNull
  public final TextView textNoShowFeeConsent;

  @NonNull
  public final TextView textPaymentMethodName;

  @NonNull
  public final TextView textPaymentMethodTitle;

  @NonNull
  public final TextView textPickupConfirmCardChange;

  @NonNull
  public final TextView textPickupConfirmCardName;

  @NonNull
  public final TextView textPickupConfirmCardNumber;

  @NonNull
  public final TextView textPickupConfirmCardTitle;

  @NonNull
  public final TextView textPostpayCardExplanation;

  public LayoutPaymentMethodPostpayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierNoShowFeeConsent, @NonNull CheckBox checkboxNoShowFeeConsent,
      @NonNull Group groupPaymentPostpaidIcon, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ImageView imagePaymentInfoIcon,
      @NonNull ImageView imagePickupConfirmCardIcon, @NonNull TextView textMissingConsent,
      @NonNull TextView textNoShowFeeConsent, @NonNull TextView textPaymentMethodName,
      @NonNull TextView textPaymentMethodTitle, @NonNull TextView textPickupConfirmCardChange,
      @NonNull TextView textPickupConfirmCardName, @NonNull TextView textPickupConfirmCardNumber,
      @NonNull TextView textPickupConfirmCardTitle, @NonNull TextView textPostpayCardExplanation) {
    this.rootView = rootView;
    this.barrierNoShowFeeConsent = barrierNoShowFeeConsent;
    this.checkboxNoShowFeeConsent = checkboxNoShowFeeConsent;
    this.groupPaymentPostpaidIcon = groupPaymentPostpaidIcon;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.imagePaymentInfoIcon = imagePaymentInfoIcon;
    this.imagePickupConfirmCardIcon = imagePickupConfirmCardIcon;
    this.textMissingConsent = textMissingConsent;
    this.textNoShowFeeConsent = textNoShowFeeConsent;
    this.textPaymentMethodName = textPaymentMethodName;
    this.textPaymentMethodTitle = textPaymentMethodTitle;
    this.textPickupConfirmCardChange = textPickupConfirmCardChange;
    this.textPickupConfirmCardName = textPickupConfirmCardName;
    this.textPickupConfirmCardNumber = textPickupConfirmCardNumber;
    this.textPickupConfirmCardTitle = textPickupConfirmCardTitle;
    this.textPostpayCardExplanation = textPostpayCardExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodPostpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodPostpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params that fit it, while the inflater is always told
    // not to attach; attaching is left to the addView below, which throws NullPointerException
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_payment_method_postpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodPostpayBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup; its ID names the exception.
    int id;
    missingId: {
      // IDs are tried in alphabetical order; id is overwritten before each lookup, so when the
      // block is left it holds the ID that just failed, and no later ID is tried.
      id = R.ViewIds.barrier_no_show_fee_consent;
      Barrier barrierNoShowFeeConsent = ViewBindings.findChildViewById(rootView, id);
      if (barrierNoShowFeeConsent == null) {
        break missingId;
      }

      id = R.ViewIds.checkbox_no_show_fee_consent;
      CheckBox checkboxNoShowFeeConsent = ViewBindings.findChildViewById(rootView, id);
      if (checkboxNoShowFeeConsent == null) {
        break missingId;
      }

      id = R.ViewIds.group_payment_postpaid_icon;
      Group groupPaymentPostpaidIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupPaymentPostpaidIcon == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.ViewIds.image_payment_info_icon;
      ImageView imagePaymentInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentInfoIcon == null) {
        break missingId;
      }

      id = R.ViewIds.image_pickup_confirm_card_icon;
      ImageView imagePickupConfirmCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePickupConfirmCardIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text_missing_consent;
      TextView textMissingConsent = ViewBindings.findChildViewById(rootView, id);
      if (textMissingConsent == null) {
        break missingId;
      }

      id = R.ViewIds.text_no_show_fee_consent;
      TextView textNoShowFeeConsent = ViewBindings.findChildViewById(rootView, id);
      if (textNoShowFeeConsent == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_method_name;
      TextView textPaymentMethodName = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethodName == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_method_title;
      TextView textPaymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentMethodTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_confirm_card_change;
      TextView textPickupConfirmCardChange = ViewBindings.findChildViewById(rootView, id);
      if (textPickupConfirmCardChange == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_confirm_card_name;
      TextView textPickupConfirmCardName = ViewBindings.findChildViewById(rootView, id);
      if (textPickupConfirmCardName == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_confirm_card_number;
      TextView textPickupConfirmCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textPickupConfirmCardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_confirm_card_title;
      TextView textPickupConfirmCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPickupConfirmCardTitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_postpay_card_explanation;
      TextView textPostpayCardExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textPostpayCardExplanation == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the arguments follow the constructor's
      // parameter order, which matches the lookup order.
      return new LayoutPaymentMethodPostpayBinding((ConstraintLayout) rootView,
          barrierNoShowFeeConsent, checkboxNoShowFeeConsent, groupPaymentPostpaidIcon,
          guidelineEndMargin, guidelineStartMargin, imagePaymentInfoIcon, imagePickupConfirmCardIcon,
          textMissingConsent, textNoShowFeeConsent, textPaymentMethodName, textPaymentMethodTitle,
          textPickupConfirmCardChange, textPickupConfirmCardName, textPickupConfirmCardNumber,
          textPickupConfirmCardTitle, textPostpayCardExplanation);
    }
    // Example: if text_pickup_confirm_card_name is absent, the twelve lookups before it succeed,
    // the three after it are skipped, and the message carries its resource name in
    // package:id/text_pickup_confirm_card_name form. getResourceName itself throws
    // Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
