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

/**
 * Gives typed access to the shop_brands_item layout: a ConstraintLayout root holding an ImageView
 * and a title TextView. inflate creates the layout and hands its root to bind. bind looks up iv
 * and then title by id and builds the instance only when both exist; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
public final class ShopBrandsItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView title;

    /**
     * The constructor takes the root last (iv, title, rootView), unlike the other bindings, so a
     * direct caller must pass arguments in this order.
     */
    public ShopBrandsItemBinding(@NonNull ImageView iv, @NonNull TextView title,
            @NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
        this.iv = iv;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopBrandsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopBrandsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attachToParent only controls the addView call that follows.
        View root = inflater.inflate(R.layout.shop_brands_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopBrandsItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // iv is checked before title, so if both are missing the error names iv.
            id = R.ViewIds.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.ViewIds.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the top view to be a ConstraintLayout; any other type throws a
            // ClassCastException.
            return new ShopBrandsItemBinding(iv, title, (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
