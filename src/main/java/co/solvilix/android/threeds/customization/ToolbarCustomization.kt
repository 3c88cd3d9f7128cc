/*
 * Styles an ActionBar title and a cancel menu item by copying their text into a
 * SpannableStringBuilder and setting font, size and color spans from optional customization
 * values. Both methods keep the item's current title unless override text is given. A span is
 * skipped when its font doesn't load or its color string doesn't parse.
 */
package co.solvilix.android.threeds.customization

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.appcompat.app.ActionBar

/**
 * A textFontSize of zero or less means no size span is set.
 */
data class ToolbarCustomization(
    override val textFontName: String? = null,
    override val textFontColor: String? = null,
    override val textFontSize: Int = 0,
    val backgroundColor: String? = null,
    val headerText: String? = null,
    val buttonText: String? = null
) : Customization {
    /**
     *  apply styles to the given ActionBar
     *
     */
    internal fun applyStyleToActionBar(actionBar: ActionBar) {
        val title = headerText ?: actionBar.title.toString()
        val typeFace = textFontName?.let { fontName ->
            return@let fontName.getTypefaceInAssets(actionBar.themedContext.assets)
        }

        val text = SpannableStringBuilder(title)
        if (typeFace != null) {
            // Each span covers the whole title, from 0 to its length.
            text.setSpan(FontTypefaceSpan(typeFace), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        if (textFontSize > 0) {
            // The true flag reads the size in dp, so 18 gives an 18dp title.
            text.setSpan(AbsoluteSizeSpan(textFontSize, true), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        textFontColor?.let { hex -> hex.toColor()?.let { color -> text.setSpan(ForegroundColorSpan(color.toInt()), 0, title.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) } }
        actionBar.title = text
        // The background color is set apart from the title spans.
        backgroundColor?.let { hex -> hex.toColor()?.let { color -> actionBar.setBackgroundDrawable(ColorDrawable(color.toInt())) } }
    }

    /**
     *  apply styles to the cancel menu item
     *
     */
    internal fun applyStyleToCancelMenu(context: Context, menu: MenuItem) {
        val menuTitle = buttonText ?: menu.title
        val text = SpannableStringBuilder(menuTitle)
        // The menu item gets no size span, only font and color.
        textFontName?.let { fontName ->
            fontName.getTypefaceInAssets(context.assets)?.let { typeface ->
                text.setSpan(FontTypefaceSpan(typeface), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        textFontColor?.let { hex -> hex.toColor()?.let { color -> text.setSpan(ForegroundColorSpan(color.toInt()), 0, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) } }
        menu.title = text
    }
}
