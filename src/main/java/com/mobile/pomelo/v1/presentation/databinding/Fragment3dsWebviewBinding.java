/*
 * Binds the fragment_3ds_webview layout, whose LinearLayout root holds a WebView. Only the WebView
 * is looked up by ID; the container field is the root itself, so bind fails only when webView is
 * missing or the root is not a LinearLayout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class Fragment3dsWebviewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout webviewContainer;

  /**
   * When built by bind, webviewContainer and rootView refer to the same LinearLayout.
   */
  public Fragment3dsWebviewBinding(@NonNull LinearLayout rootView, @NonNull WebView webView,
      @NonNull LinearLayout webviewContainer) {
    this.rootView = rootView;
    this.webView = webView;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Fragment3dsWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Fragment3dsWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_3ds_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Fragment3dsWebviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The container is the root view, not a child, so it needs no lookup or null check.
      LinearLayout webviewContainer = (LinearLayout) rootView;

      return new Fragment3dsWebviewBinding((LinearLayout) rootView, webView, webviewContainer);
    }
    // webView is the only lookup that can break out, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
