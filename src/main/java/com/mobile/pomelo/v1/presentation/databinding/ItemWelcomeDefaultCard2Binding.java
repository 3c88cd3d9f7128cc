/*
 * Gives typed access to the image and description views of item_welcome_default_card_2. inflate
 * creates the view tree and passes its root to bind, which resolves both children by id in turn
 * and throws if either is missing. The resulting instance keeps the root for getRoot.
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

public final class ItemWelcomeDefaultCard2Binding implements ViewBinding{
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imgTitle;

    @NonNull
    public final TextView tvWelcome2Description;

    public ItemWelcomeDefaultCard2Binding(
            @NonNull ImageView imgTitle,
            @NonNull TextView tvWelcome2Description,
            ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.imgTitle = imgTitle;
        this.tvWelcome2Description = tvWelcome2Description;
    }

    @NonNull
    public static ItemWelcomeDefaultCard2Binding bind(@NonNull View rootView) {
        // findChildViewById is generic, so a view with this id that is not an ImageView fails here
        // with ClassCastException rather than returning null.
        int id = R.id.img_title;
        ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
        if (imgTitle != null) {
            id = R.id.tv_welcome2_description;
            TextView tvWelcome2Description = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome2Description != null) {
                return new ItemWelcomeDefaultCard2Binding(
                        imgTitle,
                        tvWelcome2Description,
                        (ConstraintLayout) rootView
                );
            }
        }

        // The message names whichever id was being looked up when the chain stopped: img_title if
        // the image is absent, or tv_welcome2_description if only the text is.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemWelcomeDefaultCard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeDefaultCard2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. addView below does the
        // attaching, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_welcome_default_card_2, parent, false);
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
