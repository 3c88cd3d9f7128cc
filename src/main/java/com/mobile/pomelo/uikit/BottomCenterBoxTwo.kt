/*
 * Lays out content the same way as BottomCenterBoxOne: a Box of fixed 48dp height and at least
 * 48dp width, with the content aligned to the bottom center.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class BottomCenterBoxTwo(
    private val content: @Composable BoxScope.() -> Unit,
) {

    @Composable
    operator fun invoke() {
        // Content taller than 48dp is still limited by the fixed height, and smaller content sits
        // at the bottom edge, not in the middle.
        Box(
            modifier = Modifier
                .defaultMinSize(
                    minWidth = 48.dp,
                )
                .height(48.dp),
            contentAlignment = Alignment.BottomCenter,
            content = {
                content()
            },
        )
    }
}
