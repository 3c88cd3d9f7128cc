package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Holds the views of R.layout.fragment_type_barcode.
 */
public final class FragmentTypeBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarcodeInputLeft;

  @NonNull
  public final EditText etBarcodeInputRight;

  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTypeBcTitle;

  private FragmentTypeBarcodeBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarcodeInputLeft, @NonNull EditText etBarcodeInputRight, @NonNull IncludeLoadingBinding loading, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvTypeBcTitle) {
    this.rootView = rootView;
    this.etBarcodeInputLeft = etBarcodeInputLeft;
    this.etBarcodeInputRight = etBarcodeInputRight;
    this.loading = loading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTypeBcTitle = tvTypeBcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBarcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_type_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBarcodeBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.et_barcode_input_left;
      EditText etBarcodeInputLeft = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeInputLeft == null) {
        break missingId;
      }

      id = R.id.et_barcode_input_right;
      EditText etBarcodeInputRight = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeInputRight == null) {
        break missingId;
      }

      id = R.id.loading;
      View loadingRoot = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoot == null) {
        break missingId;
      }
      IncludeLoadingBinding loading = IncludeLoadingBinding.bind(loadingRoot);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_type_bc_title;
      TextView tvTypeBcTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeBcTitle == null) {
        break missingId;
      }

      return new FragmentTypeBarcodeBinding((LinearLayout) rootView, etBarcodeInputLeft, etBarcodeInputRight, loading, toolbar, toolbarTitle, tvTypeBcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
