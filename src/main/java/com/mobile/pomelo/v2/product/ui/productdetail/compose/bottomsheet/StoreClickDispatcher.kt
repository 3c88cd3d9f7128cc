/*
 * Maps a clicked store to a ClickOnStore action carrying only the store's id, and sends it through
 * the main view dispatch rather than the description-section one.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.bottomsheet

import com.mobile.pomelo.kmm.data.model.product.StoreEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

internal class StoreClickDispatcher(
    private val mainDispatch: (ProductDetailViewAction) -> Unit,
) : (StoreEntity) -> Unit {
    override fun invoke(store: StoreEntity) {
        mainDispatch(ProductDetailViewAction.ClickOnStore(store.id))
    }
}
