/*
 * Binds the select-free-gift layout, whose root is a CoordinatorLayout, to typed fields for the
 * root, a RecyclerView, a Toolbar and a title TextView. The inflate methods inflate the layout and
 * hand its root to bind, which looks up the three children by id and throws a NullPointerException
 * naming the first one missing. The mainContent field is not looked up: bind takes it from the
 * root itself, so rootView and mainContent reference the same view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentSelectFreeGiftBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RecyclerView rvFreeGift;

  @NonNull
  public final Toolbar toolbarFreeGift;

  @NonNull
  public final TextView toolbarTitle;

  public FragmentSelectFreeGiftBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout mainContent, @NonNull RecyclerView rvFreeGift,
      @NonNull Toolbar toolbarFreeGift, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mainContent = mainContent;
    this.rvFreeGift = rvFreeGift;
    this.toolbarFreeGift = toolbarFreeGift;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFreeGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFreeGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; the root is added to parent below, and only on
    // request, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_free_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFreeGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as mainContent, so it needs no lookup or null check. This cast runs
      // before any child is checked and throws ClassCastException if the layout root is not a
      // CoordinatorLayout.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.ViewIds.rv_free_gift;
      RecyclerView rvFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (rvFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_free_gift;
      Toolbar toolbarFreeGift = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFreeGift == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new FragmentSelectFreeGiftBinding((CoordinatorLayout) rootView, mainContent,
          rvFreeGift, toolbarFreeGift, toolbarTitle);
    }
    // id still holds the failed lookup's id, for example R.ViewIds.toolbar_free_gift if the list
    // was found but the toolbar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
