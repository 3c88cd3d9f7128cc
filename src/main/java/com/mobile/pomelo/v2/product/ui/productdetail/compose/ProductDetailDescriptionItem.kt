/*
 * Renders the description section as a lazy grid item. The section receives its own slice of the
 * screen state, and each action it raises is wrapped in DescriptionSection before reaching the
 * screen's dispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.ProductDetailDescriptionSection

internal class ProductDetailDescriptionItem(
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) {
    /**
     * The grid item scope is accepted but not read. State is fixed at construction, so showing
     * newer state takes a new instance.
     */
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // A new dispatch lambda is created on each composition. It wraps actions the same way
        // DescriptionSectionActionHandler does.
        ProductDetailDescriptionSection(
            state = state.descriptionSection,
            dispatch = { action ->
                dispatch(ProductDetailViewAction.DescriptionSection(action))
            },
        )
    }
}
