/*
 * Binds the include_shimmer_pdp_section layout to typed fields for a Group, two TextViews and
 * several plain views. inflate builds the layout and calls bind on the root. bind looks up all
 * eight ids in a fixed order, and the first one missing ends the lookups with a
 * NullPointerException naming it. Each returned binding therefore has every field non-null.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeShimmerPdpSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group; its lookup result is cast to Group on assignment.
   */
  @NonNull
  public final Group groupDiscountPrice;

  /**
   * Typed as TextView, unlike most fields here, which are plain View. bind's assignment casts to
   * that type, so a different view with this id throws ClassCastException.
   */
  @NonNull
  public final TextView tvProductDiscountPrice;

  @NonNull
  public final View tvProductName;

  @NonNull
  public final View tvProductPrice;

  @NonNull
  public final View tvProductVariationName;

  @NonNull
  public final View tvProductVariationNameBracket;

  @NonNull
  public final TextView tvTitleVariation;

  @NonNull
  public final View viewCutOriginalPrice;

  public IncludeShimmerPdpSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupDiscountPrice, @NonNull TextView tvProductDiscountPrice,
      @NonNull View tvProductName, @NonNull View tvProductPrice,
      @NonNull View tvProductVariationName, @NonNull View tvProductVariationNameBracket,
      @NonNull TextView tvTitleVariation, @NonNull View viewCutOriginalPrice) {
    this.rootView = rootView;
    this.groupDiscountPrice = groupDiscountPrice;
    this.tvProductDiscountPrice = tvProductDiscountPrice;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductVariationName = tvProductVariationName;
    this.tvProductVariationNameBracket = tvProductVariationNameBracket;
    this.tvTitleVariation = tvTitleVariation;
    this.viewCutOriginalPrice = viewCutOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShimmerPdpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attachToParent triggers a separate
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static IncludeShimmerPdpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_shimmer_pdp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShimmerPdpSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break exits with id naming the view that was
    // missing.
    missingId: {
      id = R.id.group_discount_price;
      Group groupDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_price;
      TextView tvProductDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      View tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      View tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_variation_name;
      View tvProductVariationName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariationName == null) {
        break missingId;
      }

      id = R.id.tv_product_variation_name_bracket;
      View tvProductVariationNameBracket = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVariationNameBracket == null) {
        break missingId;
      }

      id = R.id.tv_title_variation;
      // The second TextView lookup; like tv_product_discount_price, it casts on assignment instead
      // of returning a plain View.
      TextView tvTitleVariation = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVariation == null) {
        break missingId;
      }

      id = R.id.view_cut_original_price;
      View viewCutOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewCutOriginalPrice == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eight lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new IncludeShimmerPdpSectionBinding((ConstraintLayout) rootView, groupDiscountPrice,
          tvProductDiscountPrice, tvProductName, tvProductPrice, tvProductVariationName,
          tvProductVariationNameBracket, tvTitleVariation, viewCutOriginalPrice);
    }
    // For example, if only view_cut_original_price is missing, all seven earlier lookups succeed
    // and id ends as R.id.view_cut_original_price, which becomes the reported name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
