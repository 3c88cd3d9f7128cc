/*
 * Wraps the include_home_badge layout, a FrameLayout root holding one TextView, so callers get
 * that text view through a typed field. Inflation goes through bind, which requires the child to
 * be present and otherwise throws an exception naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeHomeBadgeBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final TextView badgeNotification;

  public IncludeHomeBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView badgeNotification) {
    this.rootView = rootView;
    this.badgeNotification = badgeNotification;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind always receives the frame itself; attaching
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.include_home_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.badge_notification;
      TextView badgeNotification = ViewBindings.findChildViewById(rootView, id);
      if (badgeNotification == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is given a view that is not a
      // FrameLayout.
      return new IncludeHomeBadgeBinding((FrameLayout) rootView, badgeNotification);
    }
    // There is a single lookup, so this is reached only when the badge view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
