/*
 * Binds three required children of item_welcome_default_card_3, an image and two text views, to
 * final fields. bind checks them one after another and stops at the first missing id with a
 * NullPointerException naming it. The inflate overloads just inflate the layout and delegate to
 * bind.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemWelcomeDefaultCard3Binding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final TextView tvWelcome3Description;

    @NonNull
    public final TextView versionInfo;

    /**
     * rootLayout comes last in this constructor, and bind passes the cast root view in that
     * position. The two TextView parameters share a type, so swapping them would compile but bind
     * the wrong views.
     */
    public ItemWelcomeDefaultCard3Binding(
            @NonNull ImageView imgTitle,
            @NonNull TextView tvWelcome3Description,
            @NonNull TextView versionInfo,
            ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.imgTitle = imgTitle;
        this.tvWelcome3Description = tvWelcome3Description;
        this.versionInfo = versionInfo;
    }

    @NonNull
    public static ItemWelcomeDefaultCard3Binding bind(@NonNull View rootView) {
        // Lookups run in alphabetical id order, so when several children are missing only the
        // first in that order is reported.
        int id = R.id.img_title;
        ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
        if (imgTitle != null) {
            id = R.id.tv_welcome3_description;
            TextView tvWelcome3Description = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome3Description != null) {
                // Example: if img_title and tv_welcome3_description are found but version_info is
                // absent, id holds R.id.version_info when the throw is reached. The message then
                // ends with ":id/version_info".
                id = R.id.version_info;
                TextView versionInfo = ViewBindings.findChildViewById(rootView, id);
                if (versionInfo != null) {
                    return new ItemWelcomeDefaultCard3Binding(
                            imgTitle,
                            tvWelcome3Description,
                            versionInfo,
                            (ConstraintLayout) rootView
                    );
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemWelcomeDefaultCard3Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_* attributes on the root are not turned into layout params,
        // and the view is left unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeDefaultCard3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_welcome_default_card_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
