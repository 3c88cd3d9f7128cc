/*
 * Turns the checkout_cost_summary_ttb_all_accept_discount layout into typed view references. Its
 * three text children are a subtitle, a title and a value. inflate creates the tree and bind finds
 * the three by id, then passes them after the ConstraintLayout root to the constructor. Callers
 * set the texts through the public final fields. bind rejects a tree lacking any of the three with
 * a NullPointerException that names the first missing id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class CheckoutCostSummaryTtbAllAcceptDiscountBinding implements ViewBinding {
    @NonNull
    public final TextView ttbAllAcceptDiscountSubtitle;

    @NonNull
    public final TextView ttbAllAcceptDiscountTitle;

    @NonNull
    public final TextView ttbAllAcceptDiscountValue;

    /**
     * All three text arguments are TextView, so their position alone decides which field each view
     * lands in. Reordering them compiles without complaint.
     */
    public CheckoutCostSummaryTtbAllAcceptDiscountBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView ttbAllAcceptDiscountSubtitle, @NonNull TextView ttbAllAcceptDiscountTitle,
        @NonNull TextView ttbAllAcceptDiscountValue) {
        this.root = rootView;
        this.ttbAllAcceptDiscountSubtitle = ttbAllAcceptDiscountSubtitle;
        this.ttbAllAcceptDiscountTitle = ttbAllAcceptDiscountTitle;
        this.ttbAllAcceptDiscountValue = ttbAllAcceptDiscountValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckoutCostSummaryTtbAllAcceptDiscountBinding inflate(
        @NonNull LayoutInflater inflater) {
        // The no-parent overload yields a root without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCostSummaryTtbAllAcceptDiscountBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent while passing false lets the inflater build fitting layout params
        // without attaching. addView below attaches when asked, and bind still gets the inflated
        // root.
        View root = inflater.inflate(R.layout.checkout_cost_summary_ttb_all_accept_discount, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCostSummaryTtbAllAcceptDiscountBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // Lookups run subtitle, title, value. The first null one exits the block with id still
        // naming it, so the message reports only that child even when later ones are absent too.
        missingId: {
            id = R.ViewIds.ttb_all_accept_discount_subtitle;
            TextView ttbAllAcceptDiscountSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbAllAcceptDiscountSubtitle == null) {
                break missingId;
            }

            id = R.ViewIds.ttb_all_accept_discount_title;
            TextView ttbAllAcceptDiscountTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbAllAcceptDiscountTitle == null) {
                break missingId;
            }

            id = R.ViewIds.ttb_all_accept_discount_value;
            TextView ttbAllAcceptDiscountValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbAllAcceptDiscountValue == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout means a layout whose top view is another class
            // fails with ClassCastException here.
            return new CheckoutCostSummaryTtbAllAcceptDiscountBinding((ConstraintLayout) rootView,
                ttbAllAcceptDiscountSubtitle, ttbAllAcceptDiscountTitle, ttbAllAcceptDiscountValue);
        }
        // The numeric id is converted to its resource name so the failure names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Assigned first in the constructor, and getRoot returns exactly this instance.
     */
    public final ConstraintLayout root;
}
