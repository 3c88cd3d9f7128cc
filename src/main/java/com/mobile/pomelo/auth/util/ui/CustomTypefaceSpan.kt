package com.mobile.pomelo.auth.util.ui

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A typeface span that draws its text with the given [Typeface] (a font resource), keeping the
 * style bits the font itself lacks. A null typeface leaves the text as the family name gives it.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val tf = typeface ?: return
        val missing = (paint.typeface?.style ?: Typeface.NORMAL) and tf.style.inv()
        if (missing and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missing and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = tf
    }
}
