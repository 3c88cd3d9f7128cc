/*
 * Binds the activity_search layout to typed fields: the root ConstraintLayout, which doubles as
 * clFragment, and a loadingLayout child found by id. The inflate overloads build the tree and hand
 * it to bind. bind checks that the required child exists and throws a NullPointerException naming
 * the missing id if it does not.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clFragment;

  @NonNull
  public final ConstraintLayout loadingLayout;

  public ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFragment, @NonNull ConstraintLayout loadingLayout) {
    this.rootView = rootView;
    this.clFragment = clFragment;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView, keeps the parent's layout params while
    // letting the caller choose whether to attach.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // clFragment is the root itself, so it needs no lookup and cannot be missing; the cast fails
      // if the root is another view type.
      ConstraintLayout clFragment = (ConstraintLayout) rootView;

      id = R.ViewIds.loading_layout;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // the layout lacks it.
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, clFragment, loadingLayout);
    }
    // Reached only through a break, with id still holding the id that failed; getResourceName
    // turns that id into a readable resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
