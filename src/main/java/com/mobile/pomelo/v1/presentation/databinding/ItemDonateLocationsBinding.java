/*
 * Binds item_donate_locations, whose root is a ForegroundConstraintLayout, and exposes six
 * children: five TextViews and the dropdown ImageView. inflate produces the view tree and hands it
 * to bind. bind resolves the children in a fixed order (address, city, distance, dropdown, name,
 * see_map) and stops at the first one it cannot find. A binding is built only after all six are
 * found.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemDonateLocationsBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView dropdown;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView seeMap;

  /**
   * After the root, the parameters follow the order in which bind resolves the children; nothing
   * here checks them.
   */
  public ItemDonateLocationsBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView address, @NonNull TextView city, @NonNull TextView distance,
      @NonNull ImageView dropdown, @NonNull TextView name, @NonNull TextView seeMap) {
    this.rootView = rootView;
    this.address = address;
    this.city = city;
    this.distance = distance;
    this.dropdown = dropdown;
    this.name = name;
    this.seeMap = seeMap;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDonateLocationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes have no parent from which to build layout
    // parameters, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDonateLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the view is added by addView below; a
    // non-null parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.item_donate_locations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDonateLocationsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The order matters only for the error: if address and see_map are both absent, the message
    // names address.
    missingId: {
      id = R.ViewIds.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.ViewIds.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.ViewIds.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.ViewIds.dropdown;
      ImageView dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.see_map;
      TextView seeMap = ViewBindings.findChildViewById(rootView, id);
      if (seeMap == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ForegroundConstraintLayout; any other root
      // type ends in ClassCastException.
      return new ItemDonateLocationsBinding((ForegroundConstraintLayout) rootView, address, city,
          distance, dropdown, name, seeMap);
    }
    // Only a break reaches this point, so id holds the first missing view's ID, and
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
