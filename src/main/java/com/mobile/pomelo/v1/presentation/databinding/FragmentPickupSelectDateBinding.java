/*
 * Holds typed references to the views of the fragment_pickup_select_date layout, whose root is a
 * CoordinatorLayout. Both inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called directly on a root that is already inflated. bind looks up each required
 * child by id in a fixed order and passes them all to the constructor. If any lookup fails it
 * throws instead of returning a partly filled object, so every field of a returned instance refers
 * to a view found in the layout.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.ui.views.TextField;
import com.mobile.pomelo.v1.presentation.R;

public final class FragmentPickupSelectDateBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind stores the same object here and in
   * mainContent.
   */
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnAction;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final CardView cvDate;

  @NonNull
  public final CardView cvTime;

  /**
   * Never looked up by id: bind casts the root view itself into this field, so it is the same
   * instance as rootView.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final RadioGroup rgTimesContainer;

  @NonNull
  public final TextField tfSpinnerDates;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSelectTimeTitle;

  public FragmentPickupSelectDateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAction, @NonNull ConstraintLayout constraintLayout2,
      @NonNull CardView cvDate, @NonNull CardView cvTime, @NonNull CoordinatorLayout mainContent,
      @NonNull RadioGroup rgTimesContainer, @NonNull TextField tfSpinnerDates,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvSelectTimeTitle) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.constraintLayout2 = constraintLayout2;
    this.cvDate = cvDate;
    this.cvTime = cvTime;
    this.mainContent = mainContent;
    this.rgTimesContainer = rgTimesContainer;
    this.tfSpinnerDates = tfSpinnerDates;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvSelectTimeTitle = tvSelectTimeTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root is inflated with no layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added separately below; bind then receives the
    // layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_pickup_select_date, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupSelectDateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each check first stores its id in id and only then looks the view up, so a break from any
      // check leaves id holding the view that failed; any reordering must keep the assignment
      // before the lookup.
      id = R.ViewIds.btn_action;
      AppCompatButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.ViewIds.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.ViewIds.cv_date;
      CardView cvDate = ViewBindings.findChildViewById(rootView, id);
      if (cvDate == null) {
        break missingId;
      }

      id = R.ViewIds.cv_time;
      CardView cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the root is not a CoordinatorLayout this throws
      // ClassCastException before the views after it are checked.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.ViewIds.rg_times_container;
      RadioGroup rgTimesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rgTimesContainer == null) {
        break missingId;
      }

      id = R.ViewIds.tf_spinner_dates;
      TextField tfSpinnerDates = ViewBindings.findChildViewById(rootView, id);
      if (tfSpinnerDates == null) {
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

      id = R.ViewIds.tv_select_time_title;
      TextView tvSelectTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTimeTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new FragmentPickupSelectDateBinding((CoordinatorLayout) rootView, btnAction,
          constraintLayout2, cvDate, cvTime, mainContent, rgTimesContainer, tfSpinnerDates, toolbar,
          toolbarTitle, tvSelectTimeTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // names the failing view, such as one ending in id/cv_time, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
