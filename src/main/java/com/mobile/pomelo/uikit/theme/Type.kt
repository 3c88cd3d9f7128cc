/*
 * Builds two Material typography sets for the UI kit, one on the Circular font family and one on
 * the Graphik TH family. Each set is created inside a lazy holder and exposed through a read-only
 * property whose getter returns the holder's value, so the first read builds the set and later
 * reads return the same instance. Headings h1 to h6 are defined here. The subtitle, body, button,
 * caption and overline styles are copied from pmlTypographyDefault or pmlTypographyTH at that
 * first read.
 */
package com.mobile.pomelo.uikit.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.mobile.pomelo.resources.R

/**
 * Three font files back five weights. The entry without a weight resolves as Normal, and the
 * medium file serves Medium, Bold and SemiBold alike, so text asking for Bold or SemiBold renders
 * with the medium face.
 */
val circularFont = FontFamily(
    Font(R.font.font_circular_regular),
    Font(R.font.font_circular_light, FontWeight.Light),
    Font(R.font.font_circular_medium, FontWeight.Medium),
    Font(R.font.font_circular_medium, FontWeight.Bold),
    Font(R.font.font_circular_medium, FontWeight.SemiBold)
)

/**
 * Uses the same weight mapping as circularFont, with the Graphik TH files.
 */
val graphikTHFont = FontFamily(
    Font(R.font.font_graphikth_regular),
    Font(R.font.font_graphikth_light, FontWeight.Light),
    Font(R.font.font_graphikth_medium, FontWeight.Medium),
    Font(R.font.font_graphikth_medium, FontWeight.Bold),
    Font(R.font.font_graphikth_medium, FontWeight.SemiBold)
)

// Set of Material typography styles to start with
private val typographyLazy = lazy {
    // Letter spacing is negative and varies with size: h1 uses -1.4976sp on 96sp, about -0.0156 of
    // the font size, while h2 uses -0.498sp on 60sp, about -0.0083. Each heading also sets
    // fontFamily itself, repeating defaultFontFamily.
    androidx.compose.material.Typography(
        defaultFontFamily = circularFont,
        h1 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 96.sp,
            fontFamily = circularFont,
            letterSpacing = (-1.4976).sp,
            lineHeight = 122.sp
        ),
        h2 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 60.sp,
            fontFamily = circularFont,
            letterSpacing = (-0.498).sp,
            lineHeight = 76.sp
        ),
        h3 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 48.sp,
            fontFamily = circularFont,
            letterSpacing = (-0.3984).sp,
            lineHeight = 60.sp
        ),
        h4 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 34.sp,
            fontFamily = circularFont,
            letterSpacing = (-0.1992).sp,
            lineHeight = 44.sp
        ),
        h5 = TextStyle(
            fontWeight = FontWeight.Normal,
            fontSize = 24.sp,
            fontFamily = circularFont,
            letterSpacing = (-0.1992).sp,
            lineHeight = 32.sp
        ),
        h6 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            fontFamily = circularFont,
            letterSpacing = (-0.15).sp,
            lineHeight = 28.sp
        ),
        subtitle1 = pmlTypographyDefault.subtitle1,
        subtitle2 = pmlTypographyDefault.subtitle2,
        body1 = pmlTypographyDefault.body1,
        body2 = pmlTypographyDefault.body2,
        button = pmlTypographyDefault.button,
        caption = pmlTypographyDefault.caption,
        overline = pmlTypographyDefault.overline
    )
}

/**
 * Differs from typographyLazy in taller line heights for h1 to h5 (h1 is 136sp against 122sp) and
 * in h5 using Medium rather than Normal. Font sizes and letter spacing match, and h6 differs only
 * in its font.
 */
private val typographyTHLazy = lazy {
    androidx.compose.material.Typography(
        defaultFontFamily = graphikTHFont,
        h1 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 96.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-1.4976).sp,
            lineHeight = 136.sp
        ),
        h2 = TextStyle(
            fontWeight = FontWeight.Light,
            fontSize = 60.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-0.498).sp,
            lineHeight = 86.sp
        ),
        h3 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 48.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-0.3984).sp,
            lineHeight = 68.sp
        ),
        h4 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 34.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-0.1992).sp,
            lineHeight = 52.sp
        ),
        h5 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 24.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-0.1992).sp,
            lineHeight = 36.sp
        ),
        h6 = TextStyle(
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            fontFamily = graphikTHFont,
            letterSpacing = (-0.15).sp,
            lineHeight = 28.sp
        ),
        subtitle1 = pmlTypographyTH.subtitle1,
        subtitle2 = pmlTypographyTH.subtitle2,
        body1 = pmlTypographyTH.body1,
        body2 = pmlTypographyTH.body2,
        button = pmlTypographyTH.button,
        caption = pmlTypographyTH.caption,
        overline = pmlTypographyTH.overline
    )
}

/**
 * The first read builds the set. Kotlin's default lazy is synchronized, so concurrent first reads
 * still produce a single instance.
 */
val typography: androidx.compose.material.Typography get() = typographyLazy.value
/**
 * Follows the same pattern for the Graphik TH set.
 */
val typographyTH: androidx.compose.material.Typography get() = typographyTHLazy.value
