/*
 * Binds the welcome-back identity provider prompt layout: its two margin guidelines, its prompt
 * text and its provider button. inflate loads the layout and hands it to bind, which requires all
 * four children and a ConstraintLayout root and otherwise throws with the first missing ID.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.auth.R;

public final class ActivityWelcomeBackIdpPromptBinding implements ViewBinding {
    @NonNull
    public final Guideline guidelineEndMargin;
    @NonNull
    public final Guideline guidelineStartMargin;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView welcomeBackIdpButton;
    @NonNull
    public final TextView welcomeBackIdpPrompt;

    public ActivityWelcomeBackIdpPromptBinding(@NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.guidelineEndMargin = guideline;
        this.guidelineStartMargin = guideline2;
        this.welcomeBackIdpButton = textView;
        this.welcomeBackIdpPrompt = textView2;
    }

    /**
     * Lookups are nested in the order end guideline, start guideline, button, prompt; a failure at
     * any level skips the rest and falls through to the throw with id still set to that view's ID.
     */
    @NonNull
    public static ActivityWelcomeBackIdpPromptBinding bind(@NonNull View view) {

        int id = R.id.guideline_end_margin;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
        if (guideline != null) {

            id = R.id.guideline_start_margin;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline2 != null) {

                id = R.id.welcome_back_idp_button;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {

                    id = R.id.welcome_back_idp_prompt;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        // The root cast happens only after all four lookups succeed, so a missing
                        // child is reported before a wrong root type would be.
                        return new ActivityWelcomeBackIdpPromptBinding((ConstraintLayout) view, guideline, guideline2, textView, textView2);
                    }
                }
            }
        }
        // The message carries the full resource name of the failing ID.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));


        throw new NullPointerException(strConcat);
    }

    @NonNull
    public static ActivityWelcomeBackIdpPromptBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBackIdpPromptBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached so that the returned view is the layout root; it is added to viewGroup
        // only when asked, and viewGroup must then be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.activity_welcome_back_idp_prompt, viewGroup, false);
        if (z) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
