/*
 * Exposes the grid's fullyVisibleIndices as a provider, read fresh on every call.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridState

internal class FullyVisibleIndicesProvider(
    private val lazyGridState: LazyGridState
) : () -> List<Int> {
    override fun invoke(): List<Int> = lazyGridState.fullyVisibleIndices
}
