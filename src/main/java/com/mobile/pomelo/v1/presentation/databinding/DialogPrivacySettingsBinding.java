/*
 * Holds typed references to the views of the dialog_privacy_settings layout: two buttons, three
 * switches and nine text views under a ConstraintLayout root. Callers can use an inflate overload,
 * which builds the view tree and hands it to bind, or pass a tree they have already inflated
 * straight to bind. bind looks up each view by ID in a fixed order and stops at the first one it
 * cannot find, so a binding object exists only when all fourteen child views were found. The
 * fields are final and set once in the constructor, so one instance stays tied to one view tree.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.mobile.pomelo.v1.presentation.R;

public final class DialogPrivacySettingsBinding implements ViewBinding {
  /**
   * Top view of the layout; bind sets it by casting the view it was given, so that view must
   * itself be a ConstraintLayout or bind fails with ClassCastException.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnAllowAll;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final SwitchMaterial toggleImproved;

  @NonNull
  public final SwitchMaterial toggleMarketing;

  @NonNull
  public final SwitchMaterial toggleNecessary;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvHeaderCustomize;

  @NonNull
  public final TextView tvLabelImproved;

  @NonNull
  public final TextView tvLabelMarketing;

  @NonNull
  public final TextView tvLabelNecessary;

  @NonNull
  public final TextView tvSubtitleImproved;

  @NonNull
  public final TextView tvSubtitleMarketing;

  @NonNull
  public final TextView tvSubtitleNecessary;

  /**
   * Stores the root and the fourteen child views as given and checks nothing itself; bind is the
   * path that makes sure every reference was actually found in the same tree.
   */
  public DialogPrivacySettingsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAllowAll,
      @NonNull Button btnSave, @NonNull SwitchMaterial toggleImproved,
      @NonNull SwitchMaterial toggleMarketing, @NonNull SwitchMaterial toggleNecessary,
      @NonNull TextView tvBody, @NonNull TextView tvHeader, @NonNull TextView tvHeaderCustomize,
      @NonNull TextView tvLabelImproved, @NonNull TextView tvLabelMarketing,
      @NonNull TextView tvLabelNecessary, @NonNull TextView tvSubtitleImproved,
      @NonNull TextView tvSubtitleMarketing, @NonNull TextView tvSubtitleNecessary) {
    this.rootView = rootView;
    this.btnAllowAll = btnAllowAll;
    this.btnSave = btnSave;
    this.toggleImproved = toggleImproved;
    this.toggleMarketing = toggleMarketing;
    this.toggleNecessary = toggleNecessary;
    this.tvBody = tvBody;
    this.tvHeader = tvHeader;
    this.tvHeaderCustomize = tvHeaderCustomize;
    this.tvLabelImproved = tvLabelImproved;
    this.tvLabelMarketing = tvLabelMarketing;
    this.tvLabelNecessary = tvLabelNecessary;
    this.tvSubtitleImproved = tvSubtitleImproved;
    this.tvSubtitleMarketing = tvSubtitleMarketing;
    this.tvSubtitleNecessary = tvSubtitleNecessary;
  }

  /**
   * Returns the root stored at construction, which is the top of the tree bind resolved.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it itself.
   */
  @NonNull
  public static DialogPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and is told not to attach; the root is added
   * by hand when attachToParent is true, so parent must be non-null in that case because addView
   * is called on it directly.
   */
  @NonNull
  public static DialogPrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs the ID checks, so a layout missing any view fails here with NullPointerException
    // instead of failing later on field access.
    return bind(root);
  }

  /**
   * Every lookup sets id first, so when a lookup returns null the break leaves the labelled block
   * with id still holding the missing view's ID. For example, if toggle_marketing is absent, the
   * first three checks pass, id is R.id.toggle_marketing at the break, and the exception names
   * that resource.
   */
  @NonNull
  public static DialogPrivacySettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_allow_all;
      Button btnAllowAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowAll == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.toggle_improved;
      SwitchMaterial toggleImproved = ViewBindings.findChildViewById(rootView, id);
      if (toggleImproved == null) {
        break missingId;
      }

      id = R.id.toggle_marketing;
      SwitchMaterial toggleMarketing = ViewBindings.findChildViewById(rootView, id);
      if (toggleMarketing == null) {
        break missingId;
      }

      id = R.id.toggle_necessary;
      SwitchMaterial toggleNecessary = ViewBindings.findChildViewById(rootView, id);
      if (toggleNecessary == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_header_customize;
      TextView tvHeaderCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCustomize == null) {
        break missingId;
      }

      id = R.id.tv_label_improved;
      TextView tvLabelImproved = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelImproved == null) {
        break missingId;
      }

      id = R.id.tv_label_marketing;
      TextView tvLabelMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelMarketing == null) {
        break missingId;
      }

      id = R.id.tv_label_necessary;
      TextView tvLabelNecessary = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelNecessary == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_improved;
      TextView tvSubtitleImproved = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleImproved == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_marketing;
      TextView tvSubtitleMarketing = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleMarketing == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_necessary;
      TextView tvSubtitleNecessary = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitleNecessary == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view; the cast assumes the layout's root
      // is a ConstraintLayout.
      return new DialogPrivacySettingsBinding((ConstraintLayout) rootView, btnAllowAll, btnSave,
          toggleImproved, toggleMarketing, toggleNecessary, tvBody, tvHeader, tvHeaderCustomize,
          tvLabelImproved, tvLabelMarketing, tvLabelNecessary, tvSubtitleImproved,
          tvSubtitleMarketing, tvSubtitleNecessary);
    }
    // Only reached through a break; getResourceName turns the int ID into its full resource name
    // so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
