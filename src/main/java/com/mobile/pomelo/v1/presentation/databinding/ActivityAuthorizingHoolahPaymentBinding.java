/*
 * Binds an activity layout holding a ProgressBar, a Toolbar and a WebView. inflate creates the
 * tree unattached, optionally adds it to a parent, and delegates to bind. bind looks up the three
 * children by id, taking the ids from R.ViewIds, and casts the root to ConstraintLayout. The first
 * missing child stops binding with a NullPointerException carrying its resource name.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityAuthorizingHoolahPaymentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  public ActivityAuthorizingHoolahPaymentBinding(ConstraintLayout rootView,
      ProgressBar progressBar, Toolbar toolbar, WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizingHoolahPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizingHoolahPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView step below, while parent still shapes the layout
    // params.
    View root = inflater.inflate(R.layout.activity_authorizing_hoolah_payment, parent, false);
    // If this is true, parent cannot be null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizingHoolahPaymentBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    // id is reassigned before each lookup: progress_bar, then toolbar, then web_view. After a
    // break it names the first one not found.
    missingId: {
      // These ids come from the nested R.ViewIds rather than R.id, so both this class and its R
      // must agree on that shape.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast is reached only after all three children are found, so a missing child is
      // reported before a wrong root type.
      return new ActivityAuthorizingHoolahPaymentBinding((ConstraintLayout) rootView, progressBar,
          toolbar, webView);
    }
    // Only reached through a break. The numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
