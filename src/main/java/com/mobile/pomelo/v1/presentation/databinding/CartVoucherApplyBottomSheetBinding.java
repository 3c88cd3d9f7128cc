/*
 * Turns the cart_voucher_apply_bottom_sheet layout into typed view references. The inflate methods
 * build the tree and call bind, which looks up five children by id, among them a
 * LottieAnimationView, an ImageView and two text views. bind passes them, with the
 * ConstraintLayout root, to the constructor. Callers then use the public final fields and getRoot
 * instead of searching the tree again. If any child is absent, binding stops with a
 * NullPointerException naming the first one missing.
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

public final class CartVoucherApplyBottomSheetBinding implements ViewBinding {
    @NonNull
    public final LottieAnimationView loadingView;

    @NonNull
    public final ImageView tvCaption;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewDraggableIcon;

    /**
     * The argument order (drag icon, caption image, description, title, root, loading view)
     * matches neither the field order nor the lookup order. tvDescription and tvTitle are both
     * TextView, so swapping them compiles silently.
     */
    public CartVoucherApplyBottomSheetBinding(@NonNull View viewDraggableIcon,
        @NonNull ImageView tvCaption, @NonNull TextView tvDescription, @NonNull TextView tvTitle,
        @NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loadingView) {
        this.root = rootView;
        this.loadingView = loadingView;
        this.tvCaption = tvCaption;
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
    public static CartVoucherApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so no layout params come from a container at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CartVoucherApplyBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout params only. Attaching is left to addView so that bind
        // works on the inflated root, not on the parent.
        View root = inflater.inflate(R.layout.cart_voucher_apply_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CartVoucherApplyBottomSheetBinding bind(@NonNull View rootView) {
        // Remembers the id of the first missing child so it can be reported.
        int id;
        // The checks run loading view, caption, description, title, drag icon. The first lookup
        // that returns null breaks out, and id names that child alone, even if later ones are
        // missing too.
        missingId: {
            id = R.ViewIds.loading_view;
            // Casting requires the view at this id to be a LottieAnimationView. A different class
            // throws ClassCastException, not the missing-view error.
            LottieAnimationView loadingView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.ViewIds.tv_caption;
            // The field is typed ImageView, so the view with this id must be an ImageView or the
            // cast throws.
            ImageView tvCaption = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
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
            View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewDraggableIcon == null) {
                break missingId;
            }

            // bind reorders the found views here to fit the constructor's parameter order, which
            // differs from the order they were looked up in.
            return new CartVoucherApplyBottomSheetBinding(viewDraggableIcon, tvCaption,
                tvDescription, tvTitle, (ConstraintLayout) rootView, loadingView);
        }
        // getResourceName turns the stored id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public final ConstraintLayout root;
}
