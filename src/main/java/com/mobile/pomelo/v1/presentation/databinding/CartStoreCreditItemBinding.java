/*
 * Turns the cart_store_credit_item layout into typed view references. Each inflate path ends in
 * bind, which looks up one image and two text children by id and passes them, with the
 * ConstraintLayout root, to the constructor. The public final fields then give direct access to
 * those views without further lookups. An absent child stops binding with a NullPointerException
 * that names its id.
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

public final class CartStoreCreditItemBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTitle;

    /**
     * tvName and tvTitle share the TextView type, so the compiler cannot catch them being passed
     * in swapped order.
     */
    public CartStoreCreditItemBinding(@NonNull ImageView iv, @NonNull TextView tvName,
        @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
        this.root = rootView;
        this.iv = iv;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartStoreCreditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartStoreCreditItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens through addView, so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.cart_store_credit_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartStoreCreditItemBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // Lookups run iv, tvName, tvTitle, and the first null breaks out with id still set to that
        // view's id. If several children are absent, only the earliest in this order appears in
        // the error.
        missingId: {
            id = R.ViewIds.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout whose top view is another type
            // fails here with ClassCastException rather than with the missing-view message.
            return new CartStoreCreditItemBinding(iv, tvName, tvTitle, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigned first in the constructor. getRoot returns this same instance, typed as
     * ConstraintLayout.
     */
    public final ConstraintLayout root;
}
