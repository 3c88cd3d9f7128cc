/*
 * Fills a lazy list from ProductDetailViewState, taking one source per call: store search results
 * first, otherwise store availability, shown either as a single empty placeholder or as one row
 * per entry. Search rows report clicks through dispatch, and availability rows report them through
 * mainDispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductDetailDescriptionSectionAction

internal class StoreListBuilder(
    private val dirty: Int,
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailDescriptionSectionAction) -> Unit,
    private val mainDispatch: (ProductDetailViewAction) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val stores = state.storeSearchState?.stores
        // Search results are used only when the store list is non-empty; an empty or null list
        // falls through, and if the availability state is also null no rows are added.
        if (state.storeSearchState != null && stores?.isNotEmpty() == true) {
            scope.items(stores) { prediction ->
                PredictionItem(prediction, remember(dispatch) { PredictionClickDispatcher(dispatch) })
            }
        } else if (state.productStoreAvailabiblityState != null) {
            // A null list inside a non-null state fails this check, reaches the else branch, and
            // orEmpty turns it into zero rows.
            val shouldShowEmptyStoreAvailability = state.productStoreAvailabiblityState?.list?.isEmpty() == true
            if (shouldShowEmptyStoreAvailability) {
                scope.item {
                    EmptyStoreAvailability()
                }
            } else {

                val list = state.productStoreAvailabiblityState?.list.orEmpty()

                // Each row gets the selected size id, or zero when no size is selected.
                scope.items(list) { storeAvailability ->
                    StoreListItem(
                        storeAvailability,
                        state.descriptionSection.selectedSize?.id.orZero(),
                        remember(mainDispatch) { StoreClickDispatcher(mainDispatch) }
                    )
                }
            }
        }
    }
}
