/*
 * Typed holder for the fragment_ugc_full_video view tree, with a FrameLayout root. It holds an
 * ExoPlayer PlayerView, a foreground view, two caption texts, a separate PlayerControlView and a
 * close icon. inflate hands the detached root to bind, which resolves the six children by id in a
 * fixed order. bind stops at the first missing child and throws a NullPointerException with that
 * id's resource name. Fields are final and set only from successful lookups, so callers use them
 * without null checks.
 */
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
 * Binding for R.layout.fragment_ugc_full_video: one full-screen video with its caption and controls.
 */
public final class FragmentUgcFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PlayerView playerView;

  /**
   * Typed as plain View, so any widget class carrying this id binds; only its presence is checked.
   */
  @NonNull
  public final View videoForeground;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView dateLength;

  /**
   * Looked up by its own id, as a sibling view rather than taken from playerView.
   */
  @NonNull
  public final PlayerControlView playerControl;

  @NonNull
  public final ImageView close;

  private FragmentUgcFullVideoBinding(@NonNull FrameLayout rootView, @NonNull PlayerView playerView, @NonNull View videoForeground, @NonNull TextView name, @NonNull TextView dateLength, @NonNull PlayerControlView playerControl, @NonNull ImageView close) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.videoForeground = videoForeground;
    this.name = name;
    this.dateLength = dateLength;
    this.playerControl = playerControl;
    this.close = close;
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
  public static FragmentUgcFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; attaching through addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ugc_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUgcFullVideoBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the child that was missing.
    // Example: if name is found but date_length is not, the message reports date_length.
    int id;
    missingId: {
      id = R.ViewIds.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.ViewIds.video_foreground;
      View videoForeground = ViewBindings.findChildViewById(rootView, id);
      if (videoForeground == null) {
        break missingId;
      }

      id = R.ViewIds.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.ViewIds.date_length;
      TextView dateLength = ViewBindings.findChildViewById(rootView, id);
      if (dateLength == null) {
        break missingId;
      }

      id = R.ViewIds.player_control;
      PlayerControlView playerControl = ViewBindings.findChildViewById(rootView, id);
      if (playerControl == null) {
        break missingId;
      }

      id = R.ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // Runs only after all six lookups succeeded; the root must be a FrameLayout or the cast
      // throws.
      return new FragmentUgcFullVideoBinding((FrameLayout) rootView, playerView, videoForeground, name, dateLength, playerControl, close);
    }
    // getResourceName converts the failing numeric id into its readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
