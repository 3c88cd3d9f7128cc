package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.mobile.pomelo.v1.presentation.R;

/**
 * Holds the views of R.layout.fragment_welcome.
 */
public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 pagerWelcomeCards;

  @NonNull
  public final TabLayout layoutTabs;

  private FragmentWelcomeBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 pagerWelcomeCards, @NonNull TabLayout layoutTabs) {
    this.rootView = rootView;
    this.pagerWelcomeCards = pagerWelcomeCards;
    this.layoutTabs = layoutTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.pager_welcome_cards;
      ViewPager2 pagerWelcomeCards = ViewBindings.findChildViewById(rootView, id);
      if (pagerWelcomeCards == null) {
        break missingId;
      }

      id = R.id.layout_tabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      return new FragmentWelcomeBinding((LinearLayout) rootView, pagerWelcomeCards, layoutTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
