/*
 * Inflates or wraps the incomplete referral-history layout, exposing a header LinearLayout, an
 * empty-state LinearLayout and a RecyclerView. svContainerCartEmpty is the root ConstraintLayout
 * itself, so only the other three views are looked up by id. bind checks them in order and throws,
 * naming the first missing one, so a built instance has every field non-null.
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

public final class ItemReferralHistoryIncompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rlInComplete;

  /**
   * Same object as rootView; bind takes it from the cast root, not by id.
   */
  @NonNull
  public final ConstraintLayout svContainerCartEmpty;

  public ItemReferralHistoryIncompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rlInComplete, @NonNull ConstraintLayout svContainerCartEmpty) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.layoutEmpty = layoutEmpty;
    this.rlInComplete = rlInComplete;
    this.svContainerCartEmpty = svContainerCartEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHistoryIncompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHistoryIncompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached, so the returned view is the
    // inflated root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_referral_history_incomplete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHistoryIncompleteBinding bind(@NonNull View rootView) {
    int id;
    // Example: if header_layout is found but layout_empty is missing, the block breaks with id set
    // to layout_empty, rl_in_complete is not searched, and the message names layout_empty.
    missingId: {
      id = R.ViewIds.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.rl_in_complete;
      RecyclerView rlInComplete = ViewBindings.findChildViewById(rootView, id);
      if (rlInComplete == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing view is reported before a wrongly
      // typed root can cause a ClassCastException.
      ConstraintLayout svContainerCartEmpty = (ConstraintLayout) rootView;

      return new ItemReferralHistoryIncompleteBinding((ConstraintLayout) rootView, headerLayout,
          layoutEmpty, rlInComplete, svContainerCartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
