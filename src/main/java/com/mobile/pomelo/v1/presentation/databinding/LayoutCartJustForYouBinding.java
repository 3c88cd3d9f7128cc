/*
 * Binds a RecyclerView and two text views inside layout_cart_just_for_you to final fields. bind
 * looks the three up in alphabetical id order and throws a NullPointerException with the first
 * missing id's name; only after all three are found does it cast the root to ConstraintLayout.
 * inflate delegates to bind after inflating. The binding only holds references and sets no adapter
 * or layout manager on the list.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartJustForYouBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView listJustForYouProducts;

    @NonNull
    public final TextView textJustForYouSubtitle;



    @NonNull
    public final TextView textJustForYouTitle;

    /**
     * The root comes first here, then the children in field order. The two TextView parameters can
     * be swapped without a compile error, so bind must keep subtitle before title.
     */
    public LayoutCartJustForYouBinding(
            ConstraintLayout rootLayout,
            @NonNull RecyclerView listJustForYouProducts,
            @NonNull TextView textJustForYouSubtitle,
            @NonNull TextView textJustForYouTitle
    ) {
        this.rootLayout = rootLayout;
        this.listJustForYouProducts = listJustForYouProducts;
        this.textJustForYouSubtitle = textJustForYouSubtitle;
        this.textJustForYouTitle = textJustForYouTitle;
    }

    @NonNull
    public static LayoutCartJustForYouBinding bind(@NonNull View rootView) {
        // The list is checked first, so a layout missing the list and both texts reports
        // list_just_for_you_products.
        int id = R.id.list_just_for_you_products;
        RecyclerView listJustForYouProducts = ViewBindings.findChildViewById(rootView, id);
        if (listJustForYouProducts != null) {
            id = R.id.text_just_for_you_subtitle;
            TextView textJustForYouSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textJustForYouSubtitle != null) {
                id = R.id.text_just_for_you_title;
                TextView textJustForYouTitle = ViewBindings.findChildViewById(rootView, id);
                if (textJustForYouTitle != null) {
                    return new LayoutCartJustForYouBinding(
                            (ConstraintLayout) rootView,
                            listJustForYouProducts,
                            textJustForYouSubtitle,
                            textJustForYouTitle
                    );
                }
            }
        }

        // getResourceName gives the qualified "package:id/name" form. If only the title is absent,
        // the message reads "Missing required view with ID: <package>:id/text_just_for_you_title".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCartJustForYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartJustForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // This follows the same attach pattern as the other bindings. The parent only shapes
        // layout params during inflation, and attachToParent true adds the root before it is
        // bound.
        View root = inflater.inflate(R.layout.layout_cart_just_for_you, parent, false);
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
