/*
 * Wraps the view_dropdown_list_item layout the same way as the dropdown item binding: the root
 * CheckedTextView is stored as both rootView and text1, and inflate ends in bind.
 */
package com.mobile.pomelo.v1.base.mvp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.base.mvp.R;

public final class ViewDropdownListItemBinding implements ViewBinding {
  @NonNull
  public final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  public ViewDropdownListItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params. Attaching happens through addView, so
    // attachToParent set to true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_dropdown_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CheckedTextView text1 = (CheckedTextView) rootView;

    // Passing the cast root twice makes getRoot and text1 return the same view, so a change made
    // through either one affects the other.
    return new ViewDropdownListItemBinding(text1, text1);
  }
}
