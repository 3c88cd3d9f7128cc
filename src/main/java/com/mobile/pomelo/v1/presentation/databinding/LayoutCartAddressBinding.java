/*
 * Resolves the sixteen required child views of layout_cart_address, whose root is a LinearLayout,
 * into final typed fields. bind walks the ids in alphabetical order through sixteen nested null
 * checks, updating one id variable as it goes; the first failed lookup drops through to a single
 * throw that names that id. The inflate overloads produce the tree and delegate to bind, and
 * getRoot returns the root that was cast during binding. One field has the
 * CustomCartShippingRadioGroup type, so the view under that id must be of that class.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.CustomCartShippingRadioGroup;
import com.mobile.pomelo.v1.presentation.R;

public final class LayoutCartAddressBinding implements ViewBinding{
    /**
     * Unlike the other fields, this is the root itself, not a child. bind casts the incoming view
     * to LinearLayout, so a layout whose root has a different type fails with ClassCastException.
     */
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView btnChangeAddress;

    @NonNull
    public final TextView btnChangePickupDate;

    /**
     * A LinearLayout bound under the id "empty". Like every other field here it is required, so
     * bind fails if the layout lacks it.
     */
    @NonNull
    public final LinearLayout empty;

    @NonNull
    public final LinearLayout llAddressContainer;

    @NonNull
    public final LinearLayout llShippingInfoContainer;

    @NonNull
    public final TextView pickupDate;

    @NonNull
    public final TextView pickupDateHeader;

    @NonNull
    public final ConstraintLayout pickupDateLayout;

    /**
     * This field's type comes from outside this package. findChildViewById casts to it on
     * assignment, so a view with this id of a different class fails there with ClassCastException.
     */
    @NonNull
    public final CustomCartShippingRadioGroup rgShippingMethodContainer;

    @NonNull
    public final RelativeLayout rlAddressInfoContainer;

    /**
     * A ViewFlipper shows one child at a time. The binding only holds the reference and does not
     * choose which child is shown.
     */
    @NonNull
    public final ViewFlipper switcher;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvMobileNumber;

    @NonNull
    public final TextView tvMobileNumberLabel;

    @NonNull
    public final TextView tvShippingAddress;

    @NonNull
    public final TextView tvShippingMessage;

    /**
     * Unlike the welcome card bindings, the root is the first parameter here, and the rest follow
     * field order. Many of them share the TextView or LinearLayout type, so swapping two would
     * compile but bind the wrong views.
     */
    public LayoutCartAddressBinding(
            LinearLayout rootLayout,
            @NonNull TextView btnChangeAddress,
            @NonNull TextView btnChangePickupDate,
            @NonNull LinearLayout empty,
            @NonNull LinearLayout llAddressContainer,
            @NonNull LinearLayout llShippingInfoContainer,
            @NonNull TextView pickupDate,
            @NonNull TextView pickupDateHeader,
            @NonNull ConstraintLayout pickupDateLayout,
            @NonNull CustomCartShippingRadioGroup rgShippingMethodContainer,
            @NonNull RelativeLayout rlAddressInfoContainer,
            @NonNull ViewFlipper switcher,
            @NonNull TextView tvAddress,
            @NonNull TextView tvMobileNumber,
            @NonNull TextView tvMobileNumberLabel,
            @NonNull TextView tvShippingAddress,
            @NonNull TextView tvShippingMessage) {
        this.rootLayout = rootLayout;
        this.btnChangeAddress = btnChangeAddress;
        this.btnChangePickupDate = btnChangePickupDate;
        this.empty = empty;
        this.llAddressContainer = llAddressContainer;
        this.llShippingInfoContainer = llShippingInfoContainer;
        this.pickupDate = pickupDate;
        this.pickupDateHeader = pickupDateHeader;
        this.pickupDateLayout = pickupDateLayout;
        this.rgShippingMethodContainer = rgShippingMethodContainer;
        this.rlAddressInfoContainer = rlAddressInfoContainer;
        this.switcher = switcher;
        this.tvAddress = tvAddress;
        this.tvMobileNumber = tvMobileNumber;
        this.tvMobileNumberLabel = tvMobileNumberLabel;
        this.tvShippingAddress = tvShippingAddress;
        this.tvShippingMessage = tvShippingMessage;
    }

    @NonNull
    public static LayoutCartAddressBinding bind(@NonNull View rootView) {
        // findChildViewById searches only the descendants of rootView, never rootView itself, so
        // none of these ids can refer to the root.
        int id = R.id.btn_change_address;
        TextView btnChangeAddress = ViewBindings.findChildViewById(rootView, id);
        if (btnChangeAddress != null) {
            id = R.id.btn_change_pickup_date;
            TextView btnChangePickupDate = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePickupDate != null) {
                // id is overwritten before each lookup, so at the throw it holds the id whose
                // lookup returned null. Any later ids are never checked.
                id = R.id.empty;
                LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
                if (empty != null) {
                    id = R.id.ll_address_container;
                    LinearLayout llAddressContainer = ViewBindings.findChildViewById(rootView, id);
                    if (llAddressContainer != null) {
                        id = R.id.ll_shipping_info_container;
                        LinearLayout llShippingInfoContainer = ViewBindings.findChildViewById(rootView, id);
                        if (llShippingInfoContainer != null) {
                            id = R.id.pickup_date;
                            TextView pickupDate = ViewBindings.findChildViewById(rootView, id);
                            if (pickupDate != null) {
                                id = R.id.pickup_date_header;
                                TextView pickupDateHeader = ViewBindings.findChildViewById(rootView, id);
                                if (pickupDateHeader != null) {
                                    // pickup_date_layout must be a ConstraintLayout even though
                                    // the root is a LinearLayout, because the generic lookup casts
                                    // to the declared type.
                                    id = R.id.pickup_date_layout;
                                    ConstraintLayout pickupDateLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (pickupDateLayout != null) {
                                        id = R.id.rg_shipping_method_container;
                                        CustomCartShippingRadioGroup rgShippingMethodContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (rgShippingMethodContainer != null) {
                                            id = R.id.rl_address_info_container;
                                            // rl_address_info_container must be a RelativeLayout.
                                            // Each lookup's declared type is enforced by the cast
                                            // at assignment.
                                            RelativeLayout rlAddressInfoContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (rlAddressInfoContainer != null) {
                                                id = R.id.switcher;
                                                ViewFlipper switcher = ViewBindings.findChildViewById(rootView, id);
                                                if (switcher != null) {
                                                    id = R.id.tv_address;
                                                    TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvAddress != null) {
                                                        id = R.id.tv_mobile_number;
                                                        TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvMobileNumber != null) {
                                                            id = R.id.tv_mobile_number_label;
                                                            TextView tvMobileNumberLabel = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvMobileNumberLabel != null) {
                                                                id = R.id.tv_shipping_address;
                                                                TextView tvShippingAddress = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvShippingAddress != null) {
                                                                    // This is the last of the sixteen checks. The
                                                                    // binding is constructed only when it succeeds, so a
                                                                    // partial binding is never returned.
                                                                    id = R.id.tv_shipping_message;
                                                                    TextView tvShippingMessage = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvShippingMessage != null) {
                                                                        // The cast of rootView happens only here, after all
                                                                        // children are found, so a missing child is reported
                                                                        // before a wrong root type would be.
                                                                        return new LayoutCartAddressBinding(
                                                                                (LinearLayout) rootView,
                                                                                btnChangeAddress,
                                                                                btnChangePickupDate,
                                                                                empty,
                                                                                llAddressContainer,
                                                                                llShippingInfoContainer,
                                                                                pickupDate,
                                                                                pickupDateHeader,
                                                                                pickupDateLayout,
                                                                                rgShippingMethodContainer,
                                                                                rlAddressInfoContainer,
                                                                                switcher,
                                                                                tvAddress,
                                                                                tvMobileNumber,
                                                                                tvMobileNumberLabel,
                                                                                tvShippingAddress,
                                                                                tvShippingMessage
                                                                        );
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the first four lookups succeed and ll_shipping_info_container is missing, id
        // equals R.id.ll_shipping_info_container here. The message then ends with
        // ":id/ll_shipping_info_container", and pickup_date and the later ids are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static LayoutCartAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller must add getRoot() to a
        // container itself. Without a parent, the layout params declared on the root are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCartAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the parent generate layout params for the root without
        // attaching it. Attachment happens on the next lines, and bind runs afterwards in either
        // case.
        View root = inflater.inflate(R.layout.layout_cart_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout cast in bind, narrowing ViewBinding's View return type.
        return rootLayout;
    }
}
