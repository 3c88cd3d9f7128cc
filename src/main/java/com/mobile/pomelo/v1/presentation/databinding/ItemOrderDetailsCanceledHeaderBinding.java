/*
 * Wraps the item_order_details_canceled_header layout, a ConstraintLayout root with one header
 * TextView. inflate creates the tree and passes it to bind, which looks the header up by id and
 * returns a holder, or throws naming the id when the header is absent.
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

public final class ItemOrderDetailsCanceledHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView canceledItemsHeader;

  public ItemOrderDetailsCanceledHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView canceledItemsHeader) {
    this.rootView = rootView;
    this.canceledItemsHeader = canceledItemsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsCanceledHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsCanceledHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params during inflation; the addView below does the
    // attaching and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_canceled_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsCanceledHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.canceled_items_header;
      // Searched under rootView; a null result sends control past the return to the error path.
      TextView canceledItemsHeader = ViewBindings.findChildViewById(rootView, id);
      if (canceledItemsHeader == null) {
        break missingId;
      }

      // Casts the root, so a root that is not a ConstraintLayout throws ClassCastException.
      return new ItemOrderDetailsCanceledHeaderBinding((ConstraintLayout) rootView,
          canceledItemsHeader);
    }
    // The message uses the package:type/entry resource name, here one ending in
    // :id/canceled_items_header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
