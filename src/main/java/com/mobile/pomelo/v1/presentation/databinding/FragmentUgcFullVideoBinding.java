package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Holds the views of R.layout.fragment_ugc_full_video.
 */
public final class FragmentUgcFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateLength;

  @NonNull
  public final TextView name;

  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final View videoForeground;

  private FragmentUgcFullVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull TextView dateLength, @NonNull TextView name, @NonNull PlayerControlView playerControl, @NonNull PlayerView playerView, @NonNull View videoForeground) {
    this.rootView = rootView;
    this.close = close;
    this.dateLength = dateLength;
    this.name = name;
    this.playerControl = playerControl;
    this.playerView = playerView;
    this.videoForeground = videoForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUgcFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUgcFullVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ugc_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUgcFullVideoBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.date_length;
      TextView dateLength = ViewBindings.findChildViewById(rootView, id);
      if (dateLength == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.player_control;
      PlayerControlView playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_foreground;
      View videoForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoForeground == null) {
        break missingId;
      }

      return new FragmentUgcFullVideoBinding((FrameLayout) rootView, close, dateLength, name, playerControl, playerView, videoForeground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
