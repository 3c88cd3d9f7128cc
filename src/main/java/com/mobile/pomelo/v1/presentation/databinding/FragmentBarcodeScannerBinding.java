/*
 * Holds typed, final references to the views of the fragment_barcode_scanner layout. inflate
 * inflates that layout and hands the root to bind, and bind can also wrap a root inflated
 * elsewhere. bind finds each required child by id in a fixed order and builds the binding only if
 * all of them are found. Otherwise it throws, naming the resource of the first id that could not
 * be found. rootView and mainContent end up as the same CoordinatorLayout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentBarcodeScannerBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTypeBcTitle;

  @NonNull
  public final DecoratedBarcodeView zxingBarcodeScanner;

  /**
   * toolbarTitle and tvTypeBcTitle are both TextView, so swapping them in a call still compiles
   * but crosses the two fields.
   */
  public FragmentBarcodeScannerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull IncludeLoadingBinding loading, @NonNull CoordinatorLayout mainContent,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvTypeBcTitle,
      @NonNull DecoratedBarcodeView zxingBarcodeScanner) {
    this.rootView = rootView;
    this.loading = loading;
    this.mainContent = mainContent;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTypeBcTitle = tvTypeBcTitle;
    this.zxingBarcodeScanner = zxingBarcodeScanner;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. A
    // null parent with attachToParent true throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeScannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.ViewIds.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The included layout is wrapped in its own binding built from the found view. Anything that
      // call throws ends bind before the later lookups run.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      // mainContent is not looked up by id: the root itself is cast and reused. A root that is not
      // a CoordinatorLayout therefore throws ClassCastException here, after the loading check has
      // passed.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_type_bc_title;
      TextView tvTypeBcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBcTitle == null) {
        break missingId;
      }

      id = R.ViewIds.zxing_barcode_scanner;
      DecoratedBarcodeView zxingBarcodeScanner = ViewBindings.findChildViewById(rootView, id);
      if (zxingBarcodeScanner == null) {
        break missingId;
      }

      return new FragmentBarcodeScannerBinding((CoordinatorLayout) rootView, binding_loading,
          mainContent, toolbar, toolbarTitle, tvTypeBcTitle, zxingBarcodeScanner);
    }
    // Example: if tv_type_bc_title is absent, loading, toolbar and toolbar_title are found first.
    // id then holds R.ViewIds.tv_type_bc_title, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
