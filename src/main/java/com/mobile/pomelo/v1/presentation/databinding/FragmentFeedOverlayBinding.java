/*
 * Binds the feed overlay card layout to typed view references. inflate builds the tree from
 * fragment_feed_overlay and passes the root to bind. bind casts the root to a CardView and looks
 * up the close icon, the loading area and three text views by id. It returns one object holding
 * them, or throws an exception naming the first id not found. The rootView and cv fields hold the
 * same card.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentFeedOverlayBinding implements ViewBinding {
  /**
   * Same object as cv; both come from the cast root in bind.
   */
  public final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final TextView tvCta;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public FragmentFeedOverlayBinding(CardView rootView, CardView cv,
      ImageView ivClose, ConstraintLayout loadingLayout,
      TextView tvCta, TextView tvSubtitle, TextView tvTitle) {
    this.rootView = rootView;
    this.cv = cv;
    this.ivClose = ivClose;
    this.loadingLayout = loadingLayout;
    this.tvCta = tvCta;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView below when requested,
    // so bind always receives the layout's own card as root.
    View root = inflater.inflate(R.layout.fragment_feed_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedOverlayBinding bind(@NonNull View rootView) {
    // On any missing child view, break out and report the id that was not found.
    int id;
    missingId: {
      // The card is the root itself, so it needs no id lookup and cannot trigger the missing-view
      // error; a root that is not a CardView fails this cast with ClassCastException instead.
      CardView cv = (CardView) rootView;

      // Each id is set before its lookup so that, after a break, id names the first missing view
      // in this order, and later views go unchecked.
      id = R.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.ViewIds.loading_layout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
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

      return new FragmentFeedOverlayBinding((CardView) rootView, cv, ivClose, loadingLayout,
          tvCta, tvSubtitle, tvTitle);
    }
    // Reached only through a break; converts the stored id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
