/*
 * Binds the check-email screen layout: a next button, two guidelines, a back image, an email
 * TextField and a title. inflate creates the tree from fragment_check_email and passes it to bind.
 * bind resolves each child by id in a fixed order and builds an instance with final references. If
 * any child is absent, bind throws a NullPointerException naming that view instead of returning.
 * getRoot returns the ConstraintLayout the caller attaches or returns as the screen's view.
 */
package com.mobile.pomelo.v1.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.auth.R;

public final class FragmentCheckEmailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonNext;

  /**
   * Guideline views are still required by bind, so removing either guideline from the layout makes
   * binding fail.
   */
  @NonNull
  public final Guideline guidelineEndMargin;

  @NonNull
  public final Guideline guidelineStartMargin;

  @NonNull
  public final ImageView ivBack;

  /**
   * Must be the app's TextField class or a subclass in the layout for this typed lookup to
   * succeed.
   */
  @NonNull
  public final TextField tfEmail;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the field order; several are plain TextViews, so swapped arguments
   * would compile without error.
   */
  public FragmentCheckEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonNext, @NonNull Guideline guidelineEndMargin,
      @NonNull Guideline guidelineStartMargin, @NonNull ImageView ivBack,
      @NonNull TextField tfEmail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.guidelineEndMargin = guidelineEndMargin;
    this.guidelineStartMargin = guidelineStartMargin;
    this.ivBack = ivBack;
    this.tfEmail = tfEmail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate returning the screen root; the add to parent, if asked for, is
    // done afterwards.
    View root = inflater.inflate(R.layout.fragment_check_email, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run in declaration order. For example, if button_next, both guidelines and
    // iv_back are found but tf_email is not, id holds tf_email's id at the break and the message
    // names it.
    missingId: {
      id = R.Id.button_next;
      TextView buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.Id.guideline_end_margin;
      Guideline guidelineEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndMargin == null) {
        break missingId;
      }

      id = R.Id.guideline_start_margin;
      Guideline guidelineStartMargin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartMargin == null) {
        break missingId;
      }

      id = R.Id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.Id.tf_email;
      TextField tfEmail = ViewBindings.findChildViewById(rootView, id);
      if (tfEmail == null) {
        break missingId;
      }

      id = R.Id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentCheckEmailBinding((ConstraintLayout) rootView, buttonNext,
          guidelineEndMargin, guidelineStartMargin, ivBack, tfEmail, tvTitle);
    }
    // Only the first absent id in lookup order appears in the message, even if later ones are
    // absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
