/*
 * Turns the cart_voucher_removed_bottom_sheet layout into typed view references. Both inflate
 * overloads hand the new root to bind, which finds an icon image, a Lottie loading view, two text
 * views and a plain drag-handle View by id. bind passes them with the ConstraintLayout root to the
 * constructor. Each instance keeps those views in public final fields for the rest of its life. A
 * missing child makes bind throw a NullPointerException that names the first absent id.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.pomelo.v1.presentation.R;

public final class CartVoucherRemovedBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDraggableIcon;

    /**
     * The parameters come in an order of their own: drag icon, icon image, description, title,
     * root, loading view. Since tvDescription and tvTitle share a type, only their position tells
     * them apart.
     */
    public CartVoucherRemovedBottomSheetBinding(@NonNull View viewDraggableIcon,
        @NonNull ImageView ivIcon, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
        @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loadingView) {
        this.root = rootView;
        this.ivIcon = ivIcon;
        this.loadingView = loadingView;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
        this.viewDraggableIcon = viewDraggableIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CartVoucherRemovedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout params until it is attached
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartVoucherRemovedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. addView
        // does the attachment, which keeps root as the view handed to bind.
        View root = inflater.inflate(R.layout.cart_voucher_removed_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartVoucherRemovedBottomSheetBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // Lookups go icon, loading view, description, title, drag icon. A null result breaks out
        // with id naming that child, so with several missing, the error reports only the earliest
        // one.
        missingId: {
            id = R.ViewIds.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.ViewIds.loading_view;
            // This id must belong to a LottieAnimationView. Any other view class triggers a
            // ClassCastException before the null check runs.
            LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_description;
            TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.ViewIds.view_draggable_icon;
            // With a field type of View, no cast is applied, so any view carrying this id
            // satisfies the lookup.
            View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewDraggableIcon == null) {
                break missingId;
            }

            // The found views are rearranged here into the constructor's parameter order, which
            // differs from the lookup order.
            return new CartVoucherRemovedBottomSheetBinding(viewDraggableIcon, ivIcon,
                tvDescription, tvTitle, (ConstraintLayout) rootView, loadingView);
        }
        // The stored numeric id is resolved to its resource name so the message identifies the
        // absent child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
