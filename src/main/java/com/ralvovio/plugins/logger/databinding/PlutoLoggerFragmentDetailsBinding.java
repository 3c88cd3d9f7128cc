/*
 * Holds typed references to the views of the pluto_logger___fragment_details layout, with a
 * ConstraintLayout as its root. inflate builds the view tree and then hands it to bind. bind looks
 * up each required child by id and builds the binding only when all ten are found. If one is
 * missing, it throws NullPointerException naming that view's resource name.
 */
package com.ralvovio.plugins.logger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvovio.plugins.logger.R;

public final class PlutoLoggerFragmentDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cta;

  @NonNull
  public final View divider0;

  @NonNull
  public final TextView filename;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView stackTrace;

  /**
   * A ConstraintLayout Group sets visibility for the views it references, so the stack-trace views
   * can be shown or hidden together.
   */
  @NonNull
  public final Group stackTraceContainer;

  @NonNull
  public final HorizontalScrollView stackTraceScroll;

  @NonNull
  public final TextView stackTraceTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  /**
   * Only stores the references. Use bind so that each one is known to be non-null.
   */
  public PlutoLoggerFragmentDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cta,
      @NonNull View divider0, @NonNull TextView filename, @NonNull TextView message,
      @NonNull TextView stackTrace, @NonNull Group stackTraceContainer,
      @NonNull HorizontalScrollView stackTraceScroll, @NonNull TextView stackTraceTitle,
      @NonNull TextView tag, @NonNull TextView title) {
    this.rootView = rootView;
    this.cta = cta;
    this.divider0 = divider0;
    this.filename = filename;
    this.message = message;
    this.stackTrace = stackTrace;
    this.stackTraceContainer = stackTraceContainer;
    this.stackTraceScroll = stackTraceScroll;
    this.stackTraceTitle = stackTraceTitle;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlutoLoggerFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlutoLoggerFragmentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params and returns the
    // inflated view itself, which bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.pluto_logger___fragment_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlutoLoggerFragmentDetailsBinding bind(@NonNull View rootView) {
    // Always holds the id last looked up, so after a break it names the view that is missing.
    int id;
    // Any failed lookup breaks out of this block to the throw below. Lookups run in field order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.divider0;
      View divider0 = ViewBindings.findChildViewById(rootView, id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.filename;
      TextView filename = ViewBindings.findChildViewById(rootView, id);
      if (filename == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.stackTrace;
      TextView stackTrace = ViewBindings.findChildViewById(rootView, id);
      if (stackTrace == null) {
        break missingId;
      }

      id = R.id.stackTraceContainer;
      Group stackTraceContainer = ViewBindings.findChildViewById(rootView, id);
      if (stackTraceContainer == null) {
        break missingId;
      }

      id = R.id.stackTraceScroll;
      HorizontalScrollView stackTraceScroll = ViewBindings.findChildViewById(rootView, id);
      if (stackTraceScroll == null) {
        break missingId;
      }

      id = R.id.stackTraceTitle;
      TextView stackTraceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stackTraceTitle == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new PlutoLoggerFragmentDetailsBinding((ConstraintLayout) rootView, cta, divider0,
          filename, message, stackTrace, stackTraceContainer, stackTraceScroll, stackTraceTitle,
          tag, title);
    }
    // Turns the numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
