/*
 * Binds the include_cart_processing_checkout layout, whose root is a LinearLayout, to its two text
 * views, processing and tvProcessingReference. inflate loads the layout and passes it to bind,
 * which requires both children and otherwise throws naming the first one missing.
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

public final class IncludeCartProcessingCheckoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView processing;

  @NonNull
  public final TextView tvProcessingReference;

  /**
   * Stores the root and both text views as given and does no checks of its own, so callers other
   * than bind must supply real views.
   */
  public IncludeCartProcessingCheckoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView processing, @NonNull TextView tvProcessingReference) {
    this.root = rootView;
    this.processing = processing;
    this.tvProcessingReference = tvProcessingReference;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncludeCartProcessingCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartProcessingCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.include_cart_processing_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartProcessingCheckoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    // processing is checked before tvProcessingReference, so a layout lacking both reports
    // processing.
    missingId: {
      id = R.ViewIds.processing;
      TextView processing = ViewBindings.findChildViewById(rootView, id);
      if (processing == null) {
        break missingId;
      }

      id = R.ViewIds.tv_processing_reference;
      TextView tvProcessingReference = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessingReference == null) {
        break missingId;
      }

      // Root is cast to LinearLayout, unlike the ConstraintLayout roots of the payment bindings.
      return new IncludeCartProcessingCheckoutBinding((LinearLayout) rootView, processing,
          tvProcessingReference);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
