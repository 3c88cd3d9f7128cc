/*
 * Gives typed access to the item_feed_social_look_list layout: a ConstraintLayout root with a
 * TabLayout, a title, a subtitle and a ViewPager2, built through bind after either inflate
 * overload and refused with an exception when a child is missing.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedSocialLookListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vp;

  public ItemFeedSocialLookListBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout tl,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tl = tl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedSocialLookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the returned root carries
    // no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedSocialLookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout params; adding happens below, so
    // with attachToParent true parent must not be null.
    View root = inflater.inflate(R.layout.item_feed_social_look_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedSocialLookListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Only the first missing view is reported: if both tv_subtitle and vp are absent, the break
    // happens after the tv_subtitle lookup and the message names tv_subtitle alone.
    missingId: {
      id = R.id.tl;
      TabLayout tl = ViewBindings.findChildViewById(rootView, id);
      if (tl == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Casting the root assumes item_feed_social_look_list has a ConstraintLayout at its top;
      // another root type throws ClassCastException here after all four lookups succeed.
      return new ItemFeedSocialLookListBinding((ConstraintLayout) rootView, tl, tvSubtitle, tvTitle,
          vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
