/*
 * Builds BorderStroke values from the theme: one picks its color from an enabled flag, the other
 * fixes the width to the Material outlined-button border size.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Disabled strokes use the theme's secondaryVariant color instead of primary.
 */
@Composable
fun PmlBorderStroke(
    width: Dp,
    enabled: Boolean = true,
): BorderStroke {
    val colors = MaterialTheme.colors
    return BorderStroke(
        width = width,
        color = if (enabled) colors.primary else colors.secondaryVariant,
    )
}

@Composable
fun PmlBorderStroke(
    color: Color,
): BorderStroke {
    return BorderStroke(
        width = ButtonDefaults.OutlinedBorderSize,
        color = color,
    )
}
