/*
 * Binds the views of the dialog_alert layout into typed fields, so callers reach the title,
 * message, scroll area and two buttons without their own lookups. Both inflate overloads end in
 * bind, which resolves every child by id and either builds the binding or throws an exception
 * naming the first child it could not find. The root is cast to ConstraintLayout, so the layout's
 * top view must be one.
 */
package com.mobile.pomelo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.common.R;

public final class DialogAlertBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnNegative;

    @NonNull
    public final TextView btnPositive;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTitle;

    public DialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNegative,
                              @NonNull TextView btnPositive, @NonNull ScrollView scrollContent, @NonNull TextView tvMsg,
                              @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnNegative = btnNegative;
        this.btnPositive = btnPositive;
        this.scrollContent = scrollContent;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach set to false so its layout parameters apply, and
        // attaching is done by hand below; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlertBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // The id is set before each lookup so that, after a break, it holds the id of the view
            // that was missing; with both tv_msg and tv_title absent, only tv_msg is reported.
            id = R.Id.btn_negative;
            TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
            if (btnNegative == null) {
                break missingId;
            }

            id = R.Id.btn_positive;
            TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
            if (btnPositive == null) {
                break missingId;
            }

            id = R.Id.scroll_content;
            ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.Id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.Id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAlertBinding((ConstraintLayout) rootView, btnNegative, btnPositive,
                    scrollContent, tvMsg, tvTitle);
        }
        // getResourceName returns the full package:type/entry name, so the message points at the
        // exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
