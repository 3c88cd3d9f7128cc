/*
 * Turns the cart_ttb_deposit_bottomsheet layout into typed view references. Both inflate overloads
 * end in bind, which finds four children by id: a LinearLayout container, two text views and a
 * plain View. bind passes them after the ConstraintLayout root to the constructor. Because the
 * fields are final, a binding instance always points at the views found when it was created. A
 * child that cannot be found makes bind throw a NullPointerException carrying its resource name.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class CartTtbDepositBottomsheetBinding implements ViewBinding {
    @NonNull
    public final LinearLayout ttbDepositConditionContainer;

    @NonNull
    public final TextView ttbDepositTc;

    @NonNull
    public final TextView ttbDepositTitle;

    @NonNull
    public final View viewDraggableIcon;

    /**
     * Here the root comes first, unlike in the cart item bindings. ttbDepositTc and
     * ttbDepositTitle are both TextView, so the argument order is what keeps them apart.
     */
    public CartTtbDepositBottomsheetBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayout ttbDepositConditionContainer, @NonNull TextView ttbDepositTc,
        @NonNull TextView ttbDepositTitle, @NonNull View viewDraggableIcon) {
        this.root = rootView;
        this.ttbDepositConditionContainer = ttbDepositConditionContainer;
        this.ttbDepositTc = ttbDepositTc;
        this.ttbDepositTitle = ttbDepositTitle;
        this.viewDraggableIcon = viewDraggableIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartTtbDepositBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root has no layout params from a container until it is
        // added to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartTtbDepositBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build layout params. addView below does the attaching, so
        // bind gets the inflated root either way.
        View root = inflater.inflate(R.layout.cart_ttb_deposit_bottomsheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartTtbDepositBottomsheetBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // The four lookups run container, terms text, title, drag icon. The first null one breaks
        // out with id naming it, so with several absent, only the earliest in this order is
        // reported.
        missingId: {
            id = R.ViewIds.ttb_deposit_condition_container;
            // The cast requires the view with this id to be a LinearLayout. Any other class throws
            // ClassCastException instead of the missing-view error.
            LinearLayout ttbDepositConditionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ttbDepositConditionContainer == null) {
                break missingId;
            }

            id = R.ViewIds.ttb_deposit_tc;
            TextView ttbDepositTc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbDepositTc == null) {
                break missingId;
            }

            id = R.ViewIds.ttb_deposit_title;
            TextView ttbDepositTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ttbDepositTitle == null) {
                break missingId;
            }

            id = R.ViewIds.view_draggable_icon;
            // No cast is needed because the field is typed View, so any kind of view carrying this
            // id is accepted.
            View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewDraggableIcon == null) {
                break missingId;
            }

            return new CartTtbDepositBottomsheetBinding((ConstraintLayout) rootView,
                ttbDepositConditionContainer, ttbDepositTc, ttbDepositTitle, viewDraggableIcon);
        }
        // The numeric id is turned into its resource name so the exception says which child the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
