/*
 * Binds a framed image with a loading spinner. inflate adds the custom_wrap_content_imageview
 * content directly to a parent the caller must supply, and bind then looks under that parent for
 * the ImageView, its FrameLayout container and the ProgressBar. The parent itself becomes the
 * root. A missing view stops binding with a NullPointerException that names it.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class CustomWrapContentImageviewBinding implements ViewBinding {
  /**
   * The bound container, kept as a plain View without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final FrameLayout ivContainer;

  @NonNull
  public final ProgressBar pbSpinner;

  public CustomWrapContentImageviewBinding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull FrameLayout ivContainer, @NonNull ProgressBar pbSpinner) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivContainer = ivContainer;
    this.pbSpinner = pbSpinner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomWrapContentImageviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected immediately, because the content must be inflated into it and it
    // becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. The returned view is not kept,
    // since bind searches parent.
    inflater.inflate(R.layout.custom_wrap_content_imageview, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomWrapContentImageviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several views are missing: iv is
      // checked first, then iv_container, then pb_spinner.
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.iv_container;
      FrameLayout ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      id = R.ViewIds.pb_spinner;
      ProgressBar pbSpinner = ViewBindings.findChildViewById(rootView, id);
      if (pbSpinner == null) {
        break missingId;
      }

      return new CustomWrapContentImageviewBinding(rootView, iv, ivContainer, pbSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
