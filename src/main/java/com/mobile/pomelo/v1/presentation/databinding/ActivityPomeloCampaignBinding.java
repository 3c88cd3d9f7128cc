/*
 * Binds the campaign screen layout: a FrameLayout root with a CoordinatorLayout, a FrameLayout
 * content area, a toolbar and a toolbar title among its descendants. Either inflate overload
 * creates the tree and forwards the root to bind. bind resolves four children by id in a fixed
 * order and throws with the resource name of the first one absent. The holder is built only after
 * every lookup succeeds.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v1.presentation.R;

public final class ActivityPomeloCampaignBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CoordinatorLayout clRootContainer;

  @NonNull
  public final FrameLayout flPomeloCampaign;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarCampaign;

  public ActivityPomeloCampaignBinding(@NonNull FrameLayout rootView,
      @NonNull CoordinatorLayout clRootContainer, @NonNull FrameLayout flPomeloCampaign,
      @NonNull Toolbar toolbar, @NonNull TextView tvToolbarCampaign) {
    this.rootView = rootView;
    this.clRootContainer = clRootContainer;
    this.flPomeloCampaign = flPomeloCampaign;
    this.toolbar = toolbar;
    this.tvToolbarCampaign = tvToolbarCampaign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPomeloCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPomeloCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the new layout rather than the parent; the manual
    // addView requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pomelo_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPomeloCampaignBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order of lookups decides which id is reported; for example, a layout missing both
    // fl_pomelo_campaign and tv_toolbar_campaign reports fl_pomelo_campaign.
    missingId: {
      id = R.ViewIds.cl_root_container;
      CoordinatorLayout clRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (clRootContainer == null) {
        break missingId;
      }

      id = R.ViewIds.fl_pomelo_campaign;
      FrameLayout flPomeloCampaign = ViewBindings.findChildViewById(rootView, id);
      if (flPomeloCampaign == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_toolbar_campaign;
      TextView tvToolbarCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarCampaign == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; otherwise ClassCastException is thrown
      // here.
      return new ActivityPomeloCampaignBinding((FrameLayout) rootView, clRootContainer,
          flPomeloCampaign, toolbar, tvToolbarCampaign);
    }
    // Reached only by a break, so id still holds the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
