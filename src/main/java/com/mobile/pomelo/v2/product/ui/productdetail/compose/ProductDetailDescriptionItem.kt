package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.ProductDetailDescriptionSection

/**
 * The view state is captured at construction, so the section only shows the description state it
 * held when this item was built.
 */
private class ProductDetailDescriptionItem(
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) : @Composable LazyGridItemScope.() -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        // A new onAction lambda is created on each composition. It wraps actions the same way
        // DescriptionSectionActionHandler does.
        ProductDetailDescriptionSection(
            state = state.descriptionSection,
            onAction = { action ->
                dispatch(ProductDetailViewAction.DescriptionSection(action))
            },
        )
    }
}
