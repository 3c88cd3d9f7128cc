/*
 * Binds the view_snackbar layout, giving typed access to the message text and the action text
 * inside a ConstraintLayout root. Both inflate overloads delegate to bind, which looks up the two
 * children by id and throws an exception naming the first one missing.
 */
package com.mobile.pomelo.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.pomelo.common.R;

public final class ViewSnackbarBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView snackbarAction;

    @NonNull
    public final TextView snackbarText;

    public ViewSnackbarBinding(@NonNull ConstraintLayout rootView,
                               @NonNull TextView snackbarAction, @NonNull TextView snackbarText) {
        this.rootView = rootView;
        this.snackbarAction = snackbarAction;
        this.snackbarText = snackbarText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the view is neither attached nor given layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSnackbarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.view_snackbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSnackbarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId:
        {
            // snackbar_action is checked first, so if both children are absent the error names
            // snackbar_action.
            id = R.Id.snackbar_action;
            TextView snackbarAction = ViewBindings.findChildViewById(rootView, id);
            if (snackbarAction == null) {
                break missingId;
            }

            id = R.Id.snackbar_text;
            TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
            if (snackbarText == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed, so a non-ConstraintLayout
            // root that has both children throws ClassCastException rather than the missing-view
            // error.
            return new ViewSnackbarBinding((ConstraintLayout) rootView, snackbarAction, snackbarText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
