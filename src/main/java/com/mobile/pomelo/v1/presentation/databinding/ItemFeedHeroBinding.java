/*
 * Wraps the item_feed_hero layout, exposing its ConstraintLayout root, the view under iv, three
 * text views and an ExoPlayer PlayerView under video. Both inflate overloads inflate the layout
 * and hand the result to bind, which can also be called on a view the caller already inflated.
 * bind checks the five children one by one and reports the first missing id, so a returned object
 * always holds non-null references to every child.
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

public final class ItemFeedHeroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds only the reference; nothing in this class attaches a player to it.
   */
  @NonNull
  public final PlayerView video;

  public ItemFeedHeroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull TextView tvCta, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull PlayerView video) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvCta = tvCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.video = video;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so parent only supplies the root's layout params; attachment, if requested,
    // happens through addView right after and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_feed_hero, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedHeroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run iv, tv_cta, tv_subtitle, tv_title, video, and id is set before each search so a
    // break always carries the id that failed. For example, if only video is absent, the first
    // four succeed and the thrown message names the video id.
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.ViewIds.tv_cta;
      TextView tvCta = ViewBindings.findChildViewById(rootView, id);
      if (tvCta == null) {
        break missingId;
      }

      id = R.ViewIds.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.ViewIds.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast comes after all five children are found and throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemFeedHeroBinding((ConstraintLayout) rootView, iv, tvCta, tvSubtitle, tvTitle,
          video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
