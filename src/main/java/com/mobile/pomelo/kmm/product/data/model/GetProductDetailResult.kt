/*
 * Bundles a product entity with a list of voucher entities as a single result.
 */
package com.mobile.pomelo.kmm.product.data.model

import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity

data class GetProductDetailResult(
    val product: ProductEntity,
    val vouchers: List<VoucherItemEntity>
)
