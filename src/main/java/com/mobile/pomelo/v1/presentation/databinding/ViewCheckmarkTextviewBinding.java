/*
 * Binds the view_checkmark_textview layout, whose root is a LinearLayout holding a checkmark
 * ImageView and a TextView. inflate builds the views and hands the root to bind, which looks up
 * iv_checkmark and then tv_text and throws naming the first one missing. getRoot returns the
 * LinearLayout typed as such, so callers can use its methods without casting.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ViewCheckmarkTextviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheckmark;

  @NonNull
  public final TextView tvText;

  /**
   * Root first, then the checkmark and the text view, matching the field order.
   */
  public ViewCheckmarkTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckmark, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivCheckmark = ivCheckmark;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckmarkTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets default layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckmarkTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it set layout parameters yet returns the layout
    // root for bind; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_checkmark_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckmarkTextviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // With id set before each lookup, a layout missing only tv_text passes the checkmark check and
    // reports tv_text.
    missingId: {
      id = R.id.iv_checkmark;
      ImageView ivCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckmark == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to LinearLayout; a root element of
      // another type throws ClassCastException.
      return new ViewCheckmarkTextviewBinding((LinearLayout) rootView, ivCheckmark, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
