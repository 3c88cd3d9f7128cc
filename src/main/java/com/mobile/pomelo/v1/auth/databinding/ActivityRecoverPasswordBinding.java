/*
 * Binds the recover-password layout's views, including the project TextField used for email entry,
 * to typed fields. inflate loads the layout, optionally attaches it to a parent and passes it to
 * bind. bind finds each of ten required children by ID in a fixed order and builds the binding
 * only if all are present. The first missing ID ends the lookups and is reported in the thrown
 * exception, and getRoot returns the top-level ConstraintLayout.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.auth.R;

public final class ActivityRecoverPasswordBinding implements ViewBinding {
    @NonNull
    public final TextView buttonDone;
    /**
     * The four guidelines are bound as required views even though they only position other views;
     * removing one from the layout makes bind throw.
     */
    @NonNull
    public final Guideline guidelineBottomMargin;
    @NonNull
    public final Guideline guidelineEndMargin;
    @NonNull
    public final Guideline guidelineStartMargin;
    @NonNull
    public final Guideline guidelineTopMargin;
    @NonNull
    public final TextView heading;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A project TextField view rather than a platform widget; the cast in bind fails if the layout
     * declares a different view class under tf_email.
     */
    @NonNull
    public final TextField tfEmail;
    @NonNull
    public final TextView tvInstructions;

    public ActivityRecoverPasswordBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4, @NonNull TextView textView2, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull TextField textField, @NonNull TextView textView3) {
        this.rootView = constraintLayout;
        this.buttonDone = textView;
        this.guidelineBottomMargin = guideline;
        this.guidelineEndMargin = guideline2;
        this.guidelineStartMargin = guideline3;
        this.guidelineTopMargin = guideline4;
        this.heading = textView2;
        this.ivBack = imageView;
        this.ivLogo = imageView2;
        this.tfEmail = textField;
        this.tvInstructions = textView3;
    }

    /**
     * Expects the layout's root ConstraintLayout; children are searched beneath it, not on the
     * root itself.
     */
    @NonNull
    public static ActivityRecoverPasswordBinding bind(@NonNull View view) {

        // id is overwritten before each lookup so that it always names the most recent attempt;
        // for example, if guideline_end_margin is missing, the message reports
        // guideline_end_margin and no later lookups run.
        int id = R.id.button_done;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {

            id = R.id.guideline_bottom_margin;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {

                id = R.id.guideline_end_margin;
                Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, id);
                if (guideline2 != null) {

                    id = R.id.guideline_start_margin;
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline3 != null) {

                        id = R.id.guideline_top_margin;
                        Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, id);
                        if (guideline4 != null) {

                            id = R.id.heading;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {

                                id = R.id.iv_back;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {

                                    id = R.id.iv_logo;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (imageView2 != null) {

                                        id = R.id.tf_email;
                                        TextField textField = (TextField) ViewBindings.findChildViewById(view, id);
                                        if (textField != null) {

                                            id = R.id.tv_instructions;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView3 != null) {
                                                // The root is cast only once every child is found,
                                                // so a non-ConstraintLayout root throws
                                                // ClassCastException here instead of the
                                                // missing-view error.
                                                return new ActivityRecoverPasswordBinding((ConstraintLayout) view, textView, guideline, guideline2, guideline3, guideline4, textView2, imageView, imageView2, textField, textView3);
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
        // Only reached after a failed lookup; the full resource name shows which layout ID is
        // absent.
        String strConcat = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));


        throw new NullPointerException(strConcat);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityRecoverPasswordBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so inflate returns the new view itself, which bind needs; the
        // parent still supplies layout params.
        View viewInflate = layoutInflater.inflate(R.layout.activity_recover_password, viewGroup, false);
        if (z) {
            // Attaching requires a non-null viewGroup; the one-argument overload passes null with
            // false, so it never reaches this call.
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
