/*
 * Renders one row of a lazy list of prediction holders: it takes the holder at the given index and
 * shows it through PredictionItem, with a click handler that dispatches via
 * PredictionClickDispatcher.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.mobile.pomelo.kmm.base.presentation.mappers.product.StoreSearchState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

private class ItemContentLambda(
    private val items: List<StoreSearchState.PredictionHolder>,
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
    private val dirty: Int,
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        val holder = items[index]
        // Keyed on dispatch, so the handler is rebuilt only when a different dispatch function
        // arrives.
        val onClick = remember(dispatch) { PredictionClickDispatcher(dispatch) }
        PredictionItem(holder, onClick)
    }
}
