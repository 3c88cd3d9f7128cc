/*
 * Inflates view_snackbar into this frame and implements ContentViewCallback. Through that
 * interface the snackbar asks this view to fade its content in and out with the given delay and
 * duration.
 */
package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.google.android.material.snackbar.ContentViewCallback
import com.mobile.pomelo.common.databinding.ViewSnackbarBinding

/** Content of a [PomeloSnackbar]: the message and the action (view_snackbar), faded in and out. */
class SnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ContentViewCallback {

    init {
        ViewSnackbarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun animateContentIn(delay: Int, duration: Int) {
        // Alpha is reset to 0 first, so the fade-in always starts from invisible.
        alpha = 0f
        animate().alpha(1f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        // The fade-out starts from whatever alpha the view has at that moment.
        animate().alpha(0f).setStartDelay(delay.toLong()).setDuration(duration.toLong()).start()
    }
}
