/*
 * Holds typed references to the root ConstraintLayout and the single TextView of the
 * item_pickup_location_header layout, so callers do not repeat id lookups. Both inflate overloads
 * build the view tree from that layout and pass it to bind, which finds the child by id and
 * constructs the holder. bind can also be called directly on a view that was inflated elsewhere.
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

public final class ItemPickupLocationHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textPickupLocationHeader;

  public ItemPickupLocationHeaderBinding(@NonNull ConstraintLayout root,
      @NonNull TextView textPickupLocationHeader) {
    this.root = root;
    this.textPickupLocationHeader = textPickupLocationHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPickupLocationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupLocationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params.
    // Attaching is done separately by addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pickup_location_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupLocationHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.text_pickup_location_header;
      TextView textPickupLocationHeader = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationHeader == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemPickupLocationHeaderBinding((ConstraintLayout) rootView,
          textPickupLocationHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
