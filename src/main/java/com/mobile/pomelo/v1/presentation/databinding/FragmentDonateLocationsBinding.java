/*
 * Gives the donate-locations layout typed references to its views. These are a search text field
 * with close and current-location controls, two RecyclerViews, a loading layout, a divider and the
 * toolbar. inflate turns the layout into views and passes them to bind. bind resolves each by ID
 * in a fixed order and builds the holder, or throws naming the first missing ID. Every field is
 * final, so a binding keeps the views it was built with; new views need a new bind call.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

/**
 * This provides view bindings for: R.layout.fragment_donate_locations
 */
public final class FragmentDonateLocationsBinding implements ViewBinding {
    /**
     * FrameLayout cast from the inflated root by bind; a layout with another root type fails with
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ImageView imageCurrentLocationButton;

    /**
     * Declared and looked up as a TextView. The generic lookup's result is cast on assignment, so
     * the view at this ID must be a TextView or a subclass.
     */
    @NonNull
    public final TextView imageSearchCloseButton;

    /**
     * The EditText through which the caller reads and sets the search text.
     */
    @NonNull
    public final EditText inputSearchLocation;

    /**
     * A ConstraintLayout found by ID; bind fails if it is missing.
     */
    @NonNull
    public final ConstraintLayout loadingLayout;

    /**
     * One of two RecyclerViews, found under its own ID so it can be filled and shown apart from
     * predictionsList.
     */
    @NonNull
    public final RecyclerView locationList;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final RecyclerView predictionsList;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final View viewSearchDivider;

    /**
     * Assigns fields without checks; only bind ensures each argument is non-null.
     */
    public FragmentDonateLocationsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageCurrentLocationButton,
            @NonNull TextView imageSearchCloseButton,
            @NonNull EditText inputSearchLocation,
            @NonNull ConstraintLayout loadingLayout,
            @NonNull RecyclerView locationList,
            @NonNull CoordinatorLayout mainContent,
            @NonNull RecyclerView predictionsList,
            @NonNull Toolbar toolbar,
            @NonNull TextView toolbarTitle,
            @NonNull View viewSearchDivider) {
        this.root = rootView;
        this.imageCurrentLocationButton = imageCurrentLocationButton;
        this.imageSearchCloseButton = imageSearchCloseButton;
        this.inputSearchLocation = inputSearchLocation;
        this.loadingLayout = loadingLayout;
        this.locationList = locationList;
        this.mainContent = mainContent;
        this.predictionsList = predictionsList;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.viewSearchDivider = viewSearchDivider;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the FrameLayout root.
        return root;
    }

    @NonNull
    public static FragmentDonateLocationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent: no parent layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDonateLocationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the new view itself; parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_donate_locations, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDonateLocationsBinding bind(@NonNull View rootView) {
        // Updated before every lookup. If the first three views resolve but loading_layout does
        // not, id stays R.id.loading_layout and the error names it.
        int id;
        // A null result at any step breaks to the error path; the return is reached only when
        // every view was found.
        missingId: {
            id = R.id.image_current_location_button;
            // Looks only among descendants of rootView and yields null for an absent ID.
            ImageView imageCurrentLocationButton = ViewBindings.findChildViewById(rootView, id);
            if (imageCurrentLocationButton == null) {
                break missingId;
            }

            id = R.id.image_search_close_button;
            TextView imageSearchCloseButton = ViewBindings.findChildViewById(rootView, id);
            if (imageSearchCloseButton == null) {
                break missingId;
            }

            id = R.id.input_search_location;
            EditText inputSearchLocation = ViewBindings.findChildViewById(rootView, id);
            if (inputSearchLocation == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.location_list;
            RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
            if (locationList == null) {
                break missingId;
            }

            id = R.id.main_content;
            // Must be a descendant, since the lookup never returns the root itself.
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, id);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.predictions_list;
            RecyclerView predictionsList = ViewBindings.findChildViewById(rootView, id);
            if (predictionsList == null) {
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

            id = R.id.view_search_divider;
            View viewSearchDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewSearchDivider == null) {
                break missingId;
            }

            // Casts the root to FrameLayout and passes the views in constructor order, which must
            // match the parameter list.
            return new FragmentDonateLocationsBinding((FrameLayout) rootView, imageCurrentLocationButton,
                    imageSearchCloseButton, inputSearchLocation, loadingLayout, locationList, mainContent,
                    predictionsList, toolbar, toolbarTitle, viewSearchDivider);
        }
        // Turns the numeric ID of the missing view into its resource name so the exception message
        // is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
