/*
 * Gives typed access to the returns_reasons_item_row layout: four TextField inputs plus a nested
 * LayoutOrderedItemBinding for an included item layout. inflate creates the row and hands its root
 * to bind. bind looks up each child in a fixed order and wraps the included view in its own
 * binding through LayoutOrderedItemBinding.bind. The first child not found stops the lookups and
 * causes a NullPointerException naming that id, so every field of a built instance is set.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class ReturnsReasonsItemRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextField etReasonForReturn;

    /**
     * Holds a binding for the included layout rather than a raw view, so that layout's own
     * children are reached through this object.
     */
    @NonNull
    public final LayoutOrderedItemBinding layoutReturnItem;

    @NonNull
    public final TextField tfSelectQuantity;

    @NonNull
    public final TextField tfSelectReason;

    @NonNull
    public final TextField tfSelectReasonSub;

    public ReturnsReasonsItemRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextField etReasonForReturn, @NonNull LayoutOrderedItemBinding layoutReturnItem,
            @NonNull TextField tfSelectQuantity, @NonNull TextField tfSelectReason,
            @NonNull TextField tfSelectReasonSub) {
        this.rootView = rootView;
        this.etReasonForReturn = etReasonForReturn;
        this.layoutReturnItem = layoutReturnItem;
        this.tfSelectQuantity = tfSelectQuantity;
        this.tfSelectReason = tfSelectReason;
        this.tfSelectReasonSub = tfSelectReasonSub;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnsReasonsItemRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnsReasonsItemRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root is attached only through addView when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.returns_reasons_item_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are searched one after another, and id always holds the id last searched, so after
     * a break it names the missing view. For example, if et_reason_for_return is found but
     * layout_return_item is not, id equals R.ViewIds.layout_return_item when the block exits, and
     * the message names that resource.
     */
    @NonNull
    public static ReturnsReasonsItemRowBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.ViewIds.et_reason_for_return;
            TextField etReasonForReturn = ViewBindings.findChildViewById(rootView, id);
            if (etReasonForReturn == null) {
                break missingId;
            }

            id = R.ViewIds.layout_return_item;
            View layoutReturnItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturnItem == null) {
                break missingId;
            }
            // The included view is bound right away, so any exception from
            // LayoutOrderedItemBinding.bind comes out here, before the three remaining TextFields
            // are looked up.
            LayoutOrderedItemBinding binding_layoutReturnItem = LayoutOrderedItemBinding.bind(layoutReturnItem);

            id = R.ViewIds.tf_select_quantity;
            TextField tfSelectQuantity = ViewBindings.findChildViewById(rootView, id);
            if (tfSelectQuantity == null) {
                break missingId;
            }

            id = R.ViewIds.tf_select_reason;
            TextField tfSelectReason = ViewBindings.findChildViewById(rootView, id);
            if (tfSelectReason == null) {
                break missingId;
            }

            id = R.ViewIds.tf_select_reason_sub;
            TextField tfSelectReasonSub = ViewBindings.findChildViewById(rootView, id);
            if (tfSelectReasonSub == null) {
                break missingId;
            }

            // The cast needs the row's top view to be a ConstraintLayout; any other type throws a
            // ClassCastException.
            return new ReturnsReasonsItemRowBinding((ConstraintLayout) rootView, etReasonForReturn,
                    binding_layoutReturnItem, tfSelectQuantity, tfSelectReason, tfSelectReasonSub);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
