/*
 * Turns the checkout_cost_summary_ttb_deposit layout into typed view references for a title and a
 * value. Both inflate overloads feed the new root into bind. bind finds the two text children by
 * id and constructs the binding with the ConstraintLayout root. The references are final, so each
 * binding stays tied to the views it was built from. A missing child ends binding with a
 * NullPointerException that carries its name.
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

public final class CheckoutCostSummaryTtbDepositBinding implements ViewBinding {
    @NonNull
    public final TextView ttbDepositTitle;

    @NonNull
    public final TextView ttbDepositValue;

    /**
     * ttbDepositTitle and ttbDepositValue share the TextView type, so the compiler cannot catch an
     * order mix-up.
     */
    public CheckoutCostSummaryTtbDepositBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView ttbDepositTitle, @NonNull TextView ttbDepositValue) {
        this.root = rootView;
        this.ttbDepositTitle = ttbDepositTitle;
        this.ttbDepositValue = ttbDepositValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckoutCostSummaryTtbDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root lacks container layout params until added elsewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCostSummaryTtbDepositBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. addView performs the attaching, so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.checkout_cost_summary_ttb_deposit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCostSummaryTtbDepositBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // The title is looked up before the value. If both are absent, the break leaves id on the
        // title's id, and only that one is reported.
        missingId: {
            id = R.ViewIds.ttb_deposit_title;
            TextView ttbDepositTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbDepositTitle == null) {
                break missingId;
            }

            id = R.ViewIds.ttb_deposit_value;
            TextView ttbDepositValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbDepositValue == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout. Another top-level view class throws
            // ClassCastException rather than the missing-view message.
            return new CheckoutCostSummaryTtbDepositBinding((ConstraintLayout) rootView, ttbDepositTitle,
                ttbDepositValue);
        }
        // getResourceName turns the remembered id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
