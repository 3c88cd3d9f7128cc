/*
 * Binds one timeline row. inflate builds the row from custom_timeline_row, either detached or
 * added to a parent, and then calls bind. bind resolves twelve required children under the root
 * ConstraintLayout: texts, an image, line and background views, two constraint Groups and two
 * spacers. The first child that is missing stops binding with a NullPointerException that names
 * it.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class CustomTimelineRowBinding implements ViewBinding {
  /**
   * The layout's top view. It is distinct from clCrow, which is a second ConstraintLayout found
   * inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCrow;

  @NonNull
  public final View crowBackground;

  @NonNull
  public final TextView crowDate;

  @NonNull
  public final TextView crowDesc;

  @NonNull
  public final ImageView crowImg;

  @NonNull
  public final View crowLowerLine;

  @NonNull
  public final TextView crowTitle;

  @NonNull
  public final View crowUpperLine;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references, so toggling
   * groupLower or groupUpper shows or hides a whole set at once.
   */
  @NonNull
  public final Group groupLower;

  @NonNull
  public final Group groupUpper;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceTop;

  /**
   * Takes the root first and then the twelve children in alphabetical order of field name, which
   * matches the call in bind. Swapping two arguments of the same type, such as crowDate and
   * crowDesc, would still compile but would mislabel the views.
   */
  public CustomTimelineRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCrow, @NonNull View crowBackground, @NonNull TextView crowDate,
      @NonNull TextView crowDesc, @NonNull ImageView crowImg, @NonNull View crowLowerLine,
      @NonNull TextView crowTitle, @NonNull View crowUpperLine, @NonNull Group groupLower,
      @NonNull Group groupUpper, @NonNull Space spaceBottom, @NonNull Space spaceTop) {
    this.rootView = rootView;
    this.clCrow = clCrow;
    this.crowBackground = crowBackground;
    this.crowDate = crowDate;
    this.crowDesc = crowDesc;
    this.crowImg = crowImg;
    this.crowLowerLine = crowLowerLine;
    this.crowTitle = crowTitle;
    this.crowUpperLine = crowUpperLine;
    this.groupLower = groupLower;
    this.groupUpper = groupUpper;
    this.spaceBottom = spaceBottom;
    this.spaceTop = spaceTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters here; the addView below does the attaching, so the
    // row is added at most once.
    @NonNull View root = inflater.inflate(R.layout.custom_timeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTimelineRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The twelve lookups stop at the first missing view, so only that view is reported. For
    // example, if crowImg and group_lower were both absent, id would hold crowImg when the block
    // is left, and that name appears in the error.
    missingId: {
      id = R.ViewIds.cl_crow;
      ConstraintLayout clCrow = ViewBindings.findChildViewById(rootView, id);
      if (clCrow == null) {
        break missingId;
      }

      id = R.ViewIds.crowBackground;
      View crowBackground = ViewBindings.findChildViewById(rootView, id);
      if (crowBackground == null) {
        break missingId;
      }

      id = R.ViewIds.crowDate;
      TextView crowDate = ViewBindings.findChildViewById(rootView, id);
      if (crowDate == null) {
        break missingId;
      }

      id = R.ViewIds.crowDesc;
      TextView crowDesc = ViewBindings.findChildViewById(rootView, id);
      if (crowDesc == null) {
        break missingId;
      }

      id = R.ViewIds.crowImg;
      ImageView crowImg = ViewBindings.findChildViewById(rootView, id);
      if (crowImg == null) {
        break missingId;
      }

      id = R.ViewIds.crowLowerLine;
      View crowLowerLine = ViewBindings.findChildViewById(rootView, id);
      if (crowLowerLine == null) {
        break missingId;
      }

      id = R.ViewIds.crowTitle;
      TextView crowTitle = ViewBindings.findChildViewById(rootView, id);
      if (crowTitle == null) {
        break missingId;
      }

      id = R.ViewIds.crowUpperLine;
      View crowUpperLine = ViewBindings.findChildViewById(rootView, id);
      if (crowUpperLine == null) {
        break missingId;
      }

      id = R.ViewIds.group_lower;
      Group groupLower = ViewBindings.findChildViewById(rootView, id);
      if (groupLower == null) {
        break missingId;
      }

      id = R.ViewIds.group_upper;
      Group groupUpper = ViewBindings.findChildViewById(rootView, id);
      if (groupUpper == null) {
        break missingId;
      }

      id = R.ViewIds.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.ViewIds.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new CustomTimelineRowBinding((ConstraintLayout) rootView, clCrow, crowBackground,
          crowDate, crowDesc, crowImg, crowLowerLine, crowTitle, crowUpperLine, groupLower,
          groupUpper, spaceBottom, spaceTop);
    }
    // getResourceName turns the int id back into a full resource name for the message. If the id
    // has no resource entry, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
