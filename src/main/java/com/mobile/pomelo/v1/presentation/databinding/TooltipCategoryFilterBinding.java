/*
 * Gives typed access to the tooltip_category_filter layout: under a ConstraintLayout root, two
 * ImageView views, a description TextView and a LinearLayout container. inflate creates the layout
 * and passes its root to bind. bind resolves the four children in a fixed order and builds the
 * instance only when every one is found. The first one missing ends the search and causes a
 * NullPointerException naming its resource id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class TooltipCategoryFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Held as an ImageView; the lookup in bind needs the view with this id to be an ImageView.
     */
    @NonNull
    public final ImageView textTooltipActionButton;

    @NonNull
    public final TextView textTooltipDescription;

    @NonNull
    public final LinearLayout tooltipContainerCategory;

    @NonNull
    public final ImageView upArrowImg;

    public TooltipCategoryFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView textTooltipActionButton, @NonNull TextView textTooltipDescription,
            @NonNull LinearLayout tooltipContainerCategory, @NonNull ImageView upArrowImg) {
        this.rootView = rootView;
        this.textTooltipActionButton = textTooltipActionButton;
        this.textTooltipDescription = textTooltipDescription;
        this.tooltipContainerCategory = tooltipContainerCategory;
        this.upArrowImg = upArrowImg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TooltipCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root receives no container layout parameters and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TooltipCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; addView below does it only when attachToParent is true, and
        // that call needs a non-null parent.
        View root = inflater.inflate(R.layout.tooltip_category_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TooltipCategoryFilterBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // Lookup order is text_tooltip_action_button, text_tooltip_description,
        // tooltip_container_category, up_arrow_img. For example, if only up_arrow_img is missing,
        // the first three lookups succeed, id ends as R.ViewIds.up_arrow_img, and the exception
        // names it.
        missingId: {
            id = R.ViewIds.text_tooltip_action_button;
            ImageView textTooltipActionButton = ViewBindings.findChildViewById(rootView, id);
            if (textTooltipActionButton == null) {
                break missingId;
            }

            id = R.ViewIds.text_tooltip_description;
            TextView textTooltipDescription = ViewBindings.findChildViewById(rootView, id);
            if (textTooltipDescription == null) {
                break missingId;
            }

            id = R.ViewIds.tooltip_container_category;
            // The generic lookup casts to LinearLayout, so a container of another layout class
            // under this id throws a ClassCastException here.
            LinearLayout tooltipContainerCategory = ViewBindings.findChildViewById(rootView, id);
            if (tooltipContainerCategory == null) {
                break missingId;
            }

            id = R.ViewIds.up_arrow_img;
            ImageView upArrowImg = ViewBindings.findChildViewById(rootView, id);
            if (upArrowImg == null) {
                break missingId;
            }

            // The cast needs the top view to be a ConstraintLayout; any other type throws a
            // ClassCastException.
            return new TooltipCategoryFilterBinding((ConstraintLayout) rootView,
                    textTooltipActionButton, textTooltipDescription, tooltipContainerCategory,
                    upArrowImg);
        }
        // getResourceName turns the numeric id into its full resource name, so the message is
        // readable; this runs only after a lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
