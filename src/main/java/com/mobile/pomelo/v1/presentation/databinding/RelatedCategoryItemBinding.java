/*
 * Typed holder for the related_category_item view tree: a ConstraintLayout root and one name text.
 * The root doubles as the clRelatedItem field, so only tv_related_name is looked up by id. Both
 * inflate overloads inflate detached and end in bind. bind throws a NullPointerException naming
 * the id if the text is missing.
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

/**
 * Binding for R.layout.related_category_item: a chip whose root is clRelatedItem.
 */
public final class RelatedCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: the root itself carries this id, so bind takes it by cast rather
   * than by lookup.
   */
  @NonNull
  public final ConstraintLayout clRelatedItem;

  @NonNull
  public final TextView tvRelatedName;

  private RelatedCategoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRelatedItem, @NonNull TextView tvRelatedName) {
    this.rootView = rootView;
    this.clRelatedItem = clRelatedItem;
    this.tvRelatedName = tvRelatedName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelatedCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; the root is attached below only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.related_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelatedCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only the root's children, never the root
      // itself. The cast runs first, so a non-ConstraintLayout root fails with ClassCastException
      // before any lookup.
      ConstraintLayout clRelatedItem = (ConstraintLayout) rootView;

      id = R.ViewIds.tv_related_name;
      TextView tvRelatedName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedName == null) {
        break missingId;
      }

      // Both of the first two arguments are the same root object.
      return new RelatedCategoryItemBinding((ConstraintLayout) rootView, clRelatedItem, tvRelatedName);
    }
    // Reached only when tv_related_name is absent, so that is always the id named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
