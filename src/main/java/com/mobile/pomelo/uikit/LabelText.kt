/*
 * Renders the label string as Material Text with normal font weight, and other styling comes from
 * the surrounding text style.
 */
package com.mobile.pomelo.uikit

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

internal class LabelText(
    private val label: String,
) {

    @Composable
    operator fun invoke() {
        Text(
            text = label,
            fontWeight = FontWeight.Normal,
        )
    }
}
