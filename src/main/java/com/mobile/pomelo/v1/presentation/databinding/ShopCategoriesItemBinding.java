/*
 * Gives typed access to the shop_categories_item layout: a LinearLayout root holding one TextView
 * for the category name. inflate creates the layout and passes its root to bind. bind looks up the
 * TextView by id and either builds the instance or throws a NullPointerException naming the
 * missing id. This is the only binding here whose root is a LinearLayout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ShopCategoriesItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCategoryName;

    public ShopCategoriesItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCategoryName) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopCategoriesItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root takes no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopCategoriesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; attaching happens only through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.shop_categories_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopCategoriesItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        missingId: {
            id = R.ViewIds.tv_category_name;
            // The generic lookup returns the found view as a TextView; a view of another type
            // under this id fails with a ClassCastException at this assignment.
            TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryName == null) {
                break missingId;
            }

            // The cast needs the top view to be a LinearLayout; any other type throws a
            // ClassCastException.
            return new ShopCategoriesItemBinding((LinearLayout) rootView, tvCategoryName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
