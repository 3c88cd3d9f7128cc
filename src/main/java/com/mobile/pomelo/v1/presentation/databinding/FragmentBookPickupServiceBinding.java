/*
 * Holds typed references to the views of the fragment_book_pickup_service layout, including a
 * nested binding for an included loading layout. inflate builds the tree from the layout resource
 * and passes its root to bind. bind looks up each required child by id in a fixed order, binds the
 * included loading view through IncludeLoadingBinding.bind, and hands everything to the
 * constructor. The layout's top CoordinatorLayout is stored twice, as root and as mainContent. The
 * fields are final and set once.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentBookPickupServiceBinding implements ViewBinding {
  /**
   * The same object as mainContent; getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout cvDate;

  @NonNull
  public final ConstraintLayout cvDateSelected;

  @NonNull
  public final ConstraintLayout cvLocation;

  @NonNull
  public final ConstraintLayout cvLocationSelected;

  @NonNull
  public final ViewFlipper flipperDate;

  @NonNull
  public final ViewFlipper flipperLocation;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final ImageView ivCrayonDateSelected;

  @NonNull
  public final ImageView ivCrayonLocationSelected;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivDateSelected;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationSelected;

  /**
   * A binding object for the included layout rather than a view, built in bind from the view found
   * under R.ViewIds.loading; the views inside that layout are reached through it.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  /**
   * Not looked up by id but taken from the view passed to bind, so it is always the same object as
   * root.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView selectLocationTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDateTitle;

  @NonNull
  public final TextView tvLocationTitle;

  @NonNull
  public final TextView tvSelectDateTitle;

  @NonNull
  public final TextView tvSelectedDate;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final View viewDivider;

  /**
   * Stores the given views and the loading binding as they are, with no lookup or null check; only
   * bind ensures that every argument is present.
   */
  public FragmentBookPickupServiceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout cvDate,
      @NonNull ConstraintLayout cvDateSelected, @NonNull ConstraintLayout cvLocation,
      @NonNull ConstraintLayout cvLocationSelected, @NonNull ViewFlipper flipperDate,
      @NonNull ViewFlipper flipperLocation, @NonNull RelativeLayout footer,
      @NonNull ImageView ivCrayonDateSelected, @NonNull ImageView ivCrayonLocationSelected,
      @NonNull ImageView ivDate, @NonNull ImageView ivDateSelected, @NonNull ImageView ivLocation,
      @NonNull ImageView ivLocationSelected, @NonNull IncludeLoadingBinding loading,
      @NonNull CoordinatorLayout mainContent, @NonNull NestedScrollView nsv,
      @NonNull TextView selectLocationTitle, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvAddress, @NonNull TextView tvDateTitle,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvSelectDateTitle,
      @NonNull TextView tvSelectedDate, @NonNull TextView tvTerms, @NonNull View viewDivider) {
    this.root = rootView;
    this.btnAction = btnAction;
    this.cvDate = cvDate;
    this.cvDateSelected = cvDateSelected;
    this.cvLocation = cvLocation;
    this.cvLocationSelected = cvLocationSelected;
    this.flipperDate = flipperDate;
    this.flipperLocation = flipperLocation;
    this.footer = footer;
    this.ivCrayonDateSelected = ivCrayonDateSelected;
    this.ivCrayonLocationSelected = ivCrayonLocationSelected;
    this.ivDate = ivDate;
    this.ivDateSelected = ivDateSelected;
    this.ivLocation = ivLocation;
    this.ivLocationSelected = ivLocationSelected;
    this.loading = loading;
    this.mainContent = mainContent;
    this.nsv = nsv;
    this.selectLocationTitle = selectLocationTitle;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvAddress = tvAddress;
    this.tvDateTitle = tvDateTitle;
    this.tvLocationTitle = tvLocationTitle;
    this.tvSelectDateTitle = tvSelectDateTitle;
    this.tvSelectedDate = tvSelectedDate;
    this.tvTerms = tvTerms;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBookPickupServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookPickupServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, while attaching is
    // done by hand below; with attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_book_pickup_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookPickupServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so a break leaves id at the first missing view in the
    // order below. For example, if btn_action through iv_location_selected are all found but
    // loading is absent, id is R.ViewIds.loading at the throw, and nsv and the later views are
    // never searched.
    missingId: {
      id = R.ViewIds.btn_action;
      // findChildViewById searches only the children of rootView and returns its generic result as
      // the declared type, so a view of another class under this id causes a ClassCastException,
      // not a null.
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.cv_date;
      ConstraintLayout cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.ViewIds.cv_date_selected;
      ConstraintLayout cvDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (cvDateSelected == null) {
        break missingId;
      }

      id = R.ViewIds.cv_location;
      ConstraintLayout cvLocation = ViewBindings.findChildViewById(rootView, id);
      if (cvLocation == null) {
        break missingId;
      }

      id = R.ViewIds.cv_location_selected;
      ConstraintLayout cvLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (cvLocationSelected == null) {
        break missingId;
      }

      id = R.ViewIds.flipper_date;
      ViewFlipper flipperDate = ViewBindings.findChildViewById(rootView, id);
      if (flipperDate == null) {
        break missingId;
      }

      id = R.ViewIds.flipper_location;
      ViewFlipper flipperLocation = ViewBindings.findChildViewById(rootView, id);
      if (flipperLocation == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.iv_crayon_date_selected;
      ImageView ivCrayonDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCrayonDateSelected == null) {
        break missingId;
      }

      id = R.ViewIds.iv_crayon_location_selected;
      ImageView ivCrayonLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCrayonLocationSelected == null) {
        break missingId;
      }

      id = R.ViewIds.iv_date;
      ImageView ivDate = ViewBindings.findChildViewById(rootView, id);
      if (ivDate == null) {
        break missingId;
      }

      id = R.ViewIds.iv_date_selected;
      ImageView ivDateSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivDateSelected == null) {
        break missingId;
      }

      id = R.ViewIds.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.ViewIds.iv_location_selected;
      ImageView ivLocationSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationSelected == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // Taken as a plain View because only the included layout's top view is needed here; its
      // inner views are resolved by the next call.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // This runs before nsv and the remaining views are looked up, so any exception thrown by
      // IncludeLoadingBinding.bind leaves this method at this point, and the missing-view message
      // below is not built.
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      // No lookup and no change to id: findChildViewById does not match rootView itself, so the
      // root is used directly. If the root is not a CoordinatorLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.ViewIds.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.ViewIds.select_location_title;
      TextView selectLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectLocationTitle == null) {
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

      id = R.ViewIds.tv_date_title;
      TextView tvDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_select_date_title;
      TextView tvSelectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDateTitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_selected_date;
      TextView tvSelectedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedDate == null) {
        break missingId;
      }

      id = R.ViewIds.tv_terms;
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      id = R.ViewIds.view_divider;
      // Declared as a plain View, so any view class under this id is accepted without a cast
      // failure.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // rootView is cast again for root, giving the same object already held in mainContent.
      return new FragmentBookPickupServiceBinding((CoordinatorLayout) rootView, btnAction, cvDate,
          cvDateSelected, cvLocation, cvLocationSelected, flipperDate, flipperLocation, footer,
          ivCrayonDateSelected, ivCrayonLocationSelected, ivDate, ivDateSelected, ivLocation,
          ivLocationSelected, binding_loading, mainContent, nsv, selectLocationTitle, toolbar,
          toolbarTitle, tvAddress, tvDateTitle, tvLocationTitle, tvSelectDateTitle, tvSelectedDate,
          tvTerms, viewDivider);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the NullPointerException marks a layout that lacks a view the binding requires.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
