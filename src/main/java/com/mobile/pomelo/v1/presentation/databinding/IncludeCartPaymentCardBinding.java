/*
 * Binds include_cart_payment_card to typed fields. The layout is a ConstraintLayout with a
 * change-payment button, a start Guideline, a card icon and three TextViews. The inflate overloads
 * inflate without attaching, add the view to the parent on request, and delegate to bind. bind
 * resolves all six children by ID and throws a NullPointerException naming the first one it cannot
 * find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeCartPaymentCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangePaymentMethod;

  /**
   * The Guideline is required just like the visible views. If guideline_start is removed from the
   * layout, bind fails, even though a Guideline only positions other views.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView ivCcIcon;

  @NonNull
  public final TextView tvCcNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  public IncludeCartPaymentCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangePaymentMethod, @NonNull Guideline guidelineStart,
      @NonNull ImageView ivCcIcon, @NonNull TextView tvCcNum, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangePaymentMethod = btnChangePaymentMethod;
    this.guidelineStart = guidelineStart;
    this.ivCcIcon = ivCcIcon;
    this.tvCcNum = tvCcNum;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching afterwards keeps the layout root as the
    // view passed to bind.
    View root = inflater.inflate(R.layout.include_cart_payment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartPaymentCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if guideline_start and
    // tv_name are both absent, the exception names guideline_start, because the tv_name lookup is
    // never reached.
    missingId: {
      id = R.id.btn_change_payment_method;
      TextView btnChangePaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePaymentMethod == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.iv_cc_icon;
      ImageView ivCcIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCcIcon == null) {
        break missingId;
      }

      id = R.id.tv_cc_num;
      TextView tvCcNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCcNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded. The root must be a ConstraintLayout, or this
      // cast throws a ClassCastException.
      return new IncludeCartPaymentCardBinding((ConstraintLayout) rootView, btnChangePaymentMethod,
          guidelineStart, ivCcIcon, tvCcNum, tvName, tvTitle);
    }
    // Turns the failing numeric ID into its resource name so that the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
