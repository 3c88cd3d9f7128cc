/*
 * Binds the views of the auth method picker layout to typed fields so screens can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the new view to
 * bind. bind looks up each required child by ID in a fixed order and builds the binding only when
 * all are found; otherwise it throws, naming the first missing ID. getRoot returns the top-level
 * ConstraintLayout, and no field changes after construction.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.auth.R;

public final class ActivityAuthMethodPickerBinding implements ViewBinding {
    @NonNull
    public final View bottom;
    @NonNull
    public final LinearLayout btnHolder;
    @NonNull
    public final HorizontalScrollView container;
    @NonNull
    public final LinearLayout langButton;
    @NonNull
    public final ImageView langIcon;
    @NonNull
    public final TextView langText;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final Barrier logoBarrier;
    /**
     * Holds the same ConstraintLayout as rootView, because bind passes the bound top-level view
     * for both.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvGuest;
    @NonNull
    public final TextView tvInstructions;
    @NonNull
    public final TextView tvPrivacyPolicy;

    public ActivityAuthMethodPickerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull View bottomVar, @NonNull LinearLayout linearLayout, @NonNull HorizontalScrollView horizontalScrollView, @NonNull LinearLayout linearLayout2, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ImageView imageView2, @NonNull Barrier barrier, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = constraintLayout;
        this.bottom = bottomVar;
        this.btnHolder = linearLayout;
        this.container = horizontalScrollView;
        this.langButton = linearLayout2;
        this.langIcon = imageView;
        this.langText = textView;
        this.logo = imageView2;
        this.logoBarrier = barrier;
        this.root = constraintLayout2;
        this.tvGuest = textView2;
        this.tvInstructions = textView3;
        this.tvPrivacyPolicy = textView4;
    }

    /**
     * Expects the layout's root ConstraintLayout; children are matched by ID beneath it through
     * ViewBindings.findChildViewById, not on the root itself.
     */
    @NonNull
    public static ActivityAuthMethodPickerBinding bind(@NonNull View view) {

        // id always holds the last ID tried, so when a lookup fails and control falls out of the
        // nested checks, the message names exactly that view; for example, if lang_icon is absent,
        // lookups stop there and lang_icon is reported.
        int id = R.id.bottom;
        View viewFindChildViewById = ViewBindings.findChildViewById(view, id);
        if (viewFindChildViewById != null) {

            id = R.id.btn_holder;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout != null) {

                id = R.id.container;
                HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, id);
                if (horizontalScrollView != null) {

                    id = R.id.lang_button;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {

                        id = R.id.lang_icon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {

                            id = R.id.lang_text;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {

                                id = R.id.logo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {

                                    id = R.id.logo_barrier;
                                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                                    if (barrier != null) {
                                        // The root is cast rather than looked up, since it is the
                                        // bound view itself; a root of any other type throws
                                        // ClassCastException here, after the first eight lookups
                                        // have succeeded.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;

                                        id = R.id.tv_guest;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {

                                            id = R.id.tv_instructions;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {

                                                id = R.id.tv_privacy_policy;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (textView4 != null) {
                                                    return new ActivityAuthMethodPickerBinding(constraintLayout, viewFindChildViewById, linearLayout, horizontalScrollView, linearLayout2, imageView, textView, imageView2, barrier, constraintLayout, textView2, textView3, textView4);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null; getResourceName gives the full package,
        // type and entry name of that ID for the message.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));


        // Thrown as NullPointerException, so a layout lacking a required view fails at bind time
        // rather than at first use.
        throw new NullPointerException(strConcat);
    }

    @NonNull
    public static ActivityAuthMethodPickerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against any
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAuthMethodPickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false so that inflate returns the new view itself, which bind
        // needs; with true it would return the parent. Attaching is done separately below.
        View viewInflate = layoutInflater.inflate(R.layout.activity_auth_method_picker, viewGroup, false);
        // Passing true requires a non-null viewGroup, or addView throws NullPointerException.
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
