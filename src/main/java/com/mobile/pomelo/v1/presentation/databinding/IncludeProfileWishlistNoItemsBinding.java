/*
 * Binds the include_profile_wishlist_no_items layout: a ScrollView root around a single required
 * AppCompatButton. inflate creates the tree and delegates to bind, which finds the button and
 * returns it alongside the root.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeProfileWishlistNoItemsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnStartShopping;

  /**
   * Refers to the same ScrollView as rootView, since bind assigns it from the root instead of
   * searching children, which would skip the root's own ID.
   */
  @NonNull
  public final ScrollView svContainerCartEmpty;

  public IncludeProfileWishlistNoItemsBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnStartShopping, @NonNull ScrollView svContainerCartEmpty) {
    this.rootView = rootView;
    this.btnStartShopping = btnStartShopping;
    this.svContainerCartEmpty = svContainerCartEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileWishlistNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileWishlistNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not parent, reaches bind; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_wishlist_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileWishlistNoItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_start_shopping;
      AppCompatButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      ScrollView svContainerCartEmpty = (ScrollView) rootView;

      return new IncludeProfileWishlistNoItemsBinding((ScrollView) rootView, btnStartShopping,
          svContainerCartEmpty);
    }
    // Only reached when the button lookup returned null; its ID is turned into a resource name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
