/*
 * Binds the item_shop_list_categories layout, a ConstraintLayout root with one RecyclerView, to
 * typed fields. inflate builds R.layout.item_shop_list_categories and calls bind, which finds rv
 * or throws a NullPointerException naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemShopListCategoriesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  public ItemShopListCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopListCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopListCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches the view when asked, so root
    // stays the layout's top view.
    View root = inflater.inflate(R.layout.item_shop_list_categories, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopListCategoriesBinding bind(@NonNull View rootView) {
    // With a single required view there is no labeled block: a failed lookup throws at once, and
    // the message carries the name that getResourceName gives for rv's id.
    int id = R.ViewIds.rv;
    RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
    if (rv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the top view to be a ConstraintLayout, or ClassCastException is thrown
    // after rv was found.
    return new ItemShopListCategoriesBinding((ConstraintLayout) rootView, rv);
  }
}
