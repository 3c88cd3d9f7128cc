/*
 * Pairs the upsell product list with a nullable carrier shipping message.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity

data class GetProductUpsellsUseCaseResult(
    val products: List<ProductItemEntity>,
    val message: String?
)
