/*
 * View binding for the inbox content cards layout. inflate loads the layout, then bind finds its
 * three required child views by id and wraps them together with the root LinearLayout. If any
 * child is missing, binding stops with a NullPointerException that names its id, so the layout
 * must keep all three ids.
 */
package com.mobile.pomelo.v2.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.v2.profile.R;

public final class FragmentInboxContentCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ComposeView composeviewCartBadge;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final Toolbar toolbarInbox;

  private FragmentInboxContentCardsBinding(@NonNull LinearLayout rootView,
      @NonNull ComposeView composeviewCartBadge,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull Toolbar toolbarInbox) {
    this.rootView = rootView;
    this.composeviewCartBadge = composeviewCartBadge;
    this.fragmentContainerView = fragmentContainerView;
    this.toolbarInbox = toolbarInbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInboxContentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxContentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so a given parent only supplies layout params; the view
    // is added below only when asked.
    View root = inflater.inflate(R.layout.fragment_inbox_content_cards, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxContentCardsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so after a break, id holds the first id that was
    // not found.
    missingId: {
      id = R.id.composeview_cart_badge;
      ComposeView composeviewCartBadge = ViewBindings.findChildViewById(rootView, id);
      if (composeviewCartBadge == null) {
        break missingId;
      }
      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }
      id = R.id.toolbar_inbox;
      Toolbar toolbarInbox = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInbox == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentInboxContentCardsBinding((LinearLayout) rootView, composeviewCartBadge,
          fragmentContainerView, toolbarInbox);
    }
    // getResourceName gives the full package:id/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
