/*
 * Builds two typography sets from one table of sizes. pmlTypography fills every PmlTypography slot
 * through style and scales only line heights by a factor; font sizes and letter spacing stay the
 * same. The Latin and Thai sets are lazy, so each is built once on its first read and then shared.
 * The two Showkase objects expose a subset of each set through getters that read those lazy
 * values.
 */
package com.mobile.pomelo.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The text styles that the screens read through PmlTheme.typography. */
data class PmlTypography(
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
    val subtitle1: TextStyle,
    val subtitle2: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val bodyMainBold: TextStyle,
    val caption: TextStyle,
    val overline: TextStyle,
    val button: TextStyle,
    val manropeButton: TextStyle,
    val price1: TextStyle,
    val price2: TextStyle,
    val h3: TextStyle,
)

/**
 * Sizes and line heights are whole sp, and letter spacing defaults to 0 sp.
 */
private fun style(font: FontFamily, weight: FontWeight, size: Int, line: Int, spacing: TextUnit = 0.sp) =
    TextStyle(fontFamily = font, fontWeight = weight, fontSize = size.sp, lineHeight = line.sp, letterSpacing = spacing)

/**
 * Each line height is the base times lineScale, cut down to an Int. With 1f the values stay as
 * written. With 1.15f, 32 becomes 36.8 and then 36, and 16 becomes 18.4 and then 18.
 */
private fun pmlTypography(font: FontFamily, lineScale: Float) = PmlTypography(
    title1 = style(font, FontWeight.Medium, 24, (32 * lineScale).toInt()),
    title2 = style(font, FontWeight.Medium, 20, (28 * lineScale).toInt()),
    title3 = style(font, FontWeight.Medium, 18, (24 * lineScale).toInt()),
    title4 = style(font, FontWeight.Medium, 16, (22 * lineScale).toInt()),
    subtitle1 = style(font, FontWeight.Medium, 16, (24 * lineScale).toInt(), 0.15.sp),
    subtitle2 = style(font, FontWeight.Medium, 14, (20 * lineScale).toInt(), 0.1.sp),
    body1 = style(font, FontWeight.Normal, 16, (24 * lineScale).toInt(), 0.15.sp),
    body2 = style(font, FontWeight.Normal, 14, (20 * lineScale).toInt(), 0.1.sp),
    bodyMainBold = style(font, FontWeight.Bold, 14, (20 * lineScale).toInt()),
    caption = style(font, FontWeight.Normal, 12, (16 * lineScale).toInt(), 0.4.sp),
    overline = style(font, FontWeight.Medium, 10, (16 * lineScale).toInt(), 1.5.sp),
    button = style(font, FontWeight.Medium, 14, (16 * lineScale).toInt(), 0.5.sp),
    manropeButton = style(font, FontWeight.SemiBold, 14, (16 * lineScale).toInt(), 0.5.sp),
    price1 = style(font, FontWeight.Medium, 16, (24 * lineScale).toInt()),
    price2 = style(font, FontWeight.Normal, 14, (20 * lineScale).toInt()),
    h3 = style(font, FontWeight.Medium, 48, (60 * lineScale).toInt(), (-0.3984).sp),
)

/** Latin set (Circular). */
val pmlTypographyDefault: PmlTypography by lazy { pmlTypography(circularFont, 1f) }

/** Thai set (Graphik TH): the same sizes with taller lines, as in Type.kt. */
val pmlTypographyTH: PmlTypography by lazy { pmlTypography(graphikTHFont, 1.15f) }

/** The styles that the Showkase metadata browses (com.airbnb.android.showkase). */
object ShowkasePmlTypography {
    /**
     * Each getter reads the lazy set, so the first read anywhere builds it. The object exposes
     * twelve styles and leaves out title4, bodyMainBold, manropeButton and h3.
     */
    val body1 get() = pmlTypographyDefault.body1
    val body2 get() = pmlTypographyDefault.body2
    val button get() = pmlTypographyDefault.button
    val caption get() = pmlTypographyDefault.caption
    val overline get() = pmlTypographyDefault.overline
    val price1 get() = pmlTypographyDefault.price1
    val price2 get() = pmlTypographyDefault.price2
    val subtitle1 get() = pmlTypographyDefault.subtitle1
    val subtitle2 get() = pmlTypographyDefault.subtitle2
    val title1 get() = pmlTypographyDefault.title1
    val title2 get() = pmlTypographyDefault.title2
    val title3 get() = pmlTypographyDefault.title3
}

/**
 * The same twelve styles as the Latin object, taken from the Thai set with its taller lines.
 */
object ShowkasePmlTypographyTH {
    val body1 get() = pmlTypographyTH.body1
    val body2 get() = pmlTypographyTH.body2
    val button get() = pmlTypographyTH.button
    val caption get() = pmlTypographyTH.caption
    val overline get() = pmlTypographyTH.overline
    val price1 get() = pmlTypographyTH.price1
    val price2 get() = pmlTypographyTH.price2
    val subtitle1 get() = pmlTypographyTH.subtitle1
    val subtitle2 get() = pmlTypographyTH.subtitle2
    val title1 get() = pmlTypographyTH.title1
    val title2 get() = pmlTypographyTH.title2
    val title3 get() = pmlTypographyTH.title3
}
