/*
 * Holds typed references to the CardView root of the item_pickup_location_horizontal layout and
 * its ten named children: four Guidelines, one ImageView and five TextViews. The inflate overloads
 * build the tree from that layout and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the holder only once all ten are found. The first missing child ends the lookup
 * and becomes a NullPointerException that names its resource, so a partly filled holder is never
 * returned.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemPickupLocationHorizontalBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind takes it from the view passed in, cast
   * to CardView.
   */
  @NonNull
  public final CardView root;

  /**
   * The four guidelines are bound like any other child, so removing one from the layout makes bind
   * throw even if nothing reads the field.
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
   * Stores the views as given without checking them; only bind guarantees that each argument was
   * found under the root.
   */
  public ItemPickupLocationHorizontalBinding(@NonNull CardView root,
      @NonNull Guideline guidelineBottomMargin, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull Guideline guidelineTopMargin,
      @NonNull ImageView imagePickupLocation, @NonNull TextView textPickupLocationDistance,
      @NonNull TextView textPickupLocationDistrict, @NonNull TextView textPickupLocationName,
      @NonNull TextView textPickupLocationNew, @NonNull TextView textPickupLocationType) {
    this.root = root;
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
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPickupLocationHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPickupLocationHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout root
    // rather than the parent. addView then attaches it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_pickup_location_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickupLocationHorizontalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is set before each lookup, so on a break it holds the id of the view that was not found.
    // For example, if only the distance text is missing, the first five lookups succeed, id is
    // text_pickup_location_distance, and the message names that resource.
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

      // Reached only when all ten lookups succeed; the unchecked cast throws ClassCastException if
      // rootView is not a CardView.
      return new ItemPickupLocationHorizontalBinding((CardView) rootView, guidelineBottomMargin,
          guidelineEndMargin, guidelineStartMargin, guidelineTopMargin, imagePickupLocation,
          textPickupLocationDistance, textPickupLocationDistrict, textPickupLocationName,
          textPickupLocationNew, textPickupLocationType);
    }
    // getResourceName turns the numeric id into its name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
