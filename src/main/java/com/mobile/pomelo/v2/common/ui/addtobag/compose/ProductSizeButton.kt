/*
 * Shows a product size as an outlined button with a 2dp secondary-colour border and 16dp vertical
 * padding, passing clicks to the optional callback.
 */
package com.mobile.pomelo.v2.common.ui.addtobag.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.secondary

/**
 * onClick defaults to a no-op; an explicit null makes the click do nothing.
 */
@Composable
fun ProductSizeButton(
    size: String,
    onClick: (() -> Unit)? = {},
    modifier: Modifier = Modifier,
) {
    // The safe call lets PmlButton always get a non-null handler, even when onClick is null.
    PmlButton.Outlined(
        onClick = { onClick?.invoke() },
        text = size,
        modifier = modifier,
        borderColor = secondary,
        borderSize = 2.dp,
        contentPadding = PaddingValues(vertical = 16.dp)
    )
}
