/*
 * Binds the include_profile_order_history_no_items layout, whose root is a ScrollView holding one
 * required button. inflate builds the tree and hands its root to bind, which finds the button and
 * wraps root and button in the binding.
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

public final class IncludeProfileOrderHistoryNoItemsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnStartShopping;

  /**
   * Same object as rootView: bind takes it from the root itself, because the child lookup searches
   * only below the root and would not match the root's own ID.
   */
  @NonNull
  public final ScrollView svContainerCartEmpty;

  public IncludeProfileOrderHistoryNoItemsBinding(@NonNull ScrollView rootView,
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
  public static IncludeProfileOrderHistoryNoItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileOrderHistoryNoItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false supplies layout params and still returns the layout root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_profile_order_history_no_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileOrderHistoryNoItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_start_shopping;
      AppCompatButton btnStartShopping = ViewBindings.findChildViewById(rootView, id);
      if (btnStartShopping == null) {
        break missingId;
      }

      ScrollView svContainerCartEmpty = (ScrollView) rootView;

      return new IncludeProfileOrderHistoryNoItemsBinding((ScrollView) rootView, btnStartShopping,
          svContainerCartEmpty);
    }
    // Reached only when the button is missing; id then holds its ID, which becomes a resource name
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
