/*
 * A custom snackbar built on BaseTransientBottomBar, using a SnackbarView for content. make finds
 * a host through findSuitableParent and applies the given padding. It then sets the message, the
 * optional action and the duration, and picks a fade animation. The init block first clears the
 * bar's background and padding, so make's padding is the only one applied.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mobile.pomelo.common.R
import com.mobile.pomelo.presentation.utils.PaddingConfiguration

class PomeloSnackbar private constructor(parent: ViewGroup, view: SnackbarView) :
    BaseTransientBottomBar<PomeloSnackbar>(parent, view, view) {

    init {
        // The background turns transparent and the padding drops to zero so only the
        // SnackbarView's own look shows.
        this.view.setBackgroundColor(ContextCompat.getColor(this.view.context, android.R.color.transparent))
        this.view.setPadding(0, 0, 0, 0)
    }

    fun setAction(text: CharSequence?, action: (() -> Unit)? = null): PomeloSnackbar? {
        // With null text the action view is left untouched and gets no click listener.
        if (text == null) return this

        view.findViewById<TextView>(R.Id.snackbar_action).apply {
            this.text = text
            visibility = View.VISIBLE
            // The caller's action runs first, then the bar dismisses itself.
            setOnClickListener {
                action?.invoke()
                dismiss()
            }
        }
        return this
    }

    fun setText(text: CharSequence?): PomeloSnackbar {
        view.findViewById<TextView>(R.Id.snackbar_text).apply {
            this.text = text
            // Tapping the message text also dismisses the bar.
            setOnClickListener { dismiss() }
        }
        return this
    }

    companion object {
        fun make(
            view: View,
            message: CharSequence,
            duration: Int = LENGTH_LONG,
            actionText: CharSequence? = null,
            action: (() -> Unit)? = null,
            paddingConfiguration: PaddingConfiguration = PaddingConfiguration()
        ): PomeloSnackbar {
            // Fails fast when no CoordinatorLayout or FrameLayout is found above the view.
            val suitableParent = view.findSuitableParent()
                ?: throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

            // The same SnackbarView serves as both the content view and the content-view callback.
            return PomeloSnackbar(suitableParent, SnackbarView(suitableParent.context, null, 0)).apply {
                this.view.setPadding(
                    paddingConfiguration.leftPadding,
                    paddingConfiguration.topPadding,
                    paddingConfiguration.rightPadding,
                    paddingConfiguration.bottomPadding
                )
                setText(message)
                setAction(actionText, action)
                setDuration(duration)
                setAnimationMode(ANIMATION_MODE_FADE)
            }
        }
    }
}

/**
 * Walks up from the view itself. A CoordinatorLayout or the window's content FrameLayout is
 * returned at once. Any other FrameLayout is kept as a fallback, and each later one replaces it.
 * Example: the view sits in FrameLayout A inside FrameLayout B, with neither being content: the
 * result is B.
 */
fun View?.findSuitableParent(): ViewGroup? {
    var view = this
    var target: ViewGroup? = null

    //Iterate through the parents to find the CoordinatorLayout
    do {
        if (view is CoordinatorLayout) {
            return view
        } else if (view is FrameLayout) {
            if (view.id == android.R.id.content) {
                return view
            } else {
                target = view
            }
        }
        // The safe cast ends the walk when the parent is not a View, as at the top of the
        // hierarchy.
        view = view?.parent as? View
    } while (view != null)

    return target
}
