/*
 * Gives typed access to the item_text_styles_count layout, whose only required child is the
 * text_styles TextView under a ConstraintLayout root. inflate creates the tree and passes it to
 * bind. bind returns a binding, or it throws NullPointerException naming text_styles when that
 * view is absent.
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

public final class ItemTextStylesCountBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textStyles;

  public ItemTextStylesCountBinding(ConstraintLayout rootView,
      TextView textStyles) {
    this.rootView = rootView;
    this.textStyles = textStyles;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextStylesCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextStylesCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.item_text_styles_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextStylesCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.text_styles;
      TextView textStyles = ViewBindings.findChildViewById(rootView, id);
      if (textStyles == null) {
        break missingId;
      }

      // The root is cast only after the child lookup succeeds. So a missing text_styles is
      // reported before a root of the wrong type could raise ClassCastException.
      return new ItemTextStylesCountBinding((ConstraintLayout) rootView, textStyles);
    }
    // With a single lookup, id can only be text_styles when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
