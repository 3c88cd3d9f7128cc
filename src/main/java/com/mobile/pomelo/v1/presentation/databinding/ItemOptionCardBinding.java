/*
 * Binds the item_option_card layout: an ImageView, a radio button, and title and subtitle
 * TextViews inside a ConstraintLayout root. bind looks them up in a fixed order (iv, rb_select,
 * text_option_subtitle, text_option_title) and throws naming the first one missing. The container
 * field is not looked up at all but taken from the root, so it and rootView are the same object.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemOptionCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * Same view as rootView; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutOptionContainer;

  @NonNull
  public final AppCompatRadioButton rbSelect;

  @NonNull
  public final TextView textOptionSubtitle;

  @NonNull
  public final TextView textOptionTitle;

  public ItemOptionCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ConstraintLayout layoutOptionContainer, @NonNull AppCompatRadioButton rbSelect,
      @NonNull TextView textOptionSubtitle, @NonNull TextView textOptionTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.layoutOptionContainer = layoutOptionContainer;
    this.rbSelect = rbSelect;
    this.textOptionSubtitle = textOptionSubtitle;
    this.textOptionTitle = textOptionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOptionCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOptionCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching instead of the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_option_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOptionCardBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No id lookup here: the root itself serves as the option container, so this step can fail
      // only with a ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout layoutOptionContainer = (ConstraintLayout) rootView;

      // Reached only once iv is found; id is overwritten before each lookup, so the message below
      // matches the one that failed.
      id = R.ViewIds.rb_select;
      AppCompatRadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.ViewIds.text_option_subtitle;
      TextView textOptionSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textOptionSubtitle == null) {
        break missingId;
      }

      id = R.ViewIds.text_option_title;
      TextView textOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOptionTitle == null) {
        break missingId;
      }

      return new ItemOptionCardBinding((ConstraintLayout) rootView, iv, layoutOptionContainer,
          rbSelect, textOptionSubtitle, textOptionTitle);
    }
    // With iv and rb_select present but text_option_subtitle absent, id holds text_option_subtitle
    // and the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
