/*
 * Inflates or wraps the in-progress referral-history layout, whose root is a ScrollView holding a
 * share button. rootView and svContainerCartEmpty are the same ScrollView; only btn_share_code is
 * looked up, and bind throws naming that id if it is absent.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ItemReferralHistoryInprogressBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatButton btnShareCode;

  /**
   * Same instance as rootView, set from the cast root in bind.
   */
  @NonNull
  public final ScrollView svContainerCartEmpty;

  public ItemReferralHistoryInprogressBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatButton btnShareCode, @NonNull ScrollView svContainerCartEmpty) {
    this.rootView = rootView;
    this.btnShareCode = btnShareCode;
    this.svContainerCartEmpty = svContainerCartEmpty;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferralHistoryInprogressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferralHistoryInprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the ScrollView is returned; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_referral_history_inprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferralHistoryInprogressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.btn_share_code;
      // Searches the ScrollView's descendants, not the ScrollView itself, and gives null if no
      // view has this id.
      AppCompatButton btnShareCode = ViewBindings.findChildViewById(rootView, id);
      if (btnShareCode == null) {
        break missingId;
      }

      // Cast after the lookup; a root that is not a ScrollView throws ClassCastException here.
      ScrollView svContainerCartEmpty = (ScrollView) rootView;

      return new ItemReferralHistoryInprogressBinding((ScrollView) rootView, btnShareCode,
          svContainerCartEmpty);
    }
    // Only one lookup exists, so id here is always btn_share_code's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
