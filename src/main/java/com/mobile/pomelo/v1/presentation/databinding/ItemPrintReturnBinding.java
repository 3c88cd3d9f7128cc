/*
 * Holds typed references to the ConstraintLayout root of the item_print_return layout and its
 * title and subtitle TextViews. The inflate overloads build the tree from that layout and pass it
 * to bind. bind finds both children by id and returns the holder, or throws naming the first one
 * that is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemPrintReturnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvPrintSubtitle;

  @NonNull
  public final TextView tvPrintTitle;

  public ItemPrintReturnBinding(@NonNull ConstraintLayout root,
      @NonNull TextView tvPrintSubtitle, @NonNull TextView tvPrintTitle) {
    this.root = root;
    this.tvPrintSubtitle = tvPrintSubtitle;
    this.tvPrintTitle = tvPrintTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPrintReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params during inflation. Attaching is
    // a separate addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_print_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintReturnBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The subtitle is looked up before the title, so when both are missing the message names
    // tv_print_subtitle.
    missingId: {
      id = R.ViewIds.tv_print_subtitle;
      TextView tvPrintSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_print_title;
      TextView tvPrintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrintTitle == null) {
        break missingId;
      }

      // The cast is unchecked, so a root of any other type throws ClassCastException.
      return new ItemPrintReturnBinding((ConstraintLayout) rootView, tvPrintSubtitle,
          tvPrintTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
