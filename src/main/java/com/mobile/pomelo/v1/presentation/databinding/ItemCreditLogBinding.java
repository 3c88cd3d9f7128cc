/*
 * Wraps the item_credit_log layout so callers get its root ConstraintLayout and four TextViews as
 * typed fields instead of finding them by ID. The static inflate methods create the view tree and
 * pass it to bind, which resolves each child once and only then builds the binding. bind can also
 * be called directly on a view that already holds this layout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemCreditLogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView creditLogAmount;

  @NonNull
  public final TextView creditLogDate;

  @NonNull
  public final TextView creditLogDescription;

  @NonNull
  public final TextView creditLogType;

  /**
   * Stores the views as given without checking them; only bind verifies that each child exists, so
   * a direct caller must pass the right children.
   */
  public ItemCreditLogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditLogAmount, @NonNull TextView creditLogDate,
      @NonNull TextView creditLogDescription, @NonNull TextView creditLogType) {
    this.rootView = rootView;
    this.creditLogAmount = creditLogAmount;
    this.creditLogDate = creditLogDate;
    this.creditLogDescription = creditLogDescription;
    this.creditLogType = creditLogType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false still lets a non-null parent supply the root's layout
   * parameters; the root is added by hand only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ItemCreditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_credit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditLogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id already set to that view's ID, so the
    // code after the block runs only for a missing view; the return inside is the only normal
    // exit.
    missingId: {
      id = R.ViewIds.credit_log_amount;
      TextView creditLogAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditLogAmount == null) {
        break missingId;
      }

      id = R.ViewIds.credit_log_date;
      TextView creditLogDate = ViewBindings.findChildViewById(rootView, id);
      if (creditLogDate == null) {
        break missingId;
      }

      id = R.ViewIds.credit_log_description;
      TextView creditLogDescription = ViewBindings.findChildViewById(rootView, id);
      if (creditLogDescription == null) {
        break missingId;
      }

      id = R.ViewIds.credit_log_type;
      TextView creditLogType = ViewBindings.findChildViewById(rootView, id);
      if (creditLogType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ItemCreditLogBinding((ConstraintLayout) rootView, creditLogAmount, creditLogDate,
          creditLogDescription, creditLogType);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing
    // credit_log_type is reported as package:id/credit_log_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
