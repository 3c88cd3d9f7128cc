/*
 * Turns the checkout_cost_summary_row layout into typed view references for its two text children.
 * inflate builds the row and passes it to bind, which finds tvTitle and tvValue by id and wraps
 * them with the ConstraintLayout root. If either child is missing, bind throws a
 * NullPointerException naming it.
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

public final class CheckoutCostSummaryRowBinding implements ViewBinding {
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvValue;

    /**
     * tvTitle and tvValue are both TextView, so passing them in swapped order compiles but puts
     * each field on the other view.
     */
    public CheckoutCostSummaryRowBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView tvTitle, @NonNull TextView tvValue) {
        this.root = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CheckoutCostSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row has no container layout params until it is added to
        // one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutCostSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching happens via addView, so bind
        // always sees the row's own root.
        View root = inflater.inflate(R.layout.checkout_cost_summary_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutCostSummaryRowBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // tvTitle is checked before tvValue. If both are absent, id still holds tvTitle's id when
        // the block is left, so only that one is reported.
        missingId: {
            id = R.ViewIds.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tvValue;
            TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            return new CheckoutCostSummaryRowBinding((ConstraintLayout) rootView, tvTitle, tvValue);
        }
        // getResourceName maps the stored id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
