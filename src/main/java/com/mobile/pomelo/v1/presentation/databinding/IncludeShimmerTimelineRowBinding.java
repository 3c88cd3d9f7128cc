/*
 * Binds the timeline-row shimmer layout: a LinearLayout root holding one required child,
 * crowBackground. The inflate overloads inflate the layout and pass its root to bind, which looks
 * the child up and throws, naming it, if it is absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerTimelineRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View crowBackground;

  public IncludeShimmerTimelineRowBinding(@NonNull LinearLayout rootView,
      @NonNull View crowBackground) {
    this.rootView = rootView;
    this.crowBackground = crowBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShimmerTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the inflated view rather than the parent, so attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_shimmer_timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerTimelineRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still set to the lookup that failed.
    missingId: {
      id = R.ViewIds.crowBackground;
      View crowBackground = ViewBindings.findChildViewById(rootView, id);
      if (crowBackground == null) {
        break missingId;
      }

      return new IncludeShimmerTimelineRowBinding((LinearLayout) rootView, crowBackground);
    }
    // The id is turned into its resource name so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
