@file:JvmName("CustomizationKt")

package co.solvilix.android.threeds.customization

import android.content.res.AssetManager
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView

/**
 * Apply text customizations to a [TextView].
 * @receiver [Customization]
 * @param textView A [TextView] to be customized
 * @param useDefaultTextSize If false, font size of [TextView] will be updated to match with [Customization.textFontSize].
 */
fun Customization.applyStyleToText(textView: TextView, useDefaultTextSize: Boolean = false) {
    // Null properties leave the view's current color and font unchanged.
    textFontColor?.let { textView.setTextColor(it) }
    textFontName?.let { textView.setFontName(it) }
    if (!useDefaultTextSize) {
        // textFontSize is ignored when it is zero or negative.
        textView.setTextSize(textFontSize)
    }
}

/**
 * Apply text customizations to multiple [TextView] instances.
 *
 * @receiver [Customization]
 * @param textViews A [TextView] array to be customized
 * @param useDefaultTextSize If false, font size of [TextView] will be updated to match with [Customization.textFontSize].
 */
fun Customization.applyStyleToTexts(vararg textViews: TextView, useDefaultTextSize: Boolean = false) {
    textViews.forEach { applyStyleToText(it, useDefaultTextSize) }
}

/**
 * Get [Typeface] instance based on font name in the assets directory
 *
 * @receiver [String] Font name
 * @param assets The AssetManager instance for the application's package.
 */
fun String.getTypefaceInAssets(assets: AssetManager): Typeface? {
    return try {
        // The name is a path inside the assets directory. A missing or unreadable asset throws
        // RuntimeException, which is logged and yields null.
        Typeface.createFromAsset(assets, this)
    } catch (exception: RuntimeException) {
        exception.printStackTrace()
        null
    }
}

/**
 * Set font to [TextView] instance
 *
 * @receiver [TextView]
 * @param fontName The font name to be set
 */
fun TextView.setFontName(fontName: String) {
    // A font that fails to load sets the typeface to null.
    typeface = fontName.getTypefaceInAssets(context.assets)
}

/**
 * Set text color to [TextView] instance
 *
 * @receiver [TextView]
 * @param hexColor The hexadecimal color value
 */
fun TextView.setTextColor(hexColor: String) {
    val color: Int? = hexColor.toColor()
    // A string that fails to parse leaves the current color unchanged.
    if (color != null) this.setTextColor(color)
}

/**
 * Set text size to [TextView] instance
 *
 * @receiver [TextView]
 * @param textSize The text size value
 */
fun TextView.setTextSize(textSize: Int) {
    // TextView.setTextSize(float) reads the value as sp.
    if (textSize > 0) this.setTextSize(textSize.toFloat())
}

/**
 * Try to convert hexadecimal color value to android [Color] value
 *
 * @receiver [String] The hexadecimal color value
 */
fun String.toColor(): Int? {
    var color: Int? = null
    try {
        // Accepts forms such as "#RRGGBB" or "#AARRGGBB". "#FF0000" gives 0xFFFF0000. Unparseable
        // input throws IllegalArgumentException and gives null.
        color = Color.parseColor(this)
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
    return color
}
