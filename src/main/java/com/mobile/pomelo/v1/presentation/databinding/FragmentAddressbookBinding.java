/*
 * Binds the fragment_addressbook layout: a VelocityControlRecyclerView, an action text view, a
 * CoordinatorLayout, a toolbar and its title under a FrameLayout root. inflate builds the tree and
 * hands it to bind, which looks up five views by ID in order and throws a NullPointerException
 * naming the first one missing. The shippingMethodsLayout field is not looked up; it is the root
 * FrameLayout itself, so it and rootView point to the same object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentAddressbookBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final VelocityControlRecyclerView addressBookRecyclerView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final CoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout shippingMethodsLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Takes shippingMethodsLayout separately from rootView, but bind passes the same FrameLayout for
   * both, so a change made through one, such as its visibility, shows through the other.
   */
  public FragmentAddressbookBinding(@NonNull FrameLayout rootView,
      @NonNull VelocityControlRecyclerView addressBookRecyclerView, @NonNull TextView btnAction,
      @NonNull CoordinatorLayout clContainer, @NonNull FrameLayout shippingMethodsLayout,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.addressBookRecyclerView = addressBookRecyclerView;
    this.btnAction = btnAction;
    this.clContainer = clContainer;
    this.shippingMethodsLayout = shippingMethodsLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentAddressbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_addressbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * IDs are checked in declaration order, with the root-based field resolved between cl_container
   * and toolbar; for example, if toolbar is missing, the first three lookups pass, the root cast
   * succeeds, and the exception names toolbar.
   */
  @NonNull
  public static FragmentAddressbookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_book_recyclerView;
      VelocityControlRecyclerView addressBookRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressBookRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_container;
      CoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it has no null check and never leads to
      // the exception; the cast requires a FrameLayout root.
      FrameLayout shippingMethodsLayout = (FrameLayout) rootView;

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

      // Reached only after the five ID lookups succeed; rootView and shippingMethodsLayout are
      // passed as the same object.
      return new FragmentAddressbookBinding((FrameLayout) rootView, addressBookRecyclerView,
          btnAction, clContainer, shippingMethodsLayout, toolbar, toolbarTitle);
    }
    // id holds the last lookup attempted, which is always one of the five looked-up IDs and never
    // the root-based field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
