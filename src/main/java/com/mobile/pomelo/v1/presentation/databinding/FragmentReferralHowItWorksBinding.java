/*
 * Binds the how-it-works section to typed fields: a ConstraintLayout with two dividers, a heading
 * and three label and step text pairs. inflate builds the tree from the layout and passes it to
 * bind. bind checks the nine ids in a fixed order and throws an exception naming the first one
 * that is absent. FragmentReferralBinding calls this bind on the view it finds under
 * cl_how_it_works, so these same checks also run whenever the referral screen is bound.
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

public final class FragmentReferralHowItWorksBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so code using div1 or div2 gets generic View methods unless it casts.
   */
  @NonNull
  public final View div1;

  @NonNull
  public final View div2;

  @NonNull
  public final TextView tvLabelHowItWorks;

  @NonNull
  public final TextView tvLabelStep1;

  @NonNull
  public final TextView tvLabelStep2;

  @NonNull
  public final TextView tvLabelStep3;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  public FragmentReferralHowItWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull View div1, @NonNull View div2, @NonNull TextView tvLabelHowItWorks,
      @NonNull TextView tvLabelStep1, @NonNull TextView tvLabelStep2,
      @NonNull TextView tvLabelStep3, @NonNull TextView tvStep1, @NonNull TextView tvStep2,
      @NonNull TextView tvStep3) {
    this.rootView = rootView;
    this.div1 = div1;
    this.div2 = div2;
    this.tvLabelHowItWorks = tvLabelHowItWorks;
    this.tvLabelStep1 = tvLabelStep1;
    this.tvLabelStep2 = tvLabelStep2;
    this.tvLabelStep3 = tvLabelStep3;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralHowItWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralHowItWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the addView below attaches the root
    // when asked, and needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.fragment_referral_how_it_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup sets id before searching, so a null result breaks out with id naming that view.
   * For example, if tv_step_2 is missing, the seven lookups before it succeed, tv_step_3 is never
   * checked, and the message names tv_step_2.
   */
  @NonNull
  public static FragmentReferralHowItWorksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.div_1;
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.ViewIds.div_2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_how_it_works;
      TextView tvLabelHowItWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelHowItWorks == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_step_1;
      TextView tvLabelStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_step_2;
      TextView tvLabelStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_label_step_3;
      TextView tvLabelStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelStep3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_step_3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found; a root of
      // another type throws ClassCastException at this point.
      return new FragmentReferralHowItWorksBinding((ConstraintLayout) rootView, div1, div2,
          tvLabelHowItWorks, tvLabelStep1, tvLabelStep2, tvLabelStep3, tvStep1, tvStep2, tvStep3);
    }
    // Turns the int id into its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
