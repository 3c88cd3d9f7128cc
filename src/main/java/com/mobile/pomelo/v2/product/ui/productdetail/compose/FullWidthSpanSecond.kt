package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * A second shared instance that gives the same fixed span as FullWidthSpanFirst.
 */
private object FullWidthSpanSecond : (LazyGridItemSpanScope) -> GridItemSpan {
    // The item spans both columns of the grid
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan =
        GridItemSpan(2)
}
