/*
 * Binds one voucher tab view: a ConstraintLayout root with count and title text views and two
 * plain underline views. inflate builds the layout detached, attaches it by hand when asked, and
 * passes the root to bind. bind finds the four children in a fixed order and throws with the name
 * of the first one missing.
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

public final class LayoutTabVoucherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabCount;

  @NonNull
  public final TextView tvTabTitle;

  /**
   * Kept as a plain View because only its presence is required, so any view type with this ID
   * binds.
   */
  @NonNull
  public final View viewTabUnderline;

  @NonNull
  public final View viewTabUnderlineActive;

  /**
   * Stores the four children and the root without validation. bind is the path that ensures none
   * of them is null.
   */
  public LayoutTabVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabCount, @NonNull TextView tvTabTitle,
      @NonNull View viewTabUnderline, @NonNull View viewTabUnderlineActive) {
    this.rootView = rootView;
    this.tvTabCount = tvTabCount;
    this.tvTabTitle = tvTabTitle;
    this.viewTabUnderline = viewTabUnderline;
    this.viewTabUnderlineActive = viewTabUnderlineActive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the layout params fit that container while the
    // returned root stays this tab. Attaching with a null parent throws on addView.
    View root = inflater.inflate(R.layout.layout_tab_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabVoucherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its ID so the error below can name it.
    int id;
    // id is assigned before each search, so a break leaves it set to the first absent view. For
    // example, a missing tv_tab_title stops the block after two lookups and is the name reported.
    missingId: {
      id = R.ViewIds.tv_tab_count;
      TextView tvTabCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tab_title;
      TextView tvTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_tab_underline;
      View viewTabUnderline = ViewBindings.findChildViewById(rootView, id);
      if (viewTabUnderline == null) {
        break missingId;
      }

      id = R.ViewIds.view_tab_underline_active;
      View viewTabUnderlineActive = ViewBindings.findChildViewById(rootView, id);
      if (viewTabUnderlineActive == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. This is checked only
      // after all four children were found.
      return new LayoutTabVoucherBinding((ConstraintLayout) rootView, tvTabCount, tvTabTitle,
          viewTabUnderline, viewTabUnderlineActive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent child ends binding here with its resource name in the message, so the failure
    // happens when the tab is built rather than when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
