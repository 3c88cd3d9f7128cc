/*
 * Gives the FAQ web-view layout typed references to its app bar, toolbar, toolbar title, cart
 * badge, web view and web view container. inflate creates the views and bind resolves them by ID
 * in a fixed order. If any is absent, bind throws with the first missing ID's resource name.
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
import com.mobile.pomelo.ui.screens.cart.badge.CartBadgeView;
import com.mobile.pomelo.v1.presentation.R;

/**
 * This provides view bindings for: R.layout.fragment_faq_webview
 */
public final class FragmentFaqWebviewBinding implements ViewBinding {
    /**
     * ConstraintLayout cast from the inflated root by bind, so the layout's root must be that
     * type.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * An app-defined view type; the lookup result is cast to it on assignment, so the view at
     * cart_badge must be a CartBadgeView.
     */
    @NonNull
    public final CartBadgeView cartBadge;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * The platform WebView; this binding only holds the reference and loads nothing into it.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout webviewContainer;

    /**
     * Stores the views without checks; bind is the path that ensures they are non-null.
     */
    public FragmentFaqWebviewBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CartBadgeView cartBadge,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull WebView webView,
            @NonNull LinearLayout webviewContainer) {
        this.root = rootView;
        this.appBarLayout = appBarLayout;
        this.cartBadge = cartBadge;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.webView = webView;
        this.webviewContainer = webviewContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFaqWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: layout params are dropped and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFaqWebviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the new view rather than parent; attaching, if requested, is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_faq_webview, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFaqWebviewBinding bind(@NonNull View rootView) {
        // Holds the current ID, so after a break it names the first missing view. If appBarLayout
        // resolves but cart_badge does not, the error reports cart_badge.
        int id;
        missingId: {
            id = R.id.appBarLayout;
            // Searches descendants of rootView only; a null result breaks to the error path.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cart_badge;
            CartBadgeView cartBadge = ViewBindings.findChildViewById(rootView, id);
            if (cartBadge == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webview_container;
            LinearLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
            if (webviewContainer == null) {
                break missingId;
            }

            // Reached only when all six lookups succeeded; the cast requires a ConstraintLayout
            // root.
            return new FragmentFaqWebviewBinding((ConstraintLayout) rootView, appBarLayout, cartBadge, toolbar,
                    toolbarTitle, webView, webviewContainer);
        }
        // Resolves the missing ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
