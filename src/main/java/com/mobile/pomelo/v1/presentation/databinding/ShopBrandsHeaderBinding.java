/*
 * Wraps the shop_brands_header layout, whose top view is itself a single TextView with no
 * children. inflate creates that view and passes it to bind. bind exposes the one view as both
 * rootView and title, so the two fields always refer to the same object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.pomelo.v1.presentation.R;

public final class ShopBrandsHeaderBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView title;

    public ShopBrandsHeaderBinding(@NonNull TextView rootView, @NonNull TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.shop_brands_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopBrandsHeaderBinding bind(@NonNull View rootView) {
        // No child lookup happens here, so the only input rejected is a null root, reported with
        // the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself serves as the title; a root that is not a TextView fails here with a
        // ClassCastException.
        TextView title = (TextView) rootView;

        return new ShopBrandsHeaderBinding((TextView) rootView, title);
    }
}
