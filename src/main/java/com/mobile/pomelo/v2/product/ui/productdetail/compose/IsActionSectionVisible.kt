/*
 * Reports true while grid item 2, the action section, is not fully shown and the list has not
 * scrolled past it.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State
import com.mobile.pomelo.kmm.base.extension.orZero

internal class IsActionSectionVisible(
    private val lazyGridState: LazyGridState,
    private val fullyVisibleIndices: State<List<Int>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Example: with fully visible indices [0, 1] and first visible index 0, the result is
        // true; [1, 2, 3] contains 2, so false; first visible index 3 also gives false.
        return !fullyVisibleIndices.value.contains(2) &&
                fullyVisibleIndices.value.firstOrNull().orZero() < 2 &&
                lazyGridState.firstVisibleItemIndex <= 2
    }
}
