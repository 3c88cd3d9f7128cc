/*
 * Typed holder for the fragment_welcome view tree, with a FrameLayout root. It holds a ViewPager2
 * of cards, a TabLayout, a start button and an included loading overlay. Both inflate overloads
 * inflate detached and pass the root to bind. bind resolves the four children in order and wraps
 * the overlay in its own IncludeLoadingBinding. The first missing child aborts binding with a
 * NullPointerException naming its id.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Binding for R.layout.fragment_welcome: the card pager, its tabs, the start button and the loading overlay.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The card pager; it and layoutTabs are only looked up here, and nothing in this class links the
   * tabs to the pages.
   */
  @NonNull
  public final ViewPager2 pagerWelcomeCards;

  @NonNull
  public final TabLayout layoutTabs;

  @NonNull
  public final Button buttonGetStarted;

  /**
   * A nested binding built from the child with the loading id, giving typed access to the
   * overlay's own views.
   */
  @NonNull
  public final IncludeLoadingBinding loading;

  private FragmentWelcomeBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pagerWelcomeCards, @NonNull TabLayout layoutTabs, @NonNull Button buttonGetStarted, @NonNull IncludeLoadingBinding loading) {
    this.rootView = rootView;
    this.pagerWelcomeCards = pagerWelcomeCards;
    this.layoutTabs = layoutTabs;
    this.buttonGetStarted = buttonGetStarted;
    this.loading = loading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the root is added below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed. Example: with pager_welcome_cards and
    // layout_tabs present but button_get_started absent, button_get_started is the id reported.
    int id;
    missingId: {
      id = R.ViewIds.pager_welcome_cards;
      ViewPager2 pagerWelcomeCards = ViewBindings.findChildViewById(rootView, id);
      if (pagerWelcomeCards == null) {
        break missingId;
      }

      id = R.ViewIds.layout_tabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R.ViewIds.button_get_started;
      Button buttonGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetStarted == null) {
        break missingId;
      }

      id = R.ViewIds.loading;
      // The include's id is on the included layout's root, so it is fetched as a plain View and
      // resolved further by its binding.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeLoadingBinding binding_loading = IncludeLoadingBinding.bind(loading);

      // The cast requires a FrameLayout root and runs only once every child was found.
      return new FragmentWelcomeBinding((FrameLayout) rootView, pagerWelcomeCards, layoutTabs, buttonGetStarted, binding_loading);
    }
    // getResourceName turns the failing numeric id into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
