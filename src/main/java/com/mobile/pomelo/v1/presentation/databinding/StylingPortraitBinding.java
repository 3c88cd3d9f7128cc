/*
 * Gives typed access to the styling_portrait layout: a FrameLayout root holding two RoundImageView
 * views and a title TextView. inflate creates the layout and passes its root to bind. bind looks
 * up the three children in order and builds the instance only when all are found. Otherwise it
 * throws a NullPointerException naming the first missing id, so no field of a built instance is
 * null.
 */
package com.mobile.pomelo.v1.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.presentation.view.customViews.RoundImageView;
import com.mobile.pomelo.v1.presentation.R;

public final class StylingPortraitBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RoundImageView imageBackgroundStory;

    @NonNull
    public final RoundImageView imageGroupIcon;

    @NonNull
    public final TextView tvGroupTitle;

    public StylingPortraitBinding(@NonNull FrameLayout rootView,
            @NonNull RoundImageView imageBackgroundStory, @NonNull RoundImageView imageGroupIcon,
            @NonNull TextView tvGroupTitle) {
        this.rootView = rootView;
        this.imageBackgroundStory = imageBackgroundStory;
        this.imageGroupIcon = imageGroupIcon;
        this.tvGroupTitle = tvGroupTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StylingPortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no container layout parameters and remains
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StylingPortraitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached; attachToParent only decides whether addView is called
        // afterwards.
        View root = inflater.inflate(R.layout.styling_portrait, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StylingPortraitBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id, which is reported below.
        int id;
        // id is reassigned before each search, so after a break it holds the id of the missing
        // view. For example, if image_group_icon is absent, the message names image_group_icon and
        // tv_group_title is never searched.
        missingId: {
            id = R.ViewIds.image_background_story;
            // The found view is cast to RoundImageView by the generic lookup; a plain image view
            // under this id would throw a ClassCastException here.
            RoundImageView imageBackgroundStory = ViewBindings.findChildViewById(rootView, id);
            if (imageBackgroundStory == null) {
                break missingId;
            }

            id = R.ViewIds.image_group_icon;
            RoundImageView imageGroupIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageGroupIcon == null) {
                break missingId;
            }

            id = R.ViewIds.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            // The cast needs the top view to be a FrameLayout; any other type throws a
            // ClassCastException.
            return new StylingPortraitBinding((FrameLayout) rootView, imageBackgroundStory,
                    imageGroupIcon, tvGroupTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
