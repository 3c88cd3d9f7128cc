/*
 * Gives the donate screen's layout typed references to its app bar, toolbar, texts, background
 * image and guideline. inflate builds the tree and passes it to bind. bind looks up each required
 * descendant by ID in a fixed order and constructs the holder only if all are found. Otherwise it
 * throws with the resource name of the first missing ID. Unlike in the pickup binding, mainContent
 * here is a separate descendant found by ID, not the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * This provides view bindings for: R.layout.fragment_donate
 */
public final class FragmentDonateBinding implements ViewBinding {
    /**
     * FrameLayout at the top of the tree; bind casts the root view to this type, so a layout with
     * a different root type fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppBarLayout appBarLayout2;

    /**
     * Both buttons are typed as TextView, so only TextView methods are reachable through them.
     */
    @NonNull
    public final TextView buttonLocations;

    @NonNull
    public final TextView buttonScan;

    /**
     * A ConstraintLayout Guideline, bound like the other views; bind fails if it is absent.
     */
    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final ImageView ivPurposeBg;

    /**
     * A descendant found by R.id.main_content, distinct from root.
     */
    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final TextView tvHeresHow;

    @NonNull
    public final TextView tvJoinUs;

    @NonNull
    public final TextView tvJoinUsDescription;

    @NonNull
    public final TextView tvScanInstructions;

    /**
     * Stores the views without checks; callers other than bind must supply non-null views
     * themselves.
     */
    public FragmentDonateBinding(
            @NonNull FrameLayout rootView,
            @NonNull AppBarLayout appBarLayout2,
            @NonNull TextView buttonLocations,
            @NonNull TextView buttonScan,
            @NonNull Guideline guidelineStart,
            @NonNull ImageView ivPurposeBg,
            @NonNull CoordinatorLayout mainContent,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull TextView tvHeresHow,
            @NonNull TextView tvJoinUs,
            @NonNull TextView tvJoinUsDescription,
            @NonNull TextView tvScanInstructions) {
        this.root = rootView;
        this.appBarLayout2 = appBarLayout2;
        this.buttonLocations = buttonLocations;
        this.buttonScan = buttonScan;
        this.guidelineStart = guidelineStart;
        this.ivPurposeBg = ivPurposeBg;
        this.mainContent = mainContent;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvHeresHow = tvHeresHow;
        this.tvJoinUs = tvJoinUs;
        this.tvJoinUsDescription = tvJoinUsDescription;
        this.tvScanInstructions = tvScanInstructions;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout that bind cast from the inflated view.
        return root;
    }

    @NonNull
    public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: the view is neither given parent layout params nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDonateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflated view, not parent, comes back; parent still
        // supplies layout params when given.
        View root = inflater.inflate(R.layout.fragment_donate, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDonateBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up. For example, if appBarLayout2 and button_locations
        // resolve but button_scan does not, the break leaves id at R.id.button_scan and the error
        // reports it.
        int id;
        // Any null lookup jumps past the return to the error path; reaching the return means all
        // twelve lookups succeeded.
        missingId: {
            id = R.id.appBarLayout2;
            // Searches only descendants of rootView and returns null if the ID is absent, which
            // triggers the break.
            AppBarLayout appBarLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.button_locations;
            TextView buttonLocations = ViewBindings.findChildViewById(rootView, id);
            if (buttonLocations == null) {
                break missingId;
            }

            id = R.id.button_scan;
            TextView buttonScan = ViewBindings.findChildViewById(rootView, id);
            if (buttonScan == null) {
                break missingId;
            }

            id = R.id.guideline_start;
            Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
            if (guidelineStart == null) {
                break missingId;
            }

            id = R.id.iv_purpose_bg;
            ImageView ivPurposeBg = ViewBindings.findChildViewById(rootView, id);
            if (ivPurposeBg == null) {
                break missingId;
            }

            id = R.id.main_content;
            // main_content must lie below the root, because the lookup never matches the root
            // itself.
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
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

            id = R.id.tv_heres_how;
            TextView tvHeresHow = ViewBindings.findChildViewById(rootView, id);
            if (tvHeresHow == null) {
                break missingId;
            }

            id = R.id.tv_join_us;
            TextView tvJoinUs = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinUs == null) {
                break missingId;
            }

            id = R.id.tv_join_us_description;
            TextView tvJoinUsDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinUsDescription == null) {
                break missingId;
            }

            id = R.id.tv_scan_instructions;
            TextView tvScanInstructions = ViewBindings.findChildViewById(rootView, id);
            if (tvScanInstructions == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; the other views were checked
            // non-null above.
            return new FragmentDonateBinding((FrameLayout) rootView, appBarLayout2, buttonLocations, buttonScan,
                    guidelineStart, ivPurposeBg, mainContent, toolbar, toolbarTitle, tvHeresHow, tvJoinUs,
                    tvJoinUsDescription, tvScanInstructions);
        }
        // Converts the numeric ID of the first missing view into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
