/*
 * Binds the include_feed_logged_out layout, whose root is a CardView, to typed fields for the card
 * and its three text children. Both inflate overloads lead to bind. bind casts the root first,
 * then looks up each child by id, throws on the first one missing, and otherwise builds the
 * object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeFeedLoggedOutBinding implements ViewBinding {
  /**
   * Refers to the same CardView as feedLoggedOut, because bind passes one object for both.
   */
  public final CardView rootView;

  @NonNull
  public final CardView feedLoggedOut;

  @NonNull
  public final TextView feedLoggedOutButton;

  @NonNull
  public final TextView feedLoggedOutSubtitle;

  @NonNull
  public final TextView feedLoggedOutTitle;

  public IncludeFeedLoggedOutBinding(@NonNull CardView rootView,
      @NonNull CardView feedLoggedOut, @NonNull TextView feedLoggedOutButton,
      @NonNull TextView feedLoggedOutSubtitle, @NonNull TextView feedLoggedOutTitle) {
    this.rootView = rootView;
    this.feedLoggedOut = feedLoggedOut;
    this.feedLoggedOutButton = feedLoggedOutButton;
    this.feedLoggedOutSubtitle = feedLoggedOutSubtitle;
    this.feedLoggedOutTitle = feedLoggedOutTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFeedLoggedOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFeedLoggedOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the card itself, which bind expects. Adding
    // it to parent happens separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_feed_logged_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFeedLoggedOutBinding bind(@NonNull View rootView) {
    // The root fills this field directly instead of being looked up, because the child search
    // skips the root view itself. This cast runs before any lookup, so a root that is not a
    // CardView fails with ClassCastException ahead of any missing-id error.
    CardView feedLoggedOut = (CardView) rootView;

    int id;
    missingId: {
      id = R.ViewIds.feed_logged_out_button;
      TextView feedLoggedOutButton = ViewBindings.findChildViewById(rootView, id);
      if (feedLoggedOutButton == null) {
        break missingId;
      }

      id = R.ViewIds.feed_logged_out_subtitle;
      TextView feedLoggedOutSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLoggedOutSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.feed_logged_out_title;
      TextView feedLoggedOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedLoggedOutTitle == null) {
        break missingId;
      }

      return new IncludeFeedLoggedOutBinding((CardView) rootView, feedLoggedOut, feedLoggedOutButton,
          feedLoggedOutSubtitle, feedLoggedOutTitle);
    }
    // Reached only through a break. id then names the first of the three lookups that returned
    // null, checked in the order button, subtitle, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
