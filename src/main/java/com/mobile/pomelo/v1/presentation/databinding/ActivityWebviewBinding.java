/*
 * Gives typed access to the activity_webview layout: an app bar with toolbar and title, a
 * description text, a WebView inside a LinearLayout container, and an included loading layout
 * wrapped in its own IncludeLoadingBinding. The inflate overloads build the tree and delegate to
 * bind. bind resolves each required view in a fixed order and stops at the first one absent. The
 * constructor only stores what it is given, so bind is where the required views are checked.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final IncludeLoadingBinding loading;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webviewContainer;

  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull IncludeLoadingBinding loading,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvDescription,
      @NonNull WebView webView, @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.loading = loading;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDescription = tvDescription;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens separately
    // through addView, which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before searching, so on a break id names exactly the view that was
    // missing. For example, if toolbar is absent, the toolbar_title, tvDescription, webView and
    // webview_container lookups never run, and the message names toolbar.
    missingId: {
      id = R.ViewIds.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // The included layout is fetched as a plain View because its children are resolved by its
      // own binding class.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Binding of the included subtree is handed to IncludeLoadingBinding before the remaining
      // lookups run.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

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

      id = R.ViewIds.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.ViewIds.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.ViewIds.webview_container;
      LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed; a root of
      // another type would fail here with ClassCastException.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, appBarLayout, binding_loading,
          toolbar, toolbarTitle, tvDescription, webView, webviewContainer);
    }
    // Only a break reaches this throw, so id holds the failing view's id and getResourceName turns
    // it into a readable name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
