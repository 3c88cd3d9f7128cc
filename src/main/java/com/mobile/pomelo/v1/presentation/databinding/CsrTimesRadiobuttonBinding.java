/*
 * Wraps a layout whose whole content is one RadioButton, so the binding holds only that root and
 * bind does no child lookups.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class CsrTimesRadiobuttonBinding implements ViewBinding {
  @NonNull
  public final RadioButton rootView;

  public CsrTimesRadiobuttonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CsrTimesRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CsrTimesRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent supplying only layout parameters; the addView call below
    // attaches the view when requested.
    @NonNull View root = inflater.inflate(R.layout.csr_times_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CsrTimesRadiobuttonBinding bind(@NonNull View rootView) {
    // A null root fails immediately with a NullPointerException whose message is "rootView",
    // instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RadioButton.
    return new CsrTimesRadiobuttonBinding((RadioButton) rootView);
  }
}
