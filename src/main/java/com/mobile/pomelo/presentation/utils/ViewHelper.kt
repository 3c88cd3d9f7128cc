/*
 * Extension helpers for views: converting dp to pixels, showing or building PomeloSnackbar
 * messages, and changing single margins.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.mobile.pomelo.presentation.view.customViews.PomeloSnackbar
import com.mobile.pomelo.resources.R

/**
 * Converts using the display density and truncates toward zero, e.g. 10.5 dp at density 2.0 gives
 * 21 px, and 0.3 dp at 2.625 gives 0.
 */
fun Context.dpToPx(dp: Float) =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    ).toInt()

/**
 * JvmOverloads lets Java callers leave out the trailing defaulted parameters.
 */
@JvmOverloads
fun View.showSnackBar(
    message: CharSequence,
    duration: Int = BaseTransientBottomBar.LENGTH_LONG,
    actionText: CharSequence? = null,
    action: (() -> Unit)? = null
) {
    PomeloSnackbar.make(this, message, duration, actionText, action).show()
}

/**
 * Returns the snackbar without showing it, so the caller can adjust it and call show itself.
 */
fun View.makeSnackBar(
    message: CharSequence,
    duration: Int = BaseTransientBottomBar.LENGTH_LONG,
    actionText: CharSequence? = null,
    action: (() -> Unit)? = null,
    paddingConfiguration: PaddingConfiguration = PaddingConfiguration()
) = PomeloSnackbar.make(this, message, duration, actionText, action, paddingConfiguration)

/**
 * Pads all four sides with the same anchored_snackbar_padding dimension and anchors the bar to the
 * receiver view, so it appears above that view instead of at the screen bottom.
 */
@JvmOverloads
fun View.showAnchoredSnackBar(
    message: CharSequence,
    duration: Int = BaseTransientBottomBar.LENGTH_LONG,
    actionText: CharSequence? = null,
    action: (() -> Unit)? = null,
    paddingConfiguration: PaddingConfiguration = PaddingConfiguration(
        resources.getDimensionPixelSize(R.dimen.anchored_snackbar_padding),
        resources.getDimensionPixelSize(R.dimen.anchored_snackbar_padding),
        resources.getDimensionPixelSize(R.dimen.anchored_snackbar_padding),
        resources.getDimensionPixelSize(R.dimen.anchored_snackbar_padding)
    )
) {
    PomeloSnackbar.make(this, message, duration, actionText, action, paddingConfiguration).apply {
        setAnchorView(this@showAnchoredSnackBar)
    }.show()
}

fun View.updateMargin(
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    // The cast throws ClassCastException if the parent gave this view params without margins; null
    // arguments leave that margin unchanged.
    val params = this.layoutParams as ViewGroup.MarginLayoutParams
    params.apply {
        left?.let { leftMargin = it }
        top?.let { topMargin = it }
        right?.let { rightMargin = it }
        bottom?.let { bottomMargin = it }
    }
    // Assigning the params back makes the view request a new layout with the changed margins.
    this.layoutParams = params
}
