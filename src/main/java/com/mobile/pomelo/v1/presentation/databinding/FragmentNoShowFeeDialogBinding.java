/*
 * Holds references to a small layout's ImageView, title TextView and plain View, with a
 * ConstraintLayout root. inflate creates the tree and calls bind, which looks up the three
 * children by id and throws naming the first one missing.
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

public final class FragmentNoShowFeeDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageDeliveryIcon;

  @NonNull
  public final TextView textNoShowFeeTitle;

  @NonNull
  public final View viewDraggableIcon;

  /**
   * The parameter order (view, image, title, root) differs from both the field order and the
   * lookup order in bind. The types catch most mix-ups, but not all, since an ImageView also fits
   * the View parameter.
   */
  public FragmentNoShowFeeDialogBinding(@NonNull View viewDraggableIcon,
      @NonNull ImageView imageDeliveryIcon, @NonNull TextView textNoShowFeeTitle,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.imageDeliveryIcon = imageDeliveryIcon;
    this.textNoShowFeeTitle = textNoShowFeeTitle;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoShowFeeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoShowFeeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root; parent, if given, only
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_no_show_fee_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoShowFeeDialogBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.image_delivery_icon;
      ImageView imageDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryIcon == null) {
        break missingId;
      }

      id = R.ViewIds.text_no_show_fee_title;
      TextView textNoShowFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNoShowFeeTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_draggable_icon;
      // As a plain View, any view carrying this id is accepted with no type check.
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // The arguments are reordered to match the constructor, with the root cast to
      // ConstraintLayout last.
      return new FragmentNoShowFeeDialogBinding(viewDraggableIcon, imageDeliveryIcon,
          textNoShowFeeTitle, (ConstraintLayout) rootView);
    }
    // id still holds the lookup that failed, so its resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
