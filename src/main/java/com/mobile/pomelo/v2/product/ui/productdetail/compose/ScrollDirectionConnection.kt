package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

/**
 * Reports the scroll direction without consuming any scroll, so nested scrolling behaves as if
 * this connection were absent.
 */
class ScrollDirectionConnection(
    private val onScrollDirectionChanged: (isScrollingDown: Boolean) -> Unit,
) : NestedScrollConnection {
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset {

        // Only react to vertical scrolls larger than the threshold.

        if (abs(available.y) > 30f) {

            // Positive available.y counts as down, and the callback may fire repeatedly with the
            // same value.
            val isScrollingDown = available.y > 0

            // Report the scroll direction; nothing is consumed.

            this.onScrollDirectionChanged(isScrollingDown)

        }

        return Offset.Zero

    }
}
