/*
 * Binds the shop-banner layout, whose root is a ConstraintLayout, to fields for its cta and name
 * TextViews and its ImageView. bind looks up these three children by id and throws a
 * NullPointerException naming the first one missing. inflate only inflates the layout and
 * delegates to bind. The container field is the root itself, so rootView and container are the
 * same view.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentShopBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cta;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  /**
   * Parameters come in a different order from the fields: image, cta and name first, then rootView
   * and container. bind passes them in this order, and any other caller must match it.
   */
  public FragmentShopBannerBinding(@NonNull ImageView image, @NonNull TextView cta,
      @NonNull TextView name, @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.container = container;
    this.cta = cta;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shop_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as container, so it needs no lookup. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.ViewIds.cta;
      TextView cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new FragmentShopBannerBinding(image, cta, name, (ConstraintLayout) rootView,
          container);
    }
    // id holds the lookup that returned null, so the message names the first of cta, image and
    // name that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
