/*
 * Binds the bottom_sheet_product_size layout: a root ConstraintLayout with a header text, a
 * RecyclerView of sizes, a FrameLayout slide area and an underline view. The inflate overloads
 * create the tree and hand it to bind. bind resolves the four children in order and throws a
 * NullPointerException naming the first missing id, so a binding it returns has every field set.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class BottomSheetProductSizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView listSizes;

  @NonNull
  public final FrameLayout viewBottomSlide;

  @NonNull
  public final View viewUnderline;

  public BottomSheetProductSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView header, @NonNull RecyclerView listSizes,
      @NonNull FrameLayout viewBottomSlide, @NonNull View viewUnderline) {
    this.rootView = rootView;
    this.header = header;
    this.listSizes = listSizes;
    this.viewBottomSlide = viewBottomSlide;
    this.viewUnderline = viewUnderline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetProductSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetProductSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; when attachToParent is true the
    // root is attached with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_product_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetProductSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each search so a break leaves it holding the id that was not found.
      id = R.ViewIds.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // For example, if list_sizes is absent, the view_bottom_slide and view_underline lookups
      // never run and the error names list_sizes.
      id = R.ViewIds.list_sizes;
      RecyclerView listSizes = ViewBindings.findChildViewById(rootView, id);
      if (listSizes == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_slide;
      FrameLayout viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      id = R.ViewIds.view_underline;
      View viewUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewUnderline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups succeed; another root
      // type fails here with ClassCastException.
      return new BottomSheetProductSizeBinding((ConstraintLayout) rootView, header, listSizes,
          viewBottomSlide, viewUnderline);
    }
    // Only a break reaches this line; getResourceName converts the stored id into a readable
    // resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
