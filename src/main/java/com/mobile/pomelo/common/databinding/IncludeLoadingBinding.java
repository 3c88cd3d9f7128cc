/*
 * Binds the include_loading layout, exposing its root ConstraintLayout and the Lottie animation
 * view inside it. inflate creates the layout and optionally attaches it, then bind fills the
 * fields and throws if the animation view is absent.
 */
package com.mobile.pomelo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.common.R;

public final class IncludeLoadingBinding implements ViewBinding {
    /**
     * rootView and clLoadingContainer reference the same object, both set from the single root
     * view in bind.
     */
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clLoadingContainer;

    @NonNull
    public final LottieAnimationView loadingView;

    public IncludeLoadingBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull ConstraintLayout clLoadingContainer,
                                 @NonNull LottieAnimationView loadingView) {
        this.rootView = rootView;
        this.clLoadingContainer = clLoadingContainer;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLoadingBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand after inflation, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.include_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casting the root to ConstraintLayout throws ClassCastException for any other root type,
     * before any child lookup runs.
     */
    @NonNull
    public static IncludeLoadingBinding bind(@NonNull View rootView) {
        // The root layout doubles as the loading container.
        ConstraintLayout clLoadingContainer = (ConstraintLayout) rootView;

        int id;
        // loading_view is the only required child; when it is missing, the break skips the return
        // and the error below names it.
        missingId:
        {
            id = R.Id.loading_view;
            LottieAnimationView loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new IncludeLoadingBinding((ConstraintLayout) rootView, clLoadingContainer,
                    loadingView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
