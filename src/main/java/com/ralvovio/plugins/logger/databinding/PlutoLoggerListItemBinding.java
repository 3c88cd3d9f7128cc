/*
 * Binds one log row from the pluto_logger___list_item layout: a ConstraintLayout root with tag,
 * message and timestamp text views. inflate creates a row and calls bind, and bind fails with
 * NullPointerException naming the first required view it cannot find.
 */
package com.ralvovio.plugins.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovio.plugins.logger.R;

public final class PlutoLoggerListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView logtag;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView timestamp;

  /**
   * Stores the references as given. bind is what guarantees they are non-null.
   */
  public PlutoLoggerListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView logtag,
      @NonNull TextView message, @NonNull TextView timestamp) {
    this.rootView = rootView;
    this.logtag = logtag;
    this.message = message;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLoggerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLoggerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row itself. When parent is given, as for a
    // list row, it only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.pluto_logger___list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLoggerListItemBinding bind(@NonNull View rootView) {
    int id;
    // The id variable records the current lookup, so a break reports exactly that view.
    missingId: {
      id = R.id.logtag;
      TextView logtag = ViewBindings.findChildViewById(rootView, id);
      if (logtag == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Needs the row root to be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new PlutoLoggerListItemBinding((ConstraintLayout) rootView, logtag, message, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
