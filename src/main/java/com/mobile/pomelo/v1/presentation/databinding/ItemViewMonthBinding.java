/*
 * Gives typed access to the item_view_month layout: a LinearLayout root that is exposed both as
 * rootView and as mainLayout, plus the text_month view. inflate creates the tree and passes it to
 * bind. bind needs only text_month to be present and throws naming it when it is absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemViewMonthBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * This is the root itself, not a separate child, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView textMonth;

  public ItemViewMonthBinding(LinearLayout rootView, LinearLayout mainLayout,
      TextView textMonth) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.textMonth = textMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching happens below only on request and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast throws ClassCastException when the root is not a LinearLayout, before text_month
      // is searched.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.ViewIds.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      return new ItemViewMonthBinding((LinearLayout) rootView, mainLayout, textMonth);
    }
    // Only text_month is looked up, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
