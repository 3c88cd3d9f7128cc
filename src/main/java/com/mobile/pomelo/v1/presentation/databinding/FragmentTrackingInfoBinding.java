/*
 * Binds the tracking info layout, whose root is a ConstraintLayout holding a title, a description,
 * an icon and a drag handle view. inflate builds the tree and passes it to bind, which finds each
 * view by ID in a fixed order. It returns the complete binding or throws naming the first view it
 * cannot find.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentTrackingInfoBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDraggableIcon;

  /**
   * Parameters come in a different order from the fields, with rootView last; description and
   * tvTitle are both TextViews, so passing them in the field order would compile and silently swap
   * the two references.
   */
  public FragmentTrackingInfoBinding(@NonNull View viewDraggableIcon, @NonNull ImageView icon,
      @NonNull TextView description, @NonNull TextView tvTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.tvTitle = tvTitle;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.fragment_tracking_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, with id still holding the missing
    // view's ID; only the first missing view is named.
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_draggable_icon;
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not the lookup order; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentTrackingInfoBinding(viewDraggableIcon, icon, description, tvTitle,
          (ConstraintLayout) rootView);
    }
    // getResourceName gives the failed ID's package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
