/*
 * Turns the cart_payment_method_pay_at_store layout into typed view references. The inflate
 * methods build the view tree and pass its root to bind, which finds the image and the two text
 * children by id. bind then hands them, with the root cast to ConstraintLayout, to the
 * constructor. Each instance keeps one fixed set of references in public final fields. If a child
 * is absent, bind throws a NullPointerException that names the first missing id.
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

public final class CartPaymentMethodPayAtStoreBinding implements ViewBinding {
    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvNamePayAtStore;

    @NonNull
    public final TextView tvTitle;

    /**
     * Both text arguments are TextView, so swapping tvNamePayAtStore and tvTitle still compiles
     * but binds each field to the other view.
     */
    public CartPaymentMethodPayAtStoreBinding(@NonNull ImageView iv, @NonNull TextView tvNamePayAtStore,
        @NonNull TextView tvTitle, @NonNull ConstraintLayout rootView) {
        this.root = rootView;
        this.iv = iv;
        this.tvNamePayAtStore = tvNamePayAtStore;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartPaymentMethodPayAtStoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container until a
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartPaymentMethodPayAtStoreBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build the root's layout params
        // from the parent. Attaching through addView afterwards keeps root, not parent, as the
        // view that bind receives.
        View root = inflater.inflate(R.layout.cart_payment_method_pay_at_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartPaymentMethodPayAtStoreBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // A failed lookup leaves id holding that child's id and jumps past the return. The checks
        // run iv, tvNamePayAtStore, tvTitle, so if iv and tvTitle are both absent, only iv is
        // reported.
        missingId: {
            id = R.ViewIds.iv;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.ViewIds.tv_name_pay_at_store;
            TextView tvNamePayAtStore = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNamePayAtStore == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new CartPaymentMethodPayAtStoreBinding(iv, tvNamePayAtStore, tvTitle,
                (ConstraintLayout) rootView);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
