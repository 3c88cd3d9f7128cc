/*
 * Binds the store pickup screen's layout to typed fields, one per required view plus the
 * FrameLayout root. The two inflate overloads create the tree and delegate to bind, which looks up
 * fifteen children by id in a fixed sequence and constructs the binding only after all are found.
 * The first absent view aborts binding with an exception naming its id, and no partial binding is
 * returned. Fields are final and set once, so the object is a fixed set of view references.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentStorePickupBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnHowItWorks;

    @NonNull
    public final TextView btnSave;

    /**
     * A CoordinatorLayout found by id beneath the FrameLayout root, not the root itself.
     */
    @NonNull
    public final CoordinatorLayout clContainer;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Both phone fields use the custom TextField view. A view of another class under these ids
     * makes the lookup's assignment throw ClassCastException.
     */
    @NonNull
    public final TextField tfCountryCode;

    @NonNull
    public final TextField tfPhone;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDistrict;

    @NonNull
    public final TextView tvHours;

    @NonNull
    public final TextView tvMap;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView warningInputPhone;

    /**
     * Assignments only, in parameter order; the annotations document the contract that bind
     * fulfils rather than enforcing it.
     */
    public FragmentStorePickupBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHowItWorks,
                                       @NonNull TextView btnSave, @NonNull CoordinatorLayout clContainer,
                                       @NonNull ImageView ivStore, @NonNull NestedScrollView scrollView,
                                       @NonNull TextField tfCountryCode, @NonNull TextField tfPhone,
                                       @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
                                       @NonNull TextView tvAddress, @NonNull TextView tvDistrict,
                                       @NonNull TextView tvHours, @NonNull TextView tvMap,
                                       @NonNull TextView tvTitle, @NonNull TextView warningInputPhone) {
        this.rootView = rootView;
        this.btnHowItWorks = btnHowItWorks;
        this.btnSave = btnSave;
        this.clContainer = clContainer;
        this.ivStore = ivStore;
        this.scrollView = scrollView;
        this.tfCountryCode = tfCountryCode;
        this.tfPhone = tfPhone;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvAddress = tvAddress;
        this.tvDistrict = tvDistrict;
        this.tvHours = tvHours;
        this.tvMap = tvMap;
        this.tvTitle = tvTitle;
        this.warningInputPhone = warningInputPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind received and cast.
        return rootView;
    }

    @NonNull
    public static FragmentStorePickupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent and no attachment; the caller must add getRoot()
        // to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStorePickupBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated FrameLayout. Passing true would return
        // parent instead, and bind would then search the wrong root.
        View root = inflater.inflate(R.layout.fragment_store_pickup, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStorePickupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception below.
        int id;
        // The block is left either by the return at its end or by a break with id naming the
        // absent view; the code after it handles only the break.
        missingId:
        {
            // Order matters only for the report: with btn_save and tv_map both absent, the break
            // happens at btn_save and the message names it.
            id = R.ViewIds.btn_how_it_works;
            TextView btnHowItWorks = ViewBindings.findChildViewById(rootView, id);
            if (btnHowItWorks == null) {
                break missingId;
            }

            id = R.ViewIds.btn_save;
            TextView btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.ViewIds.cl_container;
            CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.ViewIds.iv_store;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.ViewIds.scroll_View;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.ViewIds.tf_country_code;
            TextField tfCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tfCountryCode == null) {
                break missingId;
            }

            id = R.ViewIds.tf_phone;
            TextField tfPhone = ViewBindings.findChildViewById(rootView, id);
            if (tfPhone == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewIds.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.ViewIds.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.ViewIds.tv_district;
            TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
            if (tvDistrict == null) {
                break missingId;
            }

            id = R.ViewIds.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            id = R.ViewIds.tv_map;
            TextView tvMap = ViewBindings.findChildViewById(rootView, id);
            if (tvMap == null) {
                break missingId;
            }

            id = R.ViewIds.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all fifteen views were
            // found.
            id = R.ViewIds.warning_input_phone;
            TextView warningInputPhone = ViewBindings.findChildViewById(rootView, id);
            if (warningInputPhone == null) {
                break missingId;
            }

            // The FrameLayout cast comes after every lookup, so a root of another type fails with
            // ClassCastException only when no required view is missing.
            return new FragmentStorePickupBinding((FrameLayout) rootView, btnHowItWorks, btnSave,
                    clContainer, ivStore, scrollView, tfCountryCode, tfPhone, toolbar, toolbarTitle,
                    tvAddress, tvDistrict, tvHours, tvMap, tvTitle, warningInputPhone);
        }
        // Resolves the numeric id to its package:type/entry name via the root's Resources. An id
        // without a name makes this throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
