/*
 * Inflates or wraps the sustainability layout and exposes the root, a LinearLayoutCompat list and
 * a TextView. rootView and sustainabilitySection point to the same ConstraintLayout, so only the
 * list and the text view are looked up by id, and only they can make bind throw.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemProductSustainabilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; set from the cast root in bind, not found by id.
   */
  @NonNull
  public final ConstraintLayout sustainabilitySection;

  @NonNull
  public final LinearLayoutCompat sustainableList;

  @NonNull
  public final TextView tvSustainabilityCta;

  public ItemProductSustainabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout sustainabilitySection,
      @NonNull LinearLayoutCompat sustainableList, @NonNull TextView tvSustainabilityCta) {
    this.rootView = rootView;
    this.sustainabilitySection = sustainabilitySection;
    this.sustainableList = sustainableList;
    this.tvSustainabilityCta = tvSustainabilityCta;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSustainabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSustainabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_sustainability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSustainabilityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast here, before any lookup, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      ConstraintLayout sustainabilitySection = (ConstraintLayout) rootView;

      id = R.ViewIds.sustainable_list;
      LinearLayoutCompat sustainableList = ViewBindings.findChildViewById(rootView, id);
      if (sustainableList == null) {
        break missingId;
      }

      // Checked only after sustainable_list is found; if both are missing, the message names
      // sustainable_list.
      id = R.ViewIds.tv_sustainability_cta;
      TextView tvSustainabilityCta = ViewBindings.findChildViewById(rootView, id);
      if (tvSustainabilityCta == null) {
        break missingId;
      }

      return new ItemProductSustainabilityBinding((ConstraintLayout) rootView, sustainabilitySection,
          sustainableList, tvSustainabilityCta);
    }
    // id keeps the last id looked up, which is the one whose search returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
