/*
 * Wraps preview content in the theme so that it looks like a dialog: a full-size dark gray
 * backdrop with the content centered and inset horizontally. The darkTheme flag goes straight to
 * the theme.
 */
package com.mobile.pomelo.uikit.helper

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Shows [content] centered on a full-size dark gray background inside [PmlTheme].
 */
@Composable
fun PreviewDialog(
    modifier: Modifier = Modifier,
    darkTheme: Boolean = false,
    content: @Composable () -> Unit
) {
    PmlTheme(darkTheme) {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier
                .background(Color.DarkGray)
                .fillMaxSize()
        ) {
            // The caller's modifier styles only this inner box. Centering and the 32dp side
            // padding are appended after it, so they apply on top of whatever the caller set.
            androidx.compose.foundation.layout.Box(
                modifier = modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 32.dp)
            ) {
                content()
            }
        }
    }
}
