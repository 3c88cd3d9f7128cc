/*
 * Binds the barcode scanner layout, whose views are inflated straight into a parent the caller
 * must supply, so that parent becomes the binding root. inflate adds the layout's content to
 * parent and then calls bind on parent. bind looks up five required views, including the scanner's
 * BarcodeView surface and its ViewfinderView. If any of them is missing, binding stops with a
 * NullPointerException that names the view's resource.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.mobile.pomelo.v1.presentation.R;

public final class CustomBarcodeScannerBinding implements ViewBinding {
  /**
   * Holds whatever container was bound, typed as a plain View with no cast, so any view type can
   * serve as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout barcodePreviewContainer;

  @NonNull
  public final ImageView ivPreviewOverlay;

  @NonNull
  public final TextView shopOnlineTitle;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  public CustomBarcodeScannerBinding(@NonNull View rootView,
      @NonNull FrameLayout barcodePreviewContainer, @NonNull ImageView ivPreviewOverlay,
      @NonNull TextView shopOnlineTitle, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.barcodePreviewContainer = barcodePreviewContainer;
    this.ivPreviewOverlay = ivPreviewOverlay;
    this.shopOnlineTitle = shopOnlineTitle;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached variant here, so a parent is required and the layout is always attached
   * to it.
   */
  @NonNull
  public static CustomBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the content has to be inflated into a parent and
    // that parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, the two-argument LayoutInflater.inflate attaches
    // the content to parent. Its return value is ignored because bind searches parent instead.
    inflater.inflate(R.layout.custom_barcode_scanner, parent);
    return bind(parent);
  }

  @NonNull
  public static CustomBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null breaks out of the block. For example,
      // if both the container and the overlay were absent, only barcode_preview_container would be
      // reported.
      id = R.ViewIds.barcode_preview_container;
      FrameLayout barcodePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (barcodePreviewContainer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_preview_overlay;
      ImageView ivPreviewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewOverlay == null) {
        break missingId;
      }

      id = R.ViewIds.shop_online_title;
      TextView shopOnlineTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopOnlineTitle == null) {
        break missingId;
      }

      id = R.ViewIds.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.ViewIds.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = ViewBindings.findChildViewById(rootView, id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new CustomBarcodeScannerBinding(rootView, barcodePreviewContainer, ivPreviewOverlay,
          shopOnlineTitle, zxingBarcodeSurface, zxingViewfinderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, so it identifies exactly
    // which view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
