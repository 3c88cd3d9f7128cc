package com.mobile.pomelo.presentation.view.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/** Thin banner strip that rotates through its messages while started. */
class SkinnyBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs) {

    /** Rotates only with something to rotate to (Robolectric's ViewFlipper divides by the child count). */
    fun start() { if (childCount > 1) startFlipping() }

    fun cancel() = stopFlipping()
}
