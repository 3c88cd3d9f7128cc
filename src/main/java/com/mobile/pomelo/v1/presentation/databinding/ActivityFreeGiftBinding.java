/*
 * Binds a free-gift activity layout with a ConstraintLayout root that contains a loading
 * ConstraintLayout. bind reuses the cast root as clFragment and looks up only the loading layout
 * by id. inflate produces the tree unattached and optionally adds it to a parent first. A missing
 * loading layout throws with its resource name.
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

public final class ActivityFreeGiftBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Not found by id: bind sets it to the root itself, so it equals rootView.
   */
  @NonNull
  public final ConstraintLayout clFragment;

  @NonNull
  public final ConstraintLayout loadingLayout;

  public ActivityFreeGiftBinding(ConstraintLayout rootView,
      ConstraintLayout clFragment, ConstraintLayout loadingLayout) {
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
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the addView step.
    View root = inflater.inflate(R.layout.activity_free_gift, parent, false);
    // If true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeGiftBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // The cast precedes the lookup, so a wrong root type fails with ClassCastException before
      // any id is checked.
      ConstraintLayout clFragment = (ConstraintLayout) rootView;

      // loading_layout is the only lookup, so any break names this id.
      id = R.ViewIds.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clFragment.
      return new ActivityFreeGiftBinding((ConstraintLayout) rootView, clFragment, loadingLayout);
    }
    // Turns the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
