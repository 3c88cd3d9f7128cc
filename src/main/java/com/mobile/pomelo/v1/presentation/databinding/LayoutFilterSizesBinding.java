/*
 * Wraps a layout whose root is itself a ChipGroup, exposing that single view both as the root and
 * as chipGroupSizes. Inflating passes the root to bind, which needs no child lookups and so has no
 * missing-view case.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutFilterSizesBinding implements ViewBinding {
  @NonNull
  public final ChipGroup rootView;

  @NonNull
  public final ChipGroup chipGroupSizes;

  public LayoutFilterSizesBinding(@NonNull ChipGroup rootView,
      @NonNull ChipGroup chipGroupSizes) {
    this.rootView = rootView;
    this.chipGroupSizes = chipGroupSizes;
  }

  @Override
  @NonNull
  public ChipGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSizesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the ChipGroup root, not parent; attaching happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_filter_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterSizesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to the same object; a root of any other type fails this cast
    // with ClassCastException.
    ChipGroup chipGroupSizes = (ChipGroup) rootView;

    return new LayoutFilterSizesBinding((ChipGroup) rootView, chipGroupSizes);
  }
}
