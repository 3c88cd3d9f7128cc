/*
 * Binds the location permission screen's layout to typed fields. inflate creates the layout from
 * its resource and passes the root to bind, which looks up the allow and not-now buttons, the logo
 * and the body text by id. The root ScrollView fills two fields, rootView and
 * locationPermissionRoot, because bind takes that view straight from the root instead of searching
 * for it. A missing child raises an exception naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityLocationPermissionBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView locationAllowButton;

  @NonNull
  public final AppCompatImageView locationLogo;

  @NonNull
  public final TextView locationNotNowButton;

  @NonNull
  public final TextView locationPermissionBody;

  /**
   * Always the same object as rootView, since bind sets both fields from the root view.
   */
  @NonNull
  public final ScrollView locationPermissionRoot;

  public ActivityLocationPermissionBinding(@NonNull ScrollView rootView,
      @NonNull TextView locationAllowButton, @NonNull AppCompatImageView locationLogo,
      @NonNull TextView locationNotNowButton, @NonNull TextView locationPermissionBody,
      @NonNull ScrollView locationPermissionRoot) {
    this.rootView = rootView;
    this.locationAllowButton = locationAllowButton;
    this.locationLogo = locationLogo;
    this.locationNotNowButton = locationNotNowButton;
    this.locationPermissionBody = locationPermissionBody;
    this.locationPermissionRoot = locationPermissionRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the new root rather than the parent; the
    // parent only supplies layout params. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationPermissionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The four lookups run in a fixed order, and the first absent view ends the block; for
    // example, a layout lacking location_logo reports it even if the body text is also missing.
    missingId: {
      id = R.ViewIds.location_allow_button;
      TextView locationAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAllowButton == null) {
        break missingId;
      }

      id = R.ViewIds.location_logo;
      AppCompatImageView locationLogo = ViewBindings.findChildViewById(rootView, id);
      if (locationLogo == null) {
        break missingId;
      }

      id = R.ViewIds.location_not_now_button;
      TextView locationNotNowButton = ViewBindings.findChildViewById(rootView, id);
      if (locationNotNowButton == null) {
        break missingId;
      }

      id = R.ViewIds.location_permission_body;
      TextView locationPermissionBody = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionBody == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this field can never be reported
      // missing, though the cast still needs a ScrollView root.
      ScrollView locationPermissionRoot = (ScrollView) rootView;

      return new ActivityLocationPermissionBinding((ScrollView) rootView, locationAllowButton,
          locationLogo, locationNotNowButton, locationPermissionBody, locationPermissionRoot);
    }
    // Reached only through a break, so id still holds the id that was tried last, which is the
    // missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
