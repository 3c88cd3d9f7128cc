/*
 * Wraps the item_feed_info_box layout, exposing its ConstraintLayout root a second time as
 * flipperContainer, alongside the info_text TextView. bind casts the root once up front, then
 * looks up info_text and throws, naming that id, if it is absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedInfoBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast.
   */
  @NonNull
  public final ConstraintLayout flipperContainer;

  @NonNull
  public final TextView infoText;

  public ItemFeedInfoBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flipperContainer, @NonNull TextView infoText) {
    this.rootView = rootView;
    this.flipperContainer = flipperContainer;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false and attaching is done separately; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_feed_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedInfoBoxBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing-child check runs.
    ConstraintLayout flipperContainer = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.ViewIds.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new ItemFeedInfoBoxBinding((ConstraintLayout) rootView, flipperContainer, infoText);
    }
    // Only info_text can be missing here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
