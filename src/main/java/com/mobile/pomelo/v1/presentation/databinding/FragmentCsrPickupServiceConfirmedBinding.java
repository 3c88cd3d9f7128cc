/*
 * Gives the pickup-confirmed layout typed references to its child views, so callers reach them
 * without repeated lookups. The inflate overloads build the view tree from the layout and hand it
 * to bind. bind looks up each required view by ID in a fixed order. It then either builds an
 * immutable holder or throws, naming the first ID it could not find. The root CoordinatorLayout is
 * stored twice, as root and as mainContent, so both fields refer to one object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * This provides view bindings for: R.layout.fragment_csr_pickup_service_confirmed
 */
public final class FragmentCsrPickupServiceConfirmedBinding implements ViewBinding {
    /**
     * Top of the inflated tree and the value getRoot returns; bind fills it with the same object
     * it passes as mainContent.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final AppCompatButton ctaButton;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final ImageView iv;

    /**
     * Not found by ID: bind casts the root view to CoordinatorLayout and passes it here as well. A
     * layout whose root is another type fails in bind with ClassCastException.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final NestedScrollView nsv;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBookingDetailsTitle;

    @NonNull
    public final TextView tvDateAndTime;

    @NonNull
    public final TextView tvPickupDateTitle;

    @NonNull
    public final TextView tvPickupLocationTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as a plain View, so only View methods are reachable without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Assigns each argument to its field with no null checks; only bind guarantees non-null
     * arguments, so direct callers must do the same.
     */
    public FragmentCsrPickupServiceConfirmedBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppCompatButton ctaButton,
            @NonNull RelativeLayout footer,
            @NonNull ImageView iv,
            @NonNull CoordinatorLayout mainContent,
            @NonNull NestedScrollView nsv,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull TextView tvAddress,
            @NonNull TextView tvBookingDetailsTitle,
            @NonNull TextView tvDateAndTime,
            @NonNull TextView tvPickupDateTitle,
            @NonNull TextView tvPickupLocationTitle,
            @NonNull TextView tvTitle,
            @NonNull View viewDivider) {
        this.root = rootView;
        this.ctaButton = ctaButton;
        this.footer = footer;
        this.iv = iv;
        this.mainContent = mainContent;
        this.nsv = nsv;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAddress = tvAddress;
        this.tvBookingDetailsTitle = tvBookingDetailsTitle;
        this.tvDateAndTime = tvDateAndTime;
        this.tvPickupDateTitle = tvPickupDateTitle;
        this.tvPickupLocationTitle = tvPickupLocationTitle;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same object as mainContent.
        return root;
    }

    @NonNull
    public static FragmentCsrPickupServiceConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout params are dropped and the view is not
        // attached; the caller must add it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCsrPickupServiceConfirmedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching. parent only supplies layout
        // params, so the call returns the inflated view itself rather than parent. Attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.fragment_csr_pickup_service_confirmed, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCsrPickupServiceConfirmedBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it still holds the first missing view's ID. For
        // example, if cta_button and footer resolve but iv does not, id equals R.id.iv and the
        // error names iv.
        int id;
        // Labeled block: any failed lookup breaks to the error path after it, and the return
        // inside is reached only when every lookup succeeded.
        missingId: {
            id = R.id.cta_button;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has the ID.
            AppCompatButton ctaButton = ViewBindings.findChildViewById(rootView, id);
            if (ctaButton == null) {
                break missingId;
            }

            id = R.id.footer;
            RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
            if (footer == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            // The root view itself is the main content.
            CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

            id = R.id.nsv;
            NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
            if (nsv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_booking_details_title;
            TextView tvBookingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBookingDetailsTitle == null) {
                break missingId;
            }

            id = R.id.tv_date_and_time;
            TextView tvDateAndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDateAndTime == null) {
                break missingId;
            }

            id = R.id.tv_pickup_date_title;
            TextView tvPickupDateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_pickup_location_title;
            TextView tvPickupLocationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPickupLocationTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // mainContent fills both the root and mainContent parameters, since the root view is
            // the main content.
            return new FragmentCsrPickupServiceConfirmedBinding(mainContent, ctaButton, footer, iv,
                    mainContent, nsv, toolbar, toolbarTitle, tvAddress, tvBookingDetailsTitle, tvDateAndTime,
                    tvPickupDateTitle, tvPickupLocationTitle, tvTitle, viewDivider);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so the message
        // names the view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without a required view fails here at bind time instead of later, when a null
        // field would first be used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
