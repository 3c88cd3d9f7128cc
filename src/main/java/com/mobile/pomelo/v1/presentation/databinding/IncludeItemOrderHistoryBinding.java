/*
 * Wraps the order-history row layout, whose root must be a LinearLayout holding three views with
 * the date, number and pickup-date label ids, and hands those views out as final fields. Both
 * inflate overloads end in bind, which finds each child by id and either builds the holder or
 * throws naming the first id it could not find. Callers then read the fields directly and use
 * getRoot to place the row in a parent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeItemOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on these labels without a cast.
   */
  @NonNull
  public final View tvItemOrderHistoryDateLabel;

  @NonNull
  public final View tvItemOrderHistoryNumberLabel;

  @NonNull
  public final View tvItemOrderHistoryPickupDateLabel;

  public IncludeItemOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull View tvItemOrderHistoryDateLabel, @NonNull View tvItemOrderHistoryNumberLabel,
      @NonNull View tvItemOrderHistoryPickupDateLabel) {
    this.rootView = rootView;
    this.tvItemOrderHistoryDateLabel = tvItemOrderHistoryDateLabel;
    this.tvItemOrderHistoryNumberLabel = tvItemOrderHistoryNumberLabel;
    this.tvItemOrderHistoryPickupDateLabel = tvItemOrderHistoryPickupDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeItemOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout params from the
    // parent without adding the view yet; attachment happens below only on request, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_item_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeItemOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labelled block skips the constructor and falls through to the exception,
    // with id still holding the lookup that failed; if only the number label is missing, the date
    // lookup succeeds and the message names the number label id.
    missingId: {
      id = R.ViewIds.tv_item_order_history_date_label;
      View tvItemOrderHistoryDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryDateLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_number_label;
      View tvItemOrderHistoryNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryNumberLabel == null) {
        break missingId;
      }

      id = R.ViewIds.tv_item_order_history_pickup_date_label;
      View tvItemOrderHistoryPickupDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOrderHistoryPickupDateLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all three children were found.
      return new IncludeItemOrderHistoryBinding((LinearLayout) rootView,
          tvItemOrderHistoryDateLabel, tvItemOrderHistoryNumberLabel,
          tvItemOrderHistoryPickupDateLabel);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
