/*
 * Supplies a lazy-grid span function that makes an item cover two columns, with one shared
 * companion instance reused by every caller.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class CategoryFullRowSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(2)
    }

    companion object {
        val fullRowSpan = CategoryFullRowSpan()
    }
}
