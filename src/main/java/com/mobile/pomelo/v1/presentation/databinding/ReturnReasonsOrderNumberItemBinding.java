/*
 * Gives typed access to the views of the return_reasons_order_number_item layout: a
 * ConstraintLayout root and one TextView for the order number. Both inflate overloads inflate that
 * layout and pass its root to bind. bind finds the child by id and builds the instance; it can
 * also be called on a view inflated elsewhere. If the child is missing, bind throws a
 * NullPointerException that names the resource, so a built instance never holds a null field.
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

public final class ReturnReasonsOrderNumberItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvOrderNo;

    public ReturnReasonsOrderNumberItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvOrderNo) {
        this.rootView = rootView;
        this.tvOrderNo = tvOrderNo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReturnReasonsOrderNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReturnReasonsOrderNumberItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated without attaching. The parent only lets the inflater
        // compute layout parameters, and attaching is left to the addView call below so the
        // caller's flag decides it.
        View root = inflater.inflate(R.layout.return_reasons_order_number_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReturnReasonsOrderNumberItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.ViewIds.tv_order_no;
            TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNo == null) {
                break missingId;
            }

            // The cast needs the layout's top view to be a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ReturnReasonsOrderNumberItemBinding((ConstraintLayout) rootView, tvOrderNo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
