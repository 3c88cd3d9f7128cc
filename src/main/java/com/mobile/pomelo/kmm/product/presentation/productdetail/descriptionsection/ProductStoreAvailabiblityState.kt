package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.data.model.product.StoreEntity

/** The stores listed in the find-item-at-store sheet; null until they are known. */
data class ProductStoreAvailabiblityState(
    val itemList: List<StoreEntity>? = null,
) {
    val list: List<StoreEntity>? get() = itemList
}
