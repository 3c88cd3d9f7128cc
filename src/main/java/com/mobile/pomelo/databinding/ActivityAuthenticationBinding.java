/*
 * View binding for the authentication activity, whose root view is also its only named view.
 * inflate builds the view tree and hands it to bind, which casts the root to FrameLayout and
 * stores that one object as both rootView and flAuthMethodContainer.
 */
package com.mobile.pomelo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.R;

/** View binding of layout/activity_authentication: the root FrameLayout is the auth method container. */
public final class ActivityAuthenticationBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAuthMethodContainer;

    private ActivityAuthenticationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAuthMethodContainer) {
        this.rootView = rootView;
        this.flAuthMethodContainer = flAuthMethodContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Inflated with attach set to false and added by hand below, so the view returned here is
        // always the layout's own root and never the parent.
        View root = inflater.inflate(R.layout.activity_authentication, parent, false);
        if (attachToParent) {
            // When attachToParent is true the caller must pass a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a FrameLayout.
        FrameLayout frame = (FrameLayout) rootView;
        return new ActivityAuthenticationBinding(frame, frame);
    }
}
