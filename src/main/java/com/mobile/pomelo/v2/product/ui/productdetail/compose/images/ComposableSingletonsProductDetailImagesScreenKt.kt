/*
 * Defines two composable lambdas, run with a PmlThemeScope receiver, that each draw one arrow
 * control inside a ConstraintLayout with an empty click handler.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val leftArrowPreview: @Composable PmlThemeScope.() -> Unit =
    { ConstraintLayout {
            // The bare Modifier companion adds no size or position constraints.
            LeftArrow(modifier = Modifier, onClick = {})
        } }

/**
 * Same as leftArrowPreview, for the right arrow.
 */
internal val rightArrowPreview: @Composable PmlThemeScope.() -> Unit =
    { ConstraintLayout {
            RightArrow(modifier = Modifier, onClick = {})
        } }
