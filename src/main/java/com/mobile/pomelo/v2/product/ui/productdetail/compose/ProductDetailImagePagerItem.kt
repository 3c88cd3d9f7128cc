/*
 * Places the image pager as a lazy grid item. It passes the grid's scroll state, the expanded
 * height, the whole screen state and dispatch unchanged to
 * ProductDetailImagePagerSectionContainer.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState

internal class ProductDetailImagePagerItem(
    private val lazyGridState: LazyGridState,
    private val expandedHeight: Float,
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // The scope parameter is not read. Every input comes from the constructor values fixed
        // when the item was built.
        ProductDetailImagePagerSectionContainer(
            lazyGridState = lazyGridState,
            expandedHeight = expandedHeight,
            state = state,
            dispatch = dispatch,
        )
    }
}
