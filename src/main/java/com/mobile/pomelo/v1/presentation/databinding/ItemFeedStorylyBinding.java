/*
 * Binds the item_feed_storyly layout, a ConstraintLayout root holding a StorylyView plus title and
 * subtitle text views; both inflate overloads pass the new root to bind, which requires all three
 * children.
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

import com.fentavio.storyly.StorylyView;
import com.mobile.pomelo.v1.presentation.R;

public final class ItemFeedStorylyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by the id storylyView, which keeps the camel-case form of the field name rather than
   * the underscore form used by the text ids.
   */
  @NonNull
  public final StorylyView storylyView;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ItemFeedStorylyBinding(@NonNull ConstraintLayout rootView,
      @NonNull StorylyView storylyView, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.storylyView = storylyView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedStorylyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent means no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedStorylyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off in the inflater and done by hand below, so layout params still come
    // from parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_feed_storyly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedStorylyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Search order is storylyView, tv_subtitle, tv_title; a break leaves id set to the first child
    // that was not found.
    missingId: {
      id = R.id.storylyView;
      StorylyView storylyView = ViewBindings.findChildViewById(rootView, id);
      if (storylyView == null) {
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

      // The cast needs a ConstraintLayout root; any other root throws ClassCastException rather
      // than the missing-view message.
      return new ItemFeedStorylyBinding((ConstraintLayout) rootView, storylyView, tvSubtitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
