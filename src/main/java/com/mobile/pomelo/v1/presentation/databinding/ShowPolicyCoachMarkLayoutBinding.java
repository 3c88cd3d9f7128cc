/*
 * Gives typed access to the show_policy_coach_mark_layout views: a nested ConstraintLayout, an
 * ImageView, a plain View and a message TextView, all under a ConstraintLayout root. inflate
 * creates the layout and passes its root to bind. bind resolves the four children in a fixed order
 * and builds the instance only when all are present. The first one missing stops the lookups and
 * causes a NullPointerException naming its id.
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

public final class ShowPolicyCoachMarkLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout cvTandcTooltip;

    @NonNull
    public final ImageView ivGotIt;

    /**
     * Typed as a plain View, so any view type carrying this id satisfies the lookup and no class
     * is required of it.
     */
    @NonNull
    public final View ivTooltipShowReturnPolicy;

    @NonNull
    public final TextView tvTooltipMsg;

    public ShowPolicyCoachMarkLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cvTandcTooltip, @NonNull ImageView ivGotIt,
            @NonNull View ivTooltipShowReturnPolicy, @NonNull TextView tvTooltipMsg) {
        this.rootView = rootView;
        this.cvTandcTooltip = cvTandcTooltip;
        this.ivGotIt = ivGotIt;
        this.ivTooltipShowReturnPolicy = ivTooltipShowReturnPolicy;
        this.tvTooltipMsg = tvTooltipMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPolicyCoachMarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPolicyCoachMarkLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the parent only supplies layout parameters, and attaching is done by
        // addView below when requested.
        View root = inflater.inflate(R.layout.show_policy_coach_mark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowPolicyCoachMarkLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // The lookup order (cv_tandc_tooltip, iv_got_it, iv_tooltip_show_return_policy,
        // tv_tooltip_msg) decides which id is reported. For example, if both iv_got_it and
        // tv_tooltip_msg are missing, the message names iv_got_it, because the block exits at the
        // first failure.
        missingId: {
            id = R.ViewIds.cv_tandc_tooltip;
            // The generic lookup casts the found view to ConstraintLayout; a view of another type
            // under this id throws a ClassCastException here.
            ConstraintLayout cvTandcTooltip = ViewBindings.findChildViewById(rootView, id);
            if (cvTandcTooltip == null) {
                break missingId;
            }

            id = R.ViewIds.iv_got_it;
            ImageView ivGotIt = ViewBindings.findChildViewById(rootView, id);
            if (ivGotIt == null) {
                break missingId;
            }

            id = R.ViewIds.iv_tooltip_show_return_policy;
            View ivTooltipShowReturnPolicy = ViewBindings.findChildViewById(rootView, id);
            if (ivTooltipShowReturnPolicy == null) {
                break missingId;
            }

            id = R.ViewIds.tv_tooltip_msg;
            TextView tvTooltipMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvTooltipMsg == null) {
                break missingId;
            }

            // The cast needs the top view to be a ConstraintLayout; any other type throws a
            // ClassCastException.
            return new ShowPolicyCoachMarkLayoutBinding((ConstraintLayout) rootView, cvTandcTooltip,
                    ivGotIt, ivTooltipShowReturnPolicy, tvTooltipMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
