/*
 * Gives typed access to the item_ttb_deposit_bottomsheet_reason layout: a LinearLayout root with
 * one description text and one image. inflate creates the tree and passes it to bind. bind looks
 * up the description first and the image second. It returns a binding holding both, or it throws
 * NullPointerException naming the first id it could not find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemTtbDepositBottomsheetReasonBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView ttbBottomsheetReasonDesc;

  /**
   * The view found under this id must be an AppCompatImageView or a subclass of it. Otherwise the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ttbBottomsheetReasonImg;

  public ItemTtbDepositBottomsheetReasonBinding(LinearLayout rootView,
      TextView ttbBottomsheetReasonDesc,
      AppCompatImageView ttbBottomsheetReasonImg) {
    this.rootView = rootView;
    this.ttbBottomsheetReasonDesc = ttbBottomsheetReasonDesc;
    this.ttbBottomsheetReasonImg = ttbBottomsheetReasonImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTtbDepositBottomsheetReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTtbDepositBottomsheetReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params during inflation. Attaching is done by hand below, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ttb_deposit_bottomsheet_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTtbDepositBottomsheetReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.ttb_bottomsheet_reason_desc;
      TextView ttbBottomsheetReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (ttbBottomsheetReasonDesc == null) {
        break missingId;
      }

      id = R.ViewIds.ttb_bottomsheet_reason_img;
      AppCompatImageView ttbBottomsheetReasonImg = ViewBindings.findChildViewById(rootView, id);
      if (ttbBottomsheetReasonImg == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails only after both children
      // have been found.
      return new ItemTtbDepositBottomsheetReasonBinding((LinearLayout) rootView,
          ttbBottomsheetReasonDesc, ttbBottomsheetReasonImg);
    }
    // For example, if both children are missing, the description is reported, because its lookup
    // runs first and breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
