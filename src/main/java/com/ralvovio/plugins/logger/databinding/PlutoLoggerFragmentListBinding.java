/*
 * Holds typed references to the views of the pluto_logger___fragment_list layout, which has a
 * CoordinatorLayout root, a search field, a log RecyclerView, an empty-state text and two image
 * buttons. inflate creates the view tree and passes it to bind. bind finds all seven required
 * children by id, or throws NullPointerException naming the first one missing.
 */
package com.ralvovio.plugins.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovio.plugins.logger.R;

public final class PlutoLoggerFragmentListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final TextView noItemText;

  @NonNull
  public final ImageView options;

  @NonNull
  public final EditText search;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references. bind is the path that checks each one is non-null.
   */
  public PlutoLoggerFragmentListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout bottom, @NonNull ImageView close, @NonNull RecyclerView logList,
      @NonNull TextView noItemText, @NonNull ImageView options, @NonNull EditText search,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.close = close;
    this.logList = logList;
    this.noItemText = noItemText;
    this.options = options;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLoggerFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLoggerFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent.
    // Attaching is done explicitly just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.pluto_logger___fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLoggerFragmentListBinding bind(@NonNull View rootView) {
    int id;
    // The shared id variable lets the code after this labelled block report which lookup failed.
    // Every break skips the constructor.
    missingId: {
      id = R.id.bottom;
      ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.logList;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.noItemText;
      TextView noItemText = ViewBindings.findChildViewById(rootView, id);
      if (noItemText == null) {
        break missingId;
      }

      id = R.id.options;
      ImageView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CoordinatorLayout, otherwise it throws
      // ClassCastException.
      return new PlutoLoggerFragmentListBinding((CoordinatorLayout) rootView, bottom, close,
          logList, noItemText, options, search, title);
    }
    // Only reached after a break, and id then holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
