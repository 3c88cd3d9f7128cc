/*
 * Binds the in_progress_fragement layout, exposing a RecyclerView, an empty-state LinearLayout and
 * a share-code button below a root ConstraintLayout. inflate creates the tree detached, adds it to
 * the parent only on request and calls bind. bind looks up the three children by id and fails with
 * a NullPointerException naming the first missing one. The fifth field is never looked up: it is
 * the root again, so rootView and svContainerCartEmpty always refer to the same view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class InProgressFragementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnShareCode;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView rlInProgress;

  /**
   * This is the same object as rootView, so changing its visibility, padding or children changes
   * the whole inflated layout.
   */
  @NonNull
  public final ConstraintLayout svContainerCartEmpty;

  public InProgressFragementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnShareCode, @NonNull LinearLayout layoutEmpty,
      @NonNull RecyclerView rlInProgress, @NonNull ConstraintLayout svContainerCartEmpty) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.layoutEmpty = layoutEmpty;
    this.rlInProgress = rlInProgress;
    this.svContainerCartEmpty = svContainerCartEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InProgressFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InProgressFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind. A null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.in_progress_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InProgressFragementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // btn_share_code, layout_empty and rl_in_progress are checked in that order. The casts to
    // AppCompatButton, LinearLayout and RecyclerView assume the layout declares views of those
    // types under these ids.
    missingId: {
      id = R.ViewIds.btn_share_code;
      AppCompatButton btnShareCode = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty;
      LinearLayout layoutEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.ViewIds.rl_in_progress;
      RecyclerView rlInProgress = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlInProgress == null) {
        break missingId;
      }

      // The root layout itself is the empty-cart container.
      ConstraintLayout svContainerCartEmpty = (ConstraintLayout) rootView;

      return new InProgressFragementBinding((ConstraintLayout) rootView, btnShareCode, layoutEmpty,
          rlInProgress, svContainerCartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
