/*
 * Holds typed references to the manual bank transfer details layout: a toolbar with a title text,
 * several text views, and a nested binding for an included details section. inflate builds the
 * tree from the layout resource and delegates to bind. bind checks each child by id in order and
 * wraps the transfer_details child by calling IncludeManualBankTransferDetailsBinding.bind, so the
 * included views are reached through one object. A missing child stops binding with an exception
 * that names its resource id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentManualBankTransferDetailsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView manualBankPayByTransfer;

  @NonNull
  public final TextView readText1;

  @NonNull
  public final TextView readText2;

  @NonNull
  public final TextView readTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * This is a binding object, not a View; the included section's root and children are reached
   * through it.
   */
  @NonNull
  public final IncludeManualBankTransferDetailsBinding transferDetails;

  public FragmentManualBankTransferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dot1, @NonNull TextView dot2, @NonNull TextView manualBankPayByTransfer,
      @NonNull TextView readText1, @NonNull TextView readText2, @NonNull TextView readTitle,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull IncludeManualBankTransferDetailsBinding transferDetails) {
    this.rootView = rootView;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.manualBankPayByTransfer = manualBankPayByTransfer;
    this.readText1 = readText1;
    this.readText2 = readText2;
    this.readTitle = readTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.transferDetails = transferDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManualBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManualBankTransferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; attaching, if
    // requested, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manual_bank_transfer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManualBankTransferDetailsBinding bind(@NonNull View rootView) {
    // Every child is required; the first one not found is reported by its resource name.
    int id;
    // Lookup order decides only which id gets reported. With dot_2 and toolbar both absent, the
    // break happens at dot_2, so dot_2 is the one named.
    missingId: {
      id = R.ViewIds.dot_1;
      TextView dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.ViewIds.dot_2;
      TextView dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.ViewIds.manual_bank_pay_by_transfer;
      TextView manualBankPayByTransfer = ViewBindings.findChildViewById(rootView, id);
      if (manualBankPayByTransfer == null) {
        break missingId;
      }

      id = R.ViewIds.read_text_1;
      TextView readText1 = ViewBindings.findChildViewById(rootView, id);
      if (readText1 == null) {
        break missingId;
      }

      id = R.ViewIds.read_text_2;
      TextView readText2 = ViewBindings.findChildViewById(rootView, id);
      if (readText2 == null) {
        break missingId;
      }

      id = R.ViewIds.read_title;
      TextView readTitle = ViewBindings.findChildViewById(rootView, id);
      if (readTitle == null) {
        break missingId;
      }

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

      id = R.ViewIds.transfer_details;
      // Typed as a plain View because only its presence is checked here; its structure is left to
      // the nested binding.
      View transferDetails = ViewBindings.findChildViewById(rootView, id);
      if (transferDetails == null) {
        break missingId;
      }
      // Runs only after the included view is found. Whatever the nested bind does about its own
      // missing children is not routed through the missingId handling below.
      IncludeManualBankTransferDetailsBinding binding_transferDetails = IncludeManualBankTransferDetailsBinding.bind(transferDetails);

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentManualBankTransferDetailsBinding((ConstraintLayout) rootView, dot1, dot2,
          manualBankPayByTransfer, readText1, readText2, readTitle, toolbar, toolbarTitle,
          binding_transferDetails);
    }
    // Reached only through a break, when id holds the last id that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
