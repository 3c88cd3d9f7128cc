/*
 * Holds typed references to the two text views of the include_return_details_cta_button layout,
 * whose root is a ConstraintLayout. inflate creates the tree and hands it to bind. bind looks up
 * tv_print_subtitle and then tv_print_title, and builds the binding only if both exist. Otherwise
 * it throws with the name of the first missing id.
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

public final class IncludeReturnDetailsCtaButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrintSubtitle;

  @NonNull
  public final TextView tvPrintTitle;

  public IncludeReturnDetailsCtaButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrintSubtitle, @NonNull TextView tvPrintTitle) {
    this.rootView = rootView;
    this.tvPrintSubtitle = tvPrintSubtitle;
    this.tvPrintTitle = tvPrintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReturnDetailsCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReturnDetailsCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is a separate addView so the returned
    // binding wraps the inflated root.
    View root = inflater.inflate(R.layout.include_return_details_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReturnDetailsCtaButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_print_subtitle;
      TextView tvPrintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_print_title;
      TextView tvPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTitle == null) {
        break missingId;
      }

      // Both lookups have passed here; a root that is not a ConstraintLayout still fails at this
      // cast.
      return new IncludeReturnDetailsCtaButtonBinding((ConstraintLayout) rootView, tvPrintSubtitle,
          tvPrintTitle);
    }
    // Only reached by a break, when id holds whichever lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
