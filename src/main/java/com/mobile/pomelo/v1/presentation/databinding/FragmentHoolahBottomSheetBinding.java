/*
 * Wraps the fragment_hoolah_bottom_sheet layout in one object of typed fields. The layout is a
 * ConstraintLayout root with eleven required children: ten TextView or ImageView views and one
 * plain View. inflate builds the tree and passes it to bind, which searches for the children one
 * at a time in field order and stops at the first one missing. The only state is the final fields,
 * which the constructor sets once and nothing here changes afterward.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentHoolahBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView hassleLearnMoreTv;

  @NonNull
  public final ImageView hoolahBagIconIv;

  @NonNull
  public final ImageView hoolahCardIconIv;

  @NonNull
  public final TextView hoolahNoCardWorriesMessageTv;

  @NonNull
  public final TextView hoolahNoCardWorriesTv;

  @NonNull
  public final TextView hoolahNoHassleMessageTv;

  @NonNull
  public final TextView hoolahNoHassleTitleTv;

  @NonNull
  public final ImageView hoolahSheetLogoIv;

  @NonNull
  public final TextView hoolahSheetTitleTv;

  @NonNull
  public final TextView hoolahThreeInstallmentsMessageTv;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies bind.
   */
  @NonNull
  public final View viewDraggableIcon;

  /**
   * Arguments follow the field order. Several share a type, so the compiler would not catch two
   * swapped TextView or ImageView arguments.
   */
  public FragmentHoolahBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hassleLearnMoreTv, @NonNull ImageView hoolahBagIconIv,
      @NonNull ImageView hoolahCardIconIv, @NonNull TextView hoolahNoCardWorriesMessageTv,
      @NonNull TextView hoolahNoCardWorriesTv, @NonNull TextView hoolahNoHassleMessageTv,
      @NonNull TextView hoolahNoHassleTitleTv, @NonNull ImageView hoolahSheetLogoIv,
      @NonNull TextView hoolahSheetTitleTv, @NonNull TextView hoolahThreeInstallmentsMessageTv,
      @NonNull View viewDraggableIcon) {
    this.rootView = rootView;
    this.hassleLearnMoreTv = hassleLearnMoreTv;
    this.hoolahBagIconIv = hoolahBagIconIv;
    this.hoolahCardIconIv = hoolahCardIconIv;
    this.hoolahNoCardWorriesMessageTv = hoolahNoCardWorriesMessageTv;
    this.hoolahNoCardWorriesTv = hoolahNoCardWorriesTv;
    this.hoolahNoHassleMessageTv = hoolahNoHassleMessageTv;
    this.hoolahNoHassleTitleTv = hoolahNoHassleTitleTv;
    this.hoolahSheetLogoIv = hoolahSheetLogoIv;
    this.hoolahSheetTitleTv = hoolahSheetTitleTv;
    this.hoolahThreeInstallmentsMessageTv = hoolahThreeInstallmentsMessageTv;
    this.viewDraggableIcon = viewDraggableIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHoolahBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHoolahBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done below, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_hoolah_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHoolahBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching. A break then leaves this block with id naming the
    // absent view, which the code after the block reports.
    missingId: {
      id = R.ViewIds.hassleLearnMoreTv;
      TextView hassleLearnMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (hassleLearnMoreTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahBagIconIv;
      ImageView hoolahBagIconIv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahBagIconIv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahCardIconIv;
      ImageView hoolahCardIconIv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahCardIconIv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahNoCardWorriesMessageTv;
      TextView hoolahNoCardWorriesMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahNoCardWorriesMessageTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahNoCardWorriesTv;
      TextView hoolahNoCardWorriesTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahNoCardWorriesTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahNoHassleMessageTv;
      TextView hoolahNoHassleMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahNoHassleMessageTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahNoHassleTitleTv;
      TextView hoolahNoHassleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahNoHassleTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahSheetLogoIv;
      ImageView hoolahSheetLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahSheetLogoIv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahSheetTitleTv;
      TextView hoolahSheetTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahSheetTitleTv == null) {
        break missingId;
      }

      id = R.ViewIds.hoolahThreeInstallmentsMessageTv;
      TextView hoolahThreeInstallmentsMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (hoolahThreeInstallmentsMessageTv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all eleven children were found.
      id = R.ViewIds.view_draggable_icon;
      View viewDraggableIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewDraggableIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
      // even when every child exists.
      return new FragmentHoolahBottomSheetBinding((ConstraintLayout) rootView, hassleLearnMoreTv,
          hoolahBagIconIv, hoolahCardIconIv, hoolahNoCardWorriesMessageTv, hoolahNoCardWorriesTv,
          hoolahNoHassleMessageTv, hoolahNoHassleTitleTv, hoolahSheetLogoIv, hoolahSheetTitleTv,
          hoolahThreeInstallmentsMessageTv, viewDraggableIcon);
    }
    // For example, if hoolahSheetLogoIv is missing, the seven earlier lookups succeed and id holds
    // R.ViewIds.hoolahSheetLogoIv. The message names that resource, and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
