/*
 * Binds the media player layout: a FrameLayout root with a PlayerView, a fullscreen content frame
 * and an included loading layout. inflate builds the tree and hands the root to bind. bind
 * resolves each child by id, wraps the include in IncludeLoadingBinding, and builds the holder.
 * The first missing id ends binding with an exception.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.mobile.pomelo.v1.presentation.R;

public final class ActivityMediaPlayerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PlayerView exoPlayerView;

  @NonNull
  public final FrameLayout fullscreenContent;

  /**
   * Nested binding for the included loading layout, rather than a bare View.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoading;

  public ActivityMediaPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull PlayerView exoPlayerView, @NonNull FrameLayout fullscreenContent,
      @NonNull IncludeLoadingBinding layoutLoading) {
    this.rootView = rootView;
    this.exoPlayerView = exoPlayerView;
    this.fullscreenContent = fullscreenContent;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the new root, not the parent, is what bind receives; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_media_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPlayerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.exoPlayerView;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.ViewIds.fullscreen_content;
      FrameLayout fullscreenContent = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenContent == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      // Found as a plain View and then passed to IncludeLoadingBinding.bind, which checks that
      // layout's own children and may throw for them.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_layoutLoading = IncludeLoadingBinding.bind(layoutLoading);

      // The cast requires a FrameLayout root; other root types throw ClassCastException.
      return new ActivityMediaPlayerBinding((FrameLayout) rootView, exoPlayerView, fullscreenContent,
          binding_layoutLoading);
    }
    // Reached only by a break; id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
