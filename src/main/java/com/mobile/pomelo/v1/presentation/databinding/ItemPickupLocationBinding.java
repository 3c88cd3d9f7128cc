/*
 * Binds the eleven required children of the item_pickup_location layout, four Guidelines, an
 * image, five text views and a divider, to final fields under a ConstraintLayout root. Both
 * inflate overloads end in bind, which looks the children up by ID in field order. Each lookup
 * records its ID first, so the first missing view stops the search and is named in a
 * NullPointerException. No binding is built from a partly found layout. The constructor only
 * assigns, so every field keeps referring to the views found by that single bind call.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemPickupLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four margin Guidelines hold no content but are required: bind throws if any one of them is
   * missing from the layout.
   */
  @NonNull
  public final Guideline guidelineBottomMargin;

  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final Guideline guidelineTopMargin;

  @NonNull
  public final ImageView imagePickupLocation;

  @NonNull
  public final TextView textPickupLocationDistance;

  @NonNull
  public final TextView textPickupLocationDistrict;

  @NonNull
  public final TextView textPickupLocationName;

  @NonNull
  public final TextView textPickupLocationNew;

  @NonNull
  public final TextView textPickupLocationType;

  /**
   * Declared as a plain View, so the layout may use any view class for the divider and bind still
   * accepts it.
   */
  @NonNull
  public final View viewItemDivider;

  /**
   * Stores each argument as given, with nothing checked; the parameter order must match the order
   * bind passes the views in.
   */
  public ItemPickupLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineBottomMargin, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull Guideline guidelineTopMargin,
      @NonNull ImageView imagePickupLocation, @NonNull TextView textPickupLocationDistance,
      @NonNull TextView textPickupLocationDistrict, @NonNull TextView textPickupLocationName,
      @NonNull TextView textPickupLocationNew, @NonNull TextView textPickupLocationType,
      @NonNull View viewItemDivider) {
    this.rootView = rootView;
    this.guidelineBottomMargin = guidelineBottomMargin;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.guidelineTopMargin = guidelineTopMargin;
    this.imagePickupLocation = imagePickupLocation;
    this.textPickupLocationDistance = textPickupLocationDistance;
    this.textPickupLocationDistrict = textPickupLocationDistrict;
    this.textPickupLocationName = textPickupLocationName;
    this.textPickupLocationNew = textPickupLocationNew;
    this.textPickupLocationType = textPickupLocationType;
    this.viewItemDivider = viewItemDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent-derived layout params are applied to the root.
   */
  @NonNull
  public static ItemPickupLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attach always false; the view is
   * then added by hand when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ItemPickupLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pickup_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemPickupLocationBinding bind(@NonNull View rootView) {
    // id is set before each lookup and read after the labeled block, so a break leaves it holding
    // the ID that was not found. If guideline_start_margin is missing, the two guidelines before
    // it have already been found, the message names guideline_start_margin, and nothing after it
    // is searched.
    int id;
    missingId: {
      id = R.ViewIds.guideline_bottom_margin;
      Guideline guidelineBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottomMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.ViewIds.guideline_top_margin;
      Guideline guidelineTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTopMargin == null) {
        break missingId;
      }

      id = R.ViewIds.image_pickup_location;
      ImageView imagePickupLocation = ViewBindings.findChildViewById(rootView, id);
      if (imagePickupLocation == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_location_distance;
      TextView textPickupLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationDistance == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_location_district;
      TextView textPickupLocationDistrict = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationDistrict == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_location_name;
      TextView textPickupLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationName == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_location_new;
      TextView textPickupLocationNew = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationNew == null) {
        break missingId;
      }

      id = R.ViewIds.text_pickup_location_type;
      TextView textPickupLocationType = ViewBindings.findChildViewById(rootView, id);
      if (textPickupLocationType == null) {
        break missingId;
      }

      id = R.ViewIds.view_item_divider;
      // Unlike the typed lookups above, which fail with ClassCastException on a view of an
      // incompatible class, this one accepts any view that has the ID.
      View viewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewItemDivider == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the ConstraintLayout cast still fails with
      // ClassCastException for a root of another type.
      return new ItemPickupLocationBinding((ConstraintLayout) rootView, guidelineBottomMargin,
          guidelineEndMargin, guidelineStartMargin, guidelineTopMargin, imagePickupLocation,
          textPickupLocationDistance, textPickupLocationDistrict, textPickupLocationName,
          textPickupLocationNew, textPickupLocationType, viewItemDivider);
    }
    // Converts the failing integer ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
