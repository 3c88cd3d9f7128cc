/*
 * Binds item_feed_card, whose root ConstraintLayout holds iv, the TextViews tvCta, tvSubtitle and
 * tvTitle, and an ExoPlayer PlayerView called video. inflate builds the tree and hands it to bind,
 * which looks up the five children in a fixed order and builds the binding only when each one is
 * found. Because video is required too, a layout without the player fails even when every text and
 * image view exists.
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

public final class ItemFeedCardBinding implements ViewBinding {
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

  @NonNull
  public final PlayerView video;

  /**
   * The root comes first, then the children in bind's lookup order; none of them is checked here.
   */
  public ItemFeedCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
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
  public static ItemFeedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent only supplies layout parameters; addView attaches
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_feed_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The reported ID is the earliest absent one in the order iv, tv_cta, tv_subtitle, tv_title,
    // video; if tv_title and video are both absent, tv_title is named.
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

      // The player is looked up last, so it is reported missing only after the image and all three
      // text views were found.
      id = R.ViewIds.video;
      PlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ItemFeedCardBinding((ConstraintLayout) rootView, iv, tvCta, tvSubtitle, tvTitle,
          video);
    }
    // Only a break reaches here, so id names the first missing child, which getResourceName
    // expands for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
