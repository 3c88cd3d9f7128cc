package co.solvilix.android.threeds.customization

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * The font TypefaceSpan class
 * @property typeface [Typeface] instance
 */
class FontTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

    /**
     * Apply new [Typeface] to [Paint]
     * @param paint: [Paint]
     */
    private fun apply(paint: Paint) {
        // Fakes styles the old typeface had that the new one lacks. Old BOLD|ITALIC (3) with new
        // BOLD (1) gives 3 and not 1 = 2, so only italic is faked.
        val oldStyle: Int = paint.typeface?.style ?: 0
        val fakeStyle: Int = oldStyle and typeface.style.inv()
        if (fakeStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fakeStyle and Typeface.ITALIC != 0) {
            // A negative skew slants glyphs to the right to fake italic.
            paint.textSkewX = -0.25f
        }
        paint.typeface = typeface
    }

    /**
     * A new set of attributes which affect the appearance of the text.
     */
    override fun updateDrawState(textPaint: TextPaint?) {
        // A null paint is ignored.
        textPaint?.let { apply(it) }
    }

    /**
     * Positioning attributes of text span for font
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        // Measuring applies the same changes, so measured widths match drawn text.
        apply(textPaint)
    }
}
