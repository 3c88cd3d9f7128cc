/*
 * Wraps the Material Divider and defaults its color to the theme's secondary color; a preview
 * shows it inside PmlTheme.
 */
package com.mobile.pomelo.uikit

import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The default color is read from the enclosing MaterialTheme during composition.
 */
@Composable
fun PmlDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.secondary
) {
    Divider(
        modifier = modifier,
        color = color,
    )
}

@Preview(
    name = "Default",
    group = "Divider"
)
@Composable
fun Preview_PmlDivider() {
    PmlTheme {
        PmlDivider()
    }
}
