package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Thin banner strip that rotates through its messages while started. */
class SkinnyBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    fun start() = startFlipping()

    fun cancel() = stopFlipping()
}
