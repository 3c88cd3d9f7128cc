/*
 * Binds the six views of the queue-number fragment layout and follows the same path as the other
 * bindings. inflate builds the root from R.layout.fragment_queue_number and passes it to bind.
 * bind resolves each id in field order and returns a binding only if all six views are found;
 * otherwise it throws with the first missing id.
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

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentQueueNumberBinding implements ViewBinding {
  public final CoordinatorLayout rootView;

  /**
   * Typed as a TextView, and the binding registers no click listener on it; any click handling is
   * set by callers.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final TextView textQueueDescription;

  @NonNull
  public final TextView textQueueNumber;

  @NonNull
  public final TextView textReminderMessage;

  @NonNull
  public final Toolbar toolbarQueueNumber;

  /**
   * Arguments are stored without null checks. Because most parameters are TextViews, passing them
   * in the wrong order compiles and silently swaps the views.
   */
  public FragmentQueueNumberBinding(CoordinatorLayout rootView,
      TextView btnClose, TextView textHeader,
      TextView textQueueDescription, TextView textQueueNumber,
      TextView textReminderMessage, Toolbar toolbarQueueNumber) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.textHeader = textHeader;
    this.textQueueDescription = textQueueDescription;
    this.textQueueNumber = textQueueNumber;
    this.textReminderMessage = textReminderMessage;
    this.toolbarQueueNumber = toolbarQueueNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueueNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueueNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true and parent is null, the
    // call fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_queue_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueueNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in field order. If both text_header and toolbar_queue_number are missing, only
    // text_header is named in the exception.
    missingId: {
      id = R.ViewIds.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.ViewIds.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.ViewIds.text_queue_description;
      TextView textQueueDescription = ViewBindings.findChildViewById(rootView, id);
      if (textQueueDescription == null) {
        break missingId;
      }

      id = R.ViewIds.text_queue_number;
      TextView textQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (textQueueNumber == null) {
        break missingId;
      }

      id = R.ViewIds.text_reminder_message;
      TextView textReminderMessage = ViewBindings.findChildViewById(rootView, id);
      if (textReminderMessage == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_queue_number;
      Toolbar toolbarQueueNumber = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQueueNumber == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all six views are found.
      return new FragmentQueueNumberBinding((CoordinatorLayout) rootView, btnClose, textHeader,
          textQueueDescription, textQueueNumber, textReminderMessage, toolbarQueueNumber);
    }
    // Converts the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
