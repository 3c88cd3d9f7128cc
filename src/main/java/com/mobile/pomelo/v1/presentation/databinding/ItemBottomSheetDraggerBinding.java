/*
 * Binds a bottom-sheet dragger layout whose views are inflated directly into the caller's parent,
 * so the parent itself becomes the binding root. It has only a parent-taking inflate, and bind
 * needs the draggable icon view beneath the given root.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemBottomSheetDraggerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View viewDraggableIcon;

  public ItemBottomSheetDraggerBinding(@NonNull View rootView,
      @NonNull View viewDraggableIcon) {
    this.rootView = rootView;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetDraggerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected, with the parameter name as the message, before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, so bind then searches for the icon
    // under parent.
    inflater.inflate(R.layout.item_bottom_sheet_dragger, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemBottomSheetDraggerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.ViewIds.view_draggable_icon;
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // No cast is made: the root is kept as a plain View.
      return new ItemBottomSheetDraggerBinding(rootView, viewDraggableIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
