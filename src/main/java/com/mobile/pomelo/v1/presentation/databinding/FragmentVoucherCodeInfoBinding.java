/*
 * Typed holder for the fragment_voucher_code_info view tree: three texts and a button under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves title, subtitle, subtitle2
 * and cta in that order. The first absent view aborts binding with a NullPointerException naming
 * its id, so a returned binding always has all four views.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Binding for R.layout.fragment_voucher_code_info: the voucher texts and its action.
 */
public final class FragmentVoucherCodeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final Button cta;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentVoucherCodeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull Button cta) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.cta = cta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only supplies layout params; the root is added below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_voucher_code_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherCodeInfoBinding bind(@NonNull View rootView) {
    // Left holding the id of the lookup in progress, so a break carries out the id that failed.
    // Example: if subtitle2 is absent, the loop never reaches cta and subtitle2 is reported.
    int id;
    missingId: {
      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.ViewIds.subtitle2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = R.ViewIds.cta;
      Button cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      // The root must be a LinearLayout; anything else fails this cast after the lookups
      // succeeded.
      return new FragmentVoucherCodeInfoBinding((LinearLayout) rootView, title, subtitle, subtitle2, cta);
    }
    // Only reached through a break. The numeric id becomes its resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
