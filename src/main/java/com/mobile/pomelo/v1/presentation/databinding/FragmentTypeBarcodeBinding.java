/*
 * Wraps an inflated fragment_type_barcode view tree as typed references to its toolbar, two title
 * texts, two barcode inputs and an included loading overlay. Both inflate overloads end in bind,
 * and callers holding an existing root can call bind directly. bind looks up every required child
 * by id and builds the holder through the private constructor. A missing child stops binding with
 * a NullPointerException naming that resource, so a constructed holder has no null fields.
 */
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
 * Binding for R.layout.fragment_type_barcode: the two SKU inputs and the loading overlay.
 */
public final class FragmentTypeBarcodeBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTypeBcTitle;

  @NonNull
  public final EditText etBarcodeInputLeft;

  @NonNull
  public final EditText etBarcodeInputRight;

  /**
   * This is a nested binding, not a raw view: bind finds the child with the loading id and hands
   * it to IncludeLoadingBinding.bind, which resolves the overlay's own children.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  private FragmentTypeBarcodeBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvTypeBcTitle, @NonNull EditText etBarcodeInputLeft, @NonNull EditText etBarcodeInputRight, @NonNull IncludeLoadingBinding loading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTypeBcTitle = tvTypeBcTitle;
    this.etBarcodeInputLeft = etBarcodeInputLeft;
    this.etBarcodeInputRight = etBarcodeInputRight;
    this.loading = loading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTypeBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTypeBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false, so the parent only supplies layout params; attaching is
    // done once, by addView below. Passing attachToParent true requires a non-null parent, or
    // addView fails.
    View root = inflater.inflate(R.layout.fragment_type_barcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTypeBarcodeBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that after any break it still holds the id
    // whose lookup failed. Lookups run in order and the first missing view wins. Example: if
    // toolbar is found but toolbar_title is absent, id is R.ViewIds.toolbar_title when control
    // leaves the block.
    int id;
    missingId: {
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

      id = R.ViewIds.et_barcode_input_left;
      EditText etBarcodeInputLeft = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeInputLeft == null) {
        break missingId;
      }

      id = R.ViewIds.et_barcode_input_right;
      EditText etBarcodeInputRight = ViewBindings.findChildViewById(rootView, id);
      if (etBarcodeInputRight == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // Fetched as a plain View because the include's id sits on the included layout's root; its
      // binding then resolves the children inside.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      // The cast runs only after every lookup succeeded; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new FragmentTypeBarcodeBinding((LinearLayout) rootView, toolbar, toolbarTitle, tvTypeBcTitle, etBarcodeInputLeft, etBarcodeInputRight, binding_loading);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
