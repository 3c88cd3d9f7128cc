/*
 * Binds a brand media item: a FrameLayout root holding a ShapeableImageView and an ExoPlayer
 * PlayerView, both required. inflate creates the tree and hands the root to bind. bind looks up
 * the image first, then the video view, and throws naming the first one missing.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemBrandMediaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView brandImageView;

  @NonNull
  public final PlayerView brandVideoView;

  public ItemBrandMediaBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView brandImageView, @NonNull PlayerView brandVideoView) {
    this.rootView = rootView;
    this.brandImageView = brandImageView;
    this.brandVideoView = brandVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the item view is returned; attachToParent true needs a
    // non-null parent for the addView.
    View root = inflater.inflate(R.layout.item_brand_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandMediaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Example: if only brandVideoView is absent, the first lookup succeeds, id is reassigned to
    // brandVideoView, and the break reports that name.
    missingId: {
      id = R.ViewIds.brandImageView;
      ShapeableImageView brandImageView = ViewBindings.findChildViewById(rootView, id);
      if (brandImageView == null) {
        break missingId;
      }

      id = R.ViewIds.brandVideoView;
      // The PlayerView type is enforced by the cast on assignment, so another view class under
      // this id throws ClassCastException.
      PlayerView brandVideoView = ViewBindings.findChildViewById(rootView, id);
      if (brandVideoView == null) {
        break missingId;
      }

      // Both views must be present, and the root must be a FrameLayout for the cast.
      return new ItemBrandMediaBinding((FrameLayout) rootView, brandImageView, brandVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
