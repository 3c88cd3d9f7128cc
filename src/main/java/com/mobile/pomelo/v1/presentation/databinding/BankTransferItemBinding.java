/*
 * Binds one bank_transfer_item row: a ForegroundConstraintLayout root, which is also exposed as
 * bankItem, holding an icon, a name, a description, a radio button, a constraint Barrier and a
 * helper view. The inflate overloads build the row and call bind. bind resolves every child by id
 * in order and throws a NullPointerException naming the first id it cannot find. Because bind
 * fails on any absent child, a binding it returns has every field set.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.ForegroundConstraintLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class BankTransferItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final ForegroundConstraintLayout bankItem;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatRadioButton rb;

  @NonNull
  public final View subtitleGoneView;

  @NonNull
  public final TextView tvDescription;

  public BankTransferItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageView bankIcon, @NonNull ForegroundConstraintLayout bankItem,
      @NonNull TextView bankName, @NonNull Barrier barrier, @NonNull AppCompatRadioButton rb,
      @NonNull View subtitleGoneView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.bankIcon = bankIcon;
    this.bankItem = bankItem;
    this.bankName = bankName;
    this.barrier = barrier;
    this.rb = rb;
    this.subtitleGoneView = subtitleGoneView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BankTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only contributes layout params; attaching through
    // addView when attachToParent is true requires a non-null parent.
    View root = inflater.inflate(R.layout.bank_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BankTransferItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id pointing at the child that was
      // missing.
      id = R.ViewIds.bank_icon;
      ImageView bankIcon = ViewBindings.findChildViewById(rootView, id);
      if (bankIcon == null) {
        break missingId;
      }

      // bankItem is the root itself rather than a child, so it needs no lookup and cannot trigger
      // the missing-view error; the cast fails if the root has another type.
      ForegroundConstraintLayout bankItem = (ForegroundConstraintLayout) rootView;

      id = R.ViewIds.bank_name;
      TextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      // The Barrier and subtitleGoneView are layout helpers, but they are still required, and a
      // layout without them fails binding.
      id = R.ViewIds.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.ViewIds.rb;
      AppCompatRadioButton rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // For example, if subtitle_gone_view is absent, the tv_description lookup never runs and the
      // thrown message names subtitle_gone_view.
      id = R.ViewIds.subtitle_gone_view;
      View subtitleGoneView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGoneView == null) {
        break missingId;
      }

      id = R.ViewIds.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // rootView and bankItem receive the same object, so changes through either field affect the
      // same row view.
      return new BankTransferItemBinding((ForegroundConstraintLayout) rootView, bankIcon, bankItem,
          bankName, barrier, rb, subtitleGoneView, tvDescription);
    }
    // Only a break reaches this throw; getResourceName maps the stored id to its resource name for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
