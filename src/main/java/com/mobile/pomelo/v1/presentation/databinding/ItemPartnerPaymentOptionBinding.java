/*
 * Binds the four required child views of the item_partner_payment_option layout to final fields
 * and exposes the layout's ConstraintLayout root. The inflate overloads inflate the layout and
 * hand it to bind. bind looks up the icon, badge, description and title in that order and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class ItemPartnerPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagePaymentOptionIcon;

  @NonNull
  public final TextView textNewBadge;

  @NonNull
  public final TextView textPaymentOptionDescription;

  @NonNull
  public final TextView textPaymentOptionTitle;

  /**
   * rootView is the last parameter here, not the first, so a caller constructing this directly
   * must pass the root at the end.
   */
  public ItemPartnerPaymentOptionBinding(@NonNull ImageView imagePaymentOptionIcon,
      @NonNull TextView textNewBadge, @NonNull TextView textPaymentOptionDescription,
      @NonNull TextView textPaymentOptionTitle, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imagePaymentOptionIcon = imagePaymentOptionIcon;
    this.textNewBadge = textNewBadge;
    this.textPaymentOptionDescription = textPaymentOptionDescription;
    this.textPaymentOptionTitle = textPaymentOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params until something
    // else attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params to the inflater; it must be non-null when attachToParent is
   * true, because addView is then called on it.
   */
  @NonNull
  public static ItemPartnerPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_partner_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerPaymentOptionBinding bind(@NonNull View rootView) {
    // id keeps the ID of the most recent lookup so the failing one can be reported. If
    // text_new_badge is absent, for example, the message names it and the description and title
    // are never searched.
    int id;
    missingId: {
      id = R.ViewIds.image_payment_option_icon;
      ImageView imagePaymentOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagePaymentOptionIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text_new_badge;
      TextView textNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textNewBadge == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_option_description;
      TextView textPaymentOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentOptionDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_payment_option_title;
      TextView textPaymentOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentOptionTitle == null) {
        break missingId;
      }

      // rootView is cast only here, after all four children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new ItemPartnerPaymentOptionBinding(imagePaymentOptionIcon, textNewBadge,
          textPaymentOptionDescription, textPaymentOptionTitle, (ConstraintLayout) rootView);
    }
    // The resource name, not the integer ID, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
