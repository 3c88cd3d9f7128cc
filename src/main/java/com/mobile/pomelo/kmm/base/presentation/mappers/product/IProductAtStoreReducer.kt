package com.mobile.pomelo.kmm.base.presentation.mappers.product

import com.mobile.pomelo.kmm.base.presentation.itematstorelist.ProductAtStoreListAction
import com.mobile.pomelo.kmm.data.model.product.StoreItemEntity
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import kotlinx.coroutines.CoroutineScope

/** Handles the find-item-at-store actions of the product page over the stores that hold it. */
interface IProductAtStoreReducer {
    fun execute(
        scope: CoroutineScope,
        action: ProductAtStoreListAction,
        stores: List<StoreItemEntity>,
        askPermission: () -> Unit,
        setState: ((ProductDetailViewState) -> ProductDetailViewState) -> Unit
    )
}
