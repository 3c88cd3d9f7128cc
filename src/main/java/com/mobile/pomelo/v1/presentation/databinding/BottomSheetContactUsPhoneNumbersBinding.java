/*
 * Binds the bottom_sheet_contact_us_phone_numbers layout: a CoordinatorLayout root wrapping a
 * bottomSheet ConstraintLayout with two phone rows, each row having a container, an icon and a
 * number text. The inflate overloads build the tree and delegate to bind. bind looks up all seven
 * children in a fixed order and throws a NullPointerException naming the first one absent. Unlike
 * some other bindings, the sheet container here is a child found by id, not the root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class BottomSheetContactUsPhoneNumbersBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final ConstraintLayout clPhone1;

  @NonNull
  public final ConstraintLayout clPhone2;

  @NonNull
  public final ImageView ivPhone1;

  @NonNull
  public final ImageView ivPhone2;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhone2;

  public BottomSheetContactUsPhoneNumbersBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull ConstraintLayout clPhone1,
      @NonNull ConstraintLayout clPhone2, @NonNull ImageView ivPhone1, @NonNull ImageView ivPhone2,
      @NonNull TextView tvPhone, @NonNull TextView tvPhone2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.clPhone1 = clPhone1;
    this.clPhone2 = clPhone2;
    this.ivPhone1 = ivPhone1;
    this.ivPhone2 = ivPhone2;
    this.tvPhone = tvPhone;
    this.tvPhone2 = tvPhone2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetContactUsPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetContactUsPhoneNumbersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that any parent only supplies layout params; when
    // attachToParent is true, addView attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_contact_us_phone_numbers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetContactUsPhoneNumbersBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every step writes id before searching, so when a break jumps out, id identifies the view
      // that failed.
      id = R.ViewIds.bottom_sheet;
      ConstraintLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // The two row containers are looked up separately; neither row is optional, so a layout
      // showing a single number still needs both.
      id = R.ViewIds.cl_phone_1;
      ConstraintLayout clPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (clPhone1 == null) {
        break missingId;
      }

      id = R.ViewIds.cl_phone_2;
      ConstraintLayout clPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (clPhone2 == null) {
        break missingId;
      }

      // For example, if iv_phone1 is missing, the iv_phone2, tv_phone and tv_phone2 lookups are
      // skipped and the message names iv_phone1.
      id = R.ViewIds.iv_phone1;
      ImageView ivPhone1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone1 == null) {
        break missingId;
      }

      id = R.ViewIds.iv_phone2;
      ImageView ivPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone2 == null) {
        break missingId;
      }

      // The first number's field is tvPhone while the second is tvPhone2, following the ids
      // tv_phone and tv_phone2.
      id = R.ViewIds.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.ViewIds.tv_phone2;
      TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone2 == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every lookup succeeds; a different root
      // type fails here with ClassCastException.
      return new BottomSheetContactUsPhoneNumbersBinding((CoordinatorLayout) rootView, bottomSheet,
          clPhone1, clPhone2, ivPhone1, ivPhone2, tvPhone, tvPhone2);
    }
    // Reached only through a break; getResourceName renders the failing id as its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
