/*
 * Binds the views of the item_welcome_default_card_1 layout to typed fields so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id and fails fast if one is absent, and getRoot returns the
 * root that was bound.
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

public final class ItemWelcomeDefaultCard1Binding implements ViewBinding{
    /**
     * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so a layout
     * with a different root type fails with ClassCastException.
     */
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imagePomelo;

    @NonNull
    public final TextView tvWelcome1Description;

    public ItemWelcomeDefaultCard1Binding(
            @NonNull ImageView imagePomelo,
            @NonNull TextView tvWelcome1Description,
            ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.imagePomelo = imagePomelo;
        this.tvWelcome1Description = tvWelcome1Description;
    }

    @NonNull
    public static ItemWelcomeDefaultCard1Binding bind(@NonNull View rootView) {
        // The single id variable is overwritten before each lookup, so when a child is absent it
        // still holds the id that failed, and the thrown message names that child.
        int id = R.id.image_pomelo;
        ImageView imagePomelo = ViewBindings.findChildViewById(rootView, id);
        if (imagePomelo != null) {
            id = R.id.tv_welcome1_description;
            TextView tvWelcome1Description = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome1Description != null) {
                return new ItemWelcomeDefaultCard1Binding(
                        imagePomelo,
                        tvWelcome1Description,
                        (ConstraintLayout) rootView
                );
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the int id into its
        // "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemWelcomeDefaultCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWelcomeDefaultCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the parent supply layout params for the
        // root. Attaching is then done by hand, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_welcome_default_card_1, parent, false);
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
