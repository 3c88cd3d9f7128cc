/*
 * Provides typed references to the views of the voucher section bottom sheet, whose root is a
 * LinearLayout. Both inflate overloads end in bind, which looks up each required child in a fixed
 * order. bind throws a NullPointerException naming the first id it cannot find. The empty-voucher
 * area is an included layout and is exposed as its own nested binding rather than as a raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCartVoucherSectionBottomSheetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFullScreenBottomSheetHeader;

  @NonNull
  public final ImageView ivCollapseBottomSheet;

  /**
   * Nested binding that bind builds from the included view through
   * LayoutNoVouchersFoundBinding.bind.
   */
  @NonNull
  public final LayoutNoVouchersFoundBinding layoutEmptyVoucher;

  @NonNull
  public final LinearLayout layoutHeaderCollapsed;

  @NonNull
  public final RecyclerView rvVoucherSection;

  @NonNull
  public final TextView tvVoucherSectionFullScreenTitle;

  @NonNull
  public final TextView tvVoucherSectionTitle;

  /**
   * Kept as a plain View, so bind accepts any view type under this id.
   */
  @NonNull
  public final View viewBottomSlide;

  /**
   * Assigns the views unchecked; bind is what ensures they exist before this runs.
   */
  public FragmentCartVoucherSectionBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clFullScreenBottomSheetHeader,
      @NonNull ImageView ivCollapseBottomSheet,
      @NonNull LayoutNoVouchersFoundBinding layoutEmptyVoucher,
      @NonNull LinearLayout layoutHeaderCollapsed, @NonNull RecyclerView rvVoucherSection,
      @NonNull TextView tvVoucherSectionFullScreenTitle,
      @NonNull TextView tvVoucherSectionTitle, @NonNull View viewBottomSlide) {
    this.rootView = rootView;
    this.clFullScreenBottomSheetHeader = clFullScreenBottomSheetHeader;
    this.ivCollapseBottomSheet = ivCollapseBottomSheet;
    this.layoutEmptyVoucher = layoutEmptyVoucher;
    this.layoutHeaderCollapsed = layoutHeaderCollapsed;
    this.rvVoucherSection = rvVoucherSection;
    this.tvVoucherSectionFullScreenTitle = tvVoucherSectionFullScreenTitle;
    this.tvVoucherSectionTitle = tvVoucherSectionTitle;
    this.viewBottomSlide = viewBottomSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartVoucherSectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so the layout root is what gets bound. Attaching is done by hand
   * only when requested, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentCartVoucherSectionBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cart_voucher_section_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent id, so a layout missing several views
   * reports only the earliest one in this sequence.
   */
  @NonNull
  public static FragmentCartVoucherSectionBottomSheetBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.ViewIds.cl_full_screen_bottom_sheet_header;
      ConstraintLayout clFullScreenBottomSheetHeader = ViewBindings.findChildViewById(rootView, id);
      if (clFullScreenBottomSheetHeader == null) {
        break missingId;
      }

      id = R.ViewIds.iv_collapse_bottom_sheet;
      ImageView ivCollapseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseBottomSheet == null) {
        break missingId;
      }

      id = R.ViewIds.layout_empty_voucher;
      // The nested bind runs only after this null check, so an absent include is reported with
      // this id rather than failing inside the nested class.
      View layoutEmptyVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyVoucher == null) {
        break missingId;
      }
      LayoutNoVouchersFoundBinding binding_layoutEmptyVoucher = LayoutNoVouchersFoundBinding.bind(layoutEmptyVoucher);

      id = R.ViewIds.layout_header_collapsed;
      LinearLayout layoutHeaderCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderCollapsed == null) {
        break missingId;
      }

      id = R.ViewIds.rv_voucher_section;
      RecyclerView rvVoucherSection = ViewBindings.findChildViewById(rootView, id);
      if (rvVoucherSection == null) {
        break missingId;
      }

      id = R.ViewIds.tv_voucher_section_full_screen_title;
      TextView tvVoucherSectionFullScreenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSectionFullScreenTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_voucher_section_title;
      TextView tvVoucherSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherSectionTitle == null) {
        break missingId;
      }

      id = R.ViewIds.view_bottom_slide;
      View viewBottomSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSlide == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new FragmentCartVoucherSectionBottomSheetBinding((LinearLayout) rootView,
          clFullScreenBottomSheetHeader, ivCollapseBottomSheet, binding_layoutEmptyVoucher,
          layoutHeaderCollapsed, rvVoucherSection, tvVoucherSectionFullScreenTitle,
          tvVoucherSectionTitle, viewBottomSlide);
    }
    // Reached only through break, with id still holding the lookup that failed; for example, the
    // id of rv_voucher_section if that list was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
