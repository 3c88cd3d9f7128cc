/*
 * Holds typed references to the add-voucher text view and the voucher image in
 * layout_cart_add_voucher. bind resolves the text view first, then the image, and throws a
 * NullPointerException naming the first id it cannot find. inflate feeds a freshly inflated root
 * into bind.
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

public final class LayoutCartAddVoucherBinding implements ViewBinding{
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView btnAddVoucher;

    @NonNull
    public final ImageView imgVoucher;

    /**
     * The parameter order here (image, text, root) differs from the field order and the lookup
     * order. Because the two child types differ, a swapped call would not compile.
     */
    public LayoutCartAddVoucherBinding(@NonNull ImageView imgVoucher, @NonNull TextView btnAddVoucher, ConstraintLayout rootLayout) {
        this.rootLayout = rootLayout;
        this.btnAddVoucher = btnAddVoucher;
        this.imgVoucher = imgVoucher;
    }

    @NonNull
    public static LayoutCartAddVoucherBinding bind(@NonNull View rootView) {
        // The lookup chain starts with btn_add_voucher, so if both children are missing the error
        // names that id rather than img_voucher.
        int id = R.id.btn_add_voucher;
        TextView btnAddVoucher = ViewBindings.findChildViewById(rootView, id);
        if (btnAddVoucher != null) {
            id = R.id.img_voucher;
            ImageView imgVoucher = ViewBindings.findChildViewById(rootView, id);
            if (imgVoucher != null) {
                return new LayoutCartAddVoucherBinding(
                        imgVoucher,
                        btnAddVoucher,
                        (ConstraintLayout) rootView
                );
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCartAddVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartAddVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the freshly inflated root is added to parent before
        // binding, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.layout_cart_add_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }
}
