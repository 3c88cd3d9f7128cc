/*
 * Binds the include_invite_friends layout, a CardView root with two text views and an image, to
 * typed fields. inflate builds the layout and hands its root to bind. bind finds each child by id,
 * throws on the first absent one, and casts the root when it constructs the object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class IncludeInviteFriendsBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Bound from the feed_logged_out_subtitle id, and the title below from feed_logged_out_title.
   * The logged-out feed card binding looks up these same ids, so renaming them affects both
   * layouts.
   */
  @NonNull
  public final TextView feedLoggedOutSubtitle;

  @NonNull
  public final TextView feedLoggedOutTitle;

  @NonNull
  public final ImageView ivInviteFriends;

  public IncludeInviteFriendsBinding(@NonNull CardView rootView,
      @NonNull TextView feedLoggedOutSubtitle, @NonNull TextView feedLoggedOutTitle,
      @NonNull ImageView ivInviteFriends) {
    this.rootView = rootView;
    this.feedLoggedOutSubtitle = feedLoggedOutSubtitle;
    this.feedLoggedOutTitle = feedLoggedOutTitle;
    this.ivInviteFriends = ivInviteFriends;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the card itself comes back; addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInviteFriendsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.ViewIds.iv_invite_friends;
      ImageView ivInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriends == null) {
        break missingId;
      }

      // Unlike the logged-out feed card binding, this one does not store the root a second time as
      // a field. The CardView cast throws ClassCastException for any other root type.
      return new IncludeInviteFriendsBinding((CardView) rootView, feedLoggedOutSubtitle,
          feedLoggedOutTitle, ivInviteFriends);
    }
    // id still holds the lookup that failed, checked in the order subtitle, title, image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
