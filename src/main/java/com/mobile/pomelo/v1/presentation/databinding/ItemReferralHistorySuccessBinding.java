/*
 * Inflates or wraps the successful referral-history layout, exposing an empty-state LinearLayout
 * and a RecyclerView. The root ConstraintLayout fills both rootView and svContainerCartEmpty, so
 * bind looks up only two ids, in order, and throws on the first one it cannot find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemReferralHistorySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RecyclerView rlSuccess;

  /**
   * Same object as rootView; taken from the cast root and never searched by id.
   */
  @NonNull
  public final ConstraintLayout svContainerCartEmpty;

  public ItemReferralHistorySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull RecyclerView rlSuccess,
      @NonNull ConstraintLayout svContainerCartEmpty) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.rlSuccess = rlSuccess;
    this.svContainerCartEmpty = svContainerCartEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHistorySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHistorySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_referral_history_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHistorySuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if empty_layout is missing, the block exits at once with id set to it, rl_success
      // is never searched, and the message names empty_layout.
      id = R.ViewIds.empty_layout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_success;
      RecyclerView rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      // The cast follows both lookups, so missing views are reported before a root of another type
      // can throw ClassCastException.
      ConstraintLayout svContainerCartEmpty = (ConstraintLayout) rootView;

      return new ItemReferralHistorySuccessBinding((ConstraintLayout) rootView, emptyLayout,
          rlSuccess, svContainerCartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into its full resource name and throws
    // Resources.NotFoundException if these resources do not know the id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
