/*
 * Holds typed references to the views of the cart details screen, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the inflate overloads, both
 * of which end in bind, or call bind directly on a tree that is already inflated. bind looks up
 * each required child by resource id in a fixed order and builds the instance only when every
 * lookup succeeds. The first missing view stops the lookups with a NullPointerException that names
 * its id. The fields are final and set once in the constructor, so the binding is a fixed snapshot
 * of the tree it was bound to.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.controllers.cart.CartProductWarningView;
import com.mobile.pomelo.presentation.view.customViews.SkinnyBanner;
import com.mobile.pomelo.presentation.view.customViews.VelocityControlRecyclerView;
import com.mobile.pomelo.ui.views.SwipeToPlaceButton;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentCartDetailsBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the supplied view to FrameLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  /**
   * Binding of an included layout rather than a plain view; bind creates it by passing the found
   * view to ButtonTextAndAmountBinding.bind.
   */
  @NonNull
  public final ButtonTextAndAmountBinding btnActionPrice;

  @NonNull
  public final SwipeToPlaceButton btnSwipe;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final CoordinatorLayout clRootContainer;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout fragmentNoResult;

  @NonNull
  public final RelativeLayout layoutStickyBottomMessage;

  @NonNull
  public final VelocityControlRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rlCartContainer;

  @NonNull
  public final SkinnyBanner skinnyBanner;

  @NonNull
  public final TextView textStickyBottomMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final CartProductWarningView tvProductWarningMessage;

  @NonNull
  public final ImageView wishlistIcon;

  /**
   * Stores the arguments as given without checking them; bind is the path that ensures each one
   * was found, so a direct caller must supply non-null views itself.
   */
  public FragmentCartDetailsBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnAction,
      @NonNull ButtonTextAndAmountBinding btnActionPrice, @NonNull SwipeToPlaceButton btnSwipe,
      @NonNull TextView btnTryAgain, @NonNull CoordinatorLayout clRootContainer,
      @NonNull LinearLayout errorLayout, @NonNull RelativeLayout footer,
      @NonNull FrameLayout fragmentNoResult, @NonNull RelativeLayout layoutStickyBottomMessage,
      @NonNull VelocityControlRecyclerView recyclerView, @NonNull ConstraintLayout rlCartContainer,
      @NonNull SkinnyBanner skinnyBanner, @NonNull TextView textStickyBottomMessage,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvErrorMsg,
      @NonNull CartProductWarningView tvProductWarningMessage, @NonNull ImageView wishlistIcon) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnActionPrice = btnActionPrice;
    this.btnSwipe = btnSwipe;
    this.btnTryAgain = btnTryAgain;
    this.clRootContainer = clRootContainer;
    this.errorLayout = errorLayout;
    this.footer = footer;
    this.fragmentNoResult = fragmentNoResult;
    this.layoutStickyBottomMessage = layoutStickyBottomMessage;
    this.recyclerView = recyclerView;
    this.rlCartContainer = rlCartContainer;
    this.skinnyBanner = skinnyBanner;
    this.textStickyBottomMessage = textStickyBottomMessage;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvErrorMsg = tvErrorMsg;
    this.tvProductWarningMessage = tvProductWarningMessage;
    this.wishlistIcon = wishlistIcon;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive the root's layout parameters from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the returned view is the layout root
    // itself; attaching, when asked for, is done by hand just below. Passing parent still lets the
    // inflater build layout parameters for the root from it.
    View root = inflater.inflate(R.layout.fragment_cart_details, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids, including one inflated elsewhere. Views are found
   * through ViewBindings.findChildViewById, which searches the children of rootView rather than
   * matching rootView itself.
   */
  @NonNull
  public static FragmentCartDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below. The return
    // at its end is reached only when every view was found, so leaving the block by break always
    // means failure.
    missingId: {
      id = R.ViewIds.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.btn_action_price;
      // Looked up as a plain View because only the included layout's root is needed here; it is
      // then handed to the nested binding's bind.
      View btnActionPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnActionPrice == null) {
        break missingId;
      }
      ButtonTextAndAmountBinding binding_btnActionPrice = ButtonTextAndAmountBinding.bind(btnActionPrice);

      id = R.ViewIds.btn_swipe;
      SwipeToPlaceButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.ViewIds.btn_try_again;
      TextView btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.ViewIds.cl_root_container;
      CoordinatorLayout clRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRootContainer == null) {
        break missingId;
      }

      id = R.ViewIds.error_layout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.ViewIds.footer;
      RelativeLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.ViewIds.fragment_no_result;
      FrameLayout fragmentNoResult = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoResult == null) {
        break missingId;
      }

      id = R.ViewIds.layout_sticky_bottom_message;
      RelativeLayout layoutStickyBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (layoutStickyBottomMessage == null) {
        break missingId;
      }

      id = R.ViewIds.recyclerView;
      VelocityControlRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.ViewIds.rl_cart_container;
      ConstraintLayout rlCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCartContainer == null) {
        break missingId;
      }

      id = R.ViewIds.skinny_banner;
      SkinnyBanner skinnyBanner = ViewBindings.findChildViewById(rootView, id);
      if (skinnyBanner == null) {
        break missingId;
      }

      id = R.ViewIds.text_sticky_bottom_message;
      TextView textStickyBottomMessage = ViewBindings.findChildViewById(rootView, id);
      if (textStickyBottomMessage == null) {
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

      id = R.ViewIds.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_product_warning_message;
      CartProductWarningView tvProductWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvProductWarningMessage == null) {
        break missingId;
      }

      id = R.ViewIds.wishlist_icon;
      ImageView wishlistIcon = ViewBindings.findChildViewById(rootView, id);
      if (wishlistIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new FragmentCartDetailsBinding((FrameLayout) rootView, btnAction,
          binding_btnActionPrice, btnSwipe, btnTryAgain, clRootContainer, errorLayout, footer,
          fragmentNoResult, layoutStickyBottomMessage, recyclerView, rlCartContainer, skinnyBanner,
          textStickyBottomMessage, toolbar, toolbarTitle, tvErrorMsg, tvProductWarningMessage,
          wishlistIcon);
    }
    // Turns the recorded id into its full resource name, of the form package:id/toolbar when the
    // toolbar lookup failed, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
