/*
 * Gives typed access to the item_ugc_gallery_header layout: a ConstraintLayout root holding a
 * banner image, two divider views, an ExoPlayer PlayerView, a view drawn over the video and two
 * text views. Both inflate overloads build the tree and call bind. bind checks seven children in a
 * fixed order and returns a binding only when all of them exist. The binding only holds
 * references; putting a player on playerView or setting text is left to callers.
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

import com.google.android.exoplayer2.ui.PlayerView;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemUgcGalleryHeaderBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final View bottomDivider;

  /**
   * The ExoPlayer UI view. The binding only stores it and never attaches or releases a player.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View topDivider;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility or click listeners
   * without a cast.
   */
  @NonNull
  public final View videoForeground;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSubtitle;

  public ItemUgcGalleryHeaderBinding(ConstraintLayout rootView,
      ImageView banner, View bottomDivider, PlayerView playerView,
      View topDivider, View videoForeground, TextView videoName,
      TextView videoSubtitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.bottomDivider = bottomDivider;
    this.playerView = playerView;
    this.topDivider = topDivider;
    this.videoForeground = videoForeground;
    this.videoName = videoName;
    this.videoSubtitle = videoSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUgcGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUgcGalleryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. When attachToParent is true, the manual add
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ugc_gallery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUgcGalleryHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.ViewIds.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.ViewIds.player_view;
      // A player_view that resolves to a class other than PlayerView throws ClassCastException
      // here instead of reaching the null check.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.ViewIds.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.ViewIds.video_foreground;
      View videoForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoForeground == null) {
        break missingId;
      }

      id = R.ViewIds.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.ViewIds.video_subtitle;
      TextView videoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (videoSubtitle == null) {
        break missingId;
      }

      // The root cast runs last, after all seven children were found. A root that is not a
      // ConstraintLayout fails here.
      return new ItemUgcGalleryHeaderBinding((ConstraintLayout) rootView, banner, bottomDivider,
          playerView, topDivider, videoForeground, videoName, videoSubtitle);
    }
    // The order of lookups fixes which id is reported. For example, if both player_view and
    // video_name are absent, player_view is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
