/*
 * Binds the pomelo_store_title_item layout, a ConstraintLayout root with two text views, to public
 * final fields. The inflate overloads build the tree and then call bind. bind looks up the
 * subtitle view first and the title second, and throws with the first absent ID's resource name.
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

import com.mobile.pomelo.v1.presentation.R;

public final class PomeloStoreTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubTitlePomeloStores;

  /**
   * Bound via the ID tv_title_pomole_stores, spelled as it stands in the resources.
   */
  @NonNull
  public final TextView tvTitlePomoleStores;

  public PomeloStoreTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubTitlePomeloStores, @NonNull TextView tvTitlePomoleStores) {
    this.rootView = rootView;
    this.tvSubTitlePomeloStores = tvSubTitlePomeloStores;
    this.tvTitlePomoleStores = tvTitlePomoleStores;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PomeloStoreTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's layout_* attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PomeloStoreTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pomelo_store_title_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PomeloStoreTitleItemBinding bind(@NonNull View rootView) {
    // Look up each child in turn; the first one not found is reported by its ID.
    int id;
    missingId: {
      id = R.ViewIds.tv_sub_title_pomelo_stores;
      TextView tvSubTitlePomeloStores = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitlePomeloStores == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_pomole_stores;
      TextView tvTitlePomoleStores = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePomoleStores == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PomeloStoreTitleItemBinding((ConstraintLayout) rootView, tvSubTitlePomeloStores,
          tvTitlePomoleStores);
    }
    // If both text views are absent, id holds tv_sub_title_pomelo_stores, since that lookup runs
    // and fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
