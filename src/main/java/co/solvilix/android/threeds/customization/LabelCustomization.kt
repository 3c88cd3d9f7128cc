package co.solvilix.android.threeds.customization

import android.widget.TextView

/**
 *  Label customization class.
 *
 * @property headingTextColor The color to be applied to the heading texts.
 * @property headingTextFontName The font name to be applied to the heading texts.
 * @property headingTextFontSize The size of the heading texts.
 */
data class LabelCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val headingTextColor: String? = null,
    val headingTextFontName: String? = null,
    val headingTextFontSize: Int = 0
) : Customization {

    /**
     * A null heading color or font leaves the view's current value; the size is set even at its
     * default 0 unless useDefaultTextSize is true.
     */
    private fun applyStyleToHeaderText(textView: TextView, useDefaultTextSize: Boolean = false) {
        headingTextColor?.let {
            textView.setTextColor(it)
        }
        headingTextFontName?.let {
            textView.setFontName(it)
        }

        if (!useDefaultTextSize) {
            textView.setTextSize(headingTextFontSize)
        }
    }

    /**
     * Every view gets the same heading style; an empty array changes nothing.
     */
    internal fun applyStyleToHeaderTexts(textViews: Array<TextView>, useDefaultTextSize: Boolean = false) =
        textViews.forEach { applyStyleToHeaderText(it, useDefaultTextSize) }
}
