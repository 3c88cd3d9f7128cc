/*
 * Binds the GoPay payment layout to typed references: the toolbar, a timer made of minute and
 * second text views with their labels, and the total amount. It also covers five numbered
 * instruction texts, a button panel and a loading include. inflate builds the tree and passes its
 * root to bind. bind checks twenty-two required child ids in turn and throws, naming the first
 * missing one. The loading include is wrapped in its own IncludeLoadingBinding before it is
 * stored. Every field is final and set once in the constructor, so each binding stays tied to the
 * tree it was built from.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPayWithGopayBinding implements ViewBinding {
  /**
   * Root of the layout as a CoordinatorLayout; unlike the other fields it is not one of the ids
   * checked in bind, only cast from the view passed in.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView btnAction;

  @NonNull
  public final ImageView btnChat;

  @NonNull
  public final CardView cvTimerTotal;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View divHorizontal;

  @NonNull
  public final TextView gopayHeader;

  /**
   * The included loading layout, kept as its own binding rather than as the include's root view.
   */
  @NonNull
  public final IncludeLoadingBinding layoutLoading;

  @NonNull
  public final TextView lblHowToPay;

  @NonNull
  public final LinearLayout llBtnPanel;

  /**
   * Held as a ConstraintLayout; a view of another class under ll_timer would fail with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout llTimer;

  @NonNull
  public final TextView timeMins;

  @NonNull
  public final TextView timeMinsLbl;

  @NonNull
  public final TextView timeSec;

  @NonNull
  public final TextView timeSecLbl;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView tvGopayInstruction1;

  @NonNull
  public final TextView tvGopayInstruction2;

  @NonNull
  public final TextView tvGopayInstruction3;

  @NonNull
  public final TextView tvGopayInstruction4;

  @NonNull
  public final TextView tvGopayInstruction5;

  @NonNull
  public final TextView tvTotalTitle;

  /**
   * Stores each argument as given without checks; bind is the path that ensures none is null.
   */
  public FragmentPayWithGopayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView btnAction, @NonNull ImageView btnChat, @NonNull CardView cvTimerTotal,
      @NonNull View divHorizontal, @NonNull TextView gopayHeader,
      @NonNull IncludeLoadingBinding layoutLoading, @NonNull TextView lblHowToPay,
      @NonNull LinearLayout llBtnPanel, @NonNull ConstraintLayout llTimer,
      @NonNull TextView timeMins, @NonNull TextView timeMinsLbl, @NonNull TextView timeSec,
      @NonNull TextView timeSecLbl, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView totalAmount, @NonNull TextView tvGopayInstruction1,
      @NonNull TextView tvGopayInstruction2, @NonNull TextView tvGopayInstruction3,
      @NonNull TextView tvGopayInstruction4, @NonNull TextView tvGopayInstruction5,
      @NonNull TextView tvTotalTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.btnChat = btnChat;
    this.cvTimerTotal = cvTimerTotal;
    this.divHorizontal = divHorizontal;
    this.gopayHeader = gopayHeader;
    this.layoutLoading = layoutLoading;
    this.lblHowToPay = lblHowToPay;
    this.llBtnPanel = llBtnPanel;
    this.llTimer = llTimer;
    this.timeMins = timeMins;
    this.timeMinsLbl = timeMinsLbl;
    this.timeSec = timeSec;
    this.timeSecLbl = timeSecLbl;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.totalAmount = totalAmount;
    this.tvGopayInstruction1 = tvGopayInstruction1;
    this.tvGopayInstruction2 = tvGopayInstruction2;
    this.tvGopayInstruction3 = tvGopayInstruction3;
    this.tvGopayInstruction4 = tvGopayInstruction4;
    this.tvGopayInstruction5 = tvGopayInstruction5;
    this.tvTotalTitle = tvTotalTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayWithGopayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayWithGopayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed so the root's layout params can be
    // derived from it.
    View root = inflater.inflate(R.layout.fragment_pay_with_gopay, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayWithGopayBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its resource name can be reported.
    int id;
    // While bind walks the ids, id always holds the one under test, so the single error path after
    // the block can name whichever lookup failed. With twenty-two lookups, only the first gap is
    // reported even when several views are missing.
    missingId: {
      id = R.ViewIds.btn_action;
      TextView btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.btn_chat;
      ImageView btnChat = ViewBindings.findChildViewById(rootView, id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.ViewIds.cv_timer_total;
      // Looked up as a CardView, so the layout must place a CardView or subclass under
      // cv_timer_total.
      CardView cvTimerTotal = ViewBindings.findChildViewById(rootView, id);
      if (cvTimerTotal == null) {
        break missingId;
      }

      id = R.ViewIds.div_horizontal;
      View divHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (divHorizontal == null) {
        break missingId;
      }

      id = R.ViewIds.gopay_header;
      TextView gopayHeader = ViewBindings.findChildViewById(rootView, id);
      if (gopayHeader == null) {
        break missingId;
      }

      id = R.ViewIds.layout_loading;
      // The include's root is checked for null before it is wrapped, so a missing include is
      // reported under layout_loading rather than surfacing later.
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // Only the wrapped binding is kept; the raw include view is not stored in a field.
      IncludeLoadingBinding binding_layoutLoading = IncludeLoadingBinding.bind(layoutLoading);

      id = R.ViewIds.lbl_how_to_pay;
      TextView lblHowToPay = ViewBindings.findChildViewById(rootView, id);
      if (lblHowToPay == null) {
        break missingId;
      }

      id = R.ViewIds.ll_btn_panel;
      LinearLayout llBtnPanel = ViewBindings.findChildViewById(rootView, id);
      if (llBtnPanel == null) {
        break missingId;
      }

      id = R.ViewIds.ll_timer;
      ConstraintLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.ViewIds.time_mins;
      TextView timeMins = ViewBindings.findChildViewById(rootView, id);
      if (timeMins == null) {
        break missingId;
      }

      id = R.ViewIds.time_mins_lbl;
      TextView timeMinsLbl = ViewBindings.findChildViewById(rootView, id);
      if (timeMinsLbl == null) {
        break missingId;
      }

      id = R.ViewIds.time_sec;
      TextView timeSec = ViewBindings.findChildViewById(rootView, id);
      if (timeSec == null) {
        break missingId;
      }

      id = R.ViewIds.time_sec_lbl;
      TextView timeSecLbl = ViewBindings.findChildViewById(rootView, id);
      if (timeSecLbl == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.ViewIds.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay_instruction_1;
      TextView tvGopayInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayInstruction1 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay_instruction_2;
      TextView tvGopayInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayInstruction2 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay_instruction_3;
      TextView tvGopayInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayInstruction3 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay_instruction_4;
      TextView tvGopayInstruction4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayInstruction4 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_gopay_instruction_5;
      TextView tvGopayInstruction5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGopayInstruction5 == null) {
        break missingId;
      }

      id = R.ViewIds.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      // All twenty-two lookups succeeded. The root is cast to CoordinatorLayout here, so a root of
      // another class fails with ClassCastException instead of the missing-view error.
      return new FragmentPayWithGopayBinding((CoordinatorLayout) rootView, btnAction, btnChat,
          cvTimerTotal, divHorizontal, gopayHeader, binding_layoutLoading, lblHowToPay, llBtnPanel,
          llTimer, timeMins, timeMinsLbl, timeSec, timeSecLbl, toolbar, toolbarTitle, totalAmount,
          tvGopayInstruction1, tvGopayInstruction2, tvGopayInstruction3, tvGopayInstruction4,
          tvGopayInstruction5, tvTotalTitle);
    }
    // Converts the failing id into its resource name. For example, a layout without
    // tv_gopay_instruction_5 passes the first twenty lookups and is then reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a binding returned from bind always has every field
    // set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
