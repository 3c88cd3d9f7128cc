/*
 * Binds a two-choice dialog layout. inflate builds dialog_method_choice, detached unless
 * attachToParent is set, and bind resolves four TextViews beneath its ConstraintLayout root: two
 * choice buttons, a message and a title. If any of them is missing, binding stops with a
 * NullPointerException carrying that view's resource name.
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

public final class DialogMethodChoiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, so only the TextView API is available without casting.
   */
  @NonNull
  public final TextView btnChoiceOne;

  @NonNull
  public final TextView btnChoiceTwo;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Argument order matches the lookup order in bind. All four children share the TextView type, so
   * a swapped pair would compile without any warning.
   */
  public DialogMethodChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChoiceOne, @NonNull TextView btnChoiceTwo, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChoiceOne = btnChoiceOne;
    this.btnChoiceTwo = btnChoiceTwo;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMethodChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached dialog view with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMethodChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout parameters; attaching happens on the next step, so the
    // view is never added twice.
    @NonNull View root = inflater.inflate(R.layout.dialog_method_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMethodChoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Trace: if the buttons exist but tv_msg does not, id moves from btn_choice_one to
    // btn_choice_two to tv_msg, that lookup returns null, and the break reports tv_msg; tv_title
    // is never looked up.
    missingId: {
      id = R.ViewIds.btn_choice_one;
      TextView btnChoiceOne = ViewBindings.findChildViewById(rootView, id);
      if (btnChoiceOne == null) {
        break missingId;
      }

      id = R.ViewIds.btn_choice_two;
      TextView btnChoiceTwo = ViewBindings.findChildViewById(rootView, id);
      if (btnChoiceTwo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new DialogMethodChoiceBinding((ConstraintLayout) rootView, btnChoiceOne, btnChoiceTwo,
          tvMsg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
