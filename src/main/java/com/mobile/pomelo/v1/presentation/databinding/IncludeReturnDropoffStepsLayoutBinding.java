/*
 * Binds the include_return_dropoff_steps_layout tree, a LinearLayout root with one required text
 * view, tv_desc. inflate builds the tree and passes it to bind. bind returns a binding only when
 * tv_desc is found among the root's children, and otherwise throws an exception naming that id.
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

public final class IncludeReturnDropoffStepsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDesc;

  public IncludeReturnDropoffStepsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeReturnDropoffStepsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeReturnDropoffStepsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_return_dropoff_steps_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeReturnDropoffStepsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, unlike the ConstraintLayout roots the other
      // bindings in this package expect.
      return new IncludeReturnDropoffStepsLayoutBinding((LinearLayout) rootView, tvDesc);
    }
    // With a single lookup, reaching this line always means tv_desc was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
