package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * One shared instance whose span never depends on the item or the scope.
 */
private object FullWidthSpanFirst : (LazyGridItemSpanScope) -> GridItemSpan {
    // The item spans both columns of the grid
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(2)
}
