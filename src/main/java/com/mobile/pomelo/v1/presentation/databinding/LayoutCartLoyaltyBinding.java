/*
 * Binds the cart loyalty layout's views to typed fields. inflate builds the view tree from
 * R.layout.layout_cart_loyalty and hands its root to bind. bind looks up six required descendants
 * by ID and either builds the holder or throws, naming the first ID it could not find. Every field
 * is final and is set once by the constructor.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartLoyaltyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cartLoyaltyBirthdaySubtext;

  @NonNull
  public final TextView cartLoyaltySubtitle;

  @NonNull
  public final TextView cartLoyaltyTerms;

  @NonNull
  public final TextView cartLoyaltyTitle;

  @NonNull
  public final SwitchCompat cartLoyaltyToggle;

  @NonNull
  public final TextField tfBirthday;

  public LayoutCartLoyaltyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartLoyaltyBirthdaySubtext, @NonNull TextView cartLoyaltySubtitle,
      @NonNull TextView cartLoyaltyTerms, @NonNull TextView cartLoyaltyTitle,
      @NonNull SwitchCompat cartLoyaltyToggle, @NonNull TextField tfBirthday) {
    this.rootView = rootView;
    this.cartLoyaltyBirthdaySubtext = cartLoyaltyBirthdaySubtext;
    this.cartLoyaltySubtitle = cartLoyaltySubtitle;
    this.cartLoyaltyTerms = cartLoyaltyTerms;
    this.cartLoyaltyTitle = cartLoyaltyTitle;
    this.cartLoyaltyToggle = cartLoyaltyToggle;
    this.tfBirthday = tfBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached, so
    // the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attaching, because with true LayoutInflater would return the
    // parent rather than the layout root that bind needs. parent still supplies layout params, and
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_cart_loyalty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartLoyaltyBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break the variable still holds the ID
    // that was not found.
    int id;
    missingId: {
      id = R.ViewIds.cart_loyalty_birthday_subtext;
      // findChildViewById searches rootView's descendants, and its generic result is cast to the
      // declared type, so a view with this ID but of another type throws ClassCastException.
      TextView cartLoyaltyBirthdaySubtext = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltyBirthdaySubtext == null) {
        break missingId;
      }

      id = R.ViewIds.cart_loyalty_subtitle;
      TextView cartLoyaltySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltySubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.cart_loyalty_terms;
      TextView cartLoyaltyTerms = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltyTerms == null) {
        break missingId;
      }

      id = R.ViewIds.cart_loyalty_title;
      TextView cartLoyaltyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltyTitle == null) {
        break missingId;
      }

      id = R.ViewIds.cart_loyalty_toggle;
      SwitchCompat cartLoyaltyToggle = ViewBindings.findChildViewById(rootView, id);
      if (cartLoyaltyToggle == null) {
        break missingId;
      }

      id = R.ViewIds.tf_birthday;
      TextField tfBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tfBirthday == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, and the cast requires rootView to be a
      // ConstraintLayout.
      return new LayoutCartLoyaltyBinding((ConstraintLayout) rootView, cartLoyaltyBirthdaySubtext,
          cartLoyaltySubtitle, cartLoyaltyTerms, cartLoyaltyTitle, cartLoyaltyToggle, tfBirthday);
    }
    // For example, if cart_loyalty_terms is absent, the message ends with its full name in
    // package:id/cart_loyalty_terms form. Only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
