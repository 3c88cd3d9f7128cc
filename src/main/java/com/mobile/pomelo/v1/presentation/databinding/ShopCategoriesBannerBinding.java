/*
 * Gives typed access to the shop_categories_banner layout: a ConstraintLayout root holding one
 * ImageView. inflate creates the layout and passes the root to bind. bind looks up the image by id
 * and either builds the instance or throws a NullPointerException naming the missing id. bind also
 * accepts any view already inflated from a layout with the same shape.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ShopCategoriesBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    public ShopCategoriesBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv) {
        this.rootView = rootView;
        this.iv = iv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCategoriesBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container supplies layout parameters and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCategoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is never attached by the inflater itself; only the addView below attaches it,
        // and only when the flag is set.
        View root = inflater.inflate(R.layout.shop_categories_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCategoriesBannerBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            // findChildViewById searches only the views below rootView, so an iv id elsewhere on
            // screen does not satisfy this lookup.
            id = R.ViewIds.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The cast needs the banner's top view to be a ConstraintLayout; any other type throws
            // a ClassCastException.
            return new ShopCategoriesBannerBinding((ConstraintLayout) rootView, iv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
