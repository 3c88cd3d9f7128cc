/*
 * Declares fifteen grid cells, each drawn by the shared cell lambda with its index.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridScope

internal val CategoryBottomItemItemsLambda: LazyGridScope.() -> Unit = {
    items(15, itemContent = CategoryBottomItemComposables.categoryBottomItemCell)
}
