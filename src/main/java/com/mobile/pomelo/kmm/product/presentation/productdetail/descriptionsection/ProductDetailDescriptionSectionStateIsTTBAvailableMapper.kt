/*
 * Decides whether TTB is offered for a product: the remote config flag ttbByShopId must be on and
 * the product type must equal "clothes".
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection

import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository

class ProductDetailDescriptionSectionStateIsTTBAvailableMapper(
    private val remoteConfig: RemoteConfigRepository,
) {
    fun invoke(entity: ProductEntity): Boolean {
        // The string comparison is case-sensitive, so "Clothes" does not match.
        return remoteConfig.ttbByShopId && entity.type == "clothes"
    }
}
