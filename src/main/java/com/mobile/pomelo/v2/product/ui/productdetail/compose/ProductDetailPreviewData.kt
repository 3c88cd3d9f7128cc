/*
 * Fixed product detail data for previews: two image entries, a product that reuses them, a
 * voucher, and two product tiles; every field not passed keeps its constructor default.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

/** Sample data the product detail previews show. */
internal val sampleImages = listOf(
    ProductEntity.Image(path = "img/p/1/2/3/4/1234-product.jpg", imageType = "image"),
    ProductEntity.Image(path = "img/p/1/2/3/5/1235-product.jpg", imageType = "image"),
)

/**
 * Shares sampleImages, and ProductStateProvider.provide returns this same object to the
 * description section previews.
 */
internal val sampleProductEntity = ProductEntity(
    idProduct = 1234,
    description = "A relaxed linen shirt with a camp collar.",
    images = sampleImages,
)

internal val sampleVoucherEntity = VoucherItemEntity(code = "WELCOME10", voucherType = "percentage")

/**
 * Returns product tiles, not ProductEntity values, as a new list on each call.
 */
internal fun mockProductEntity(): List<ProductTileState> = listOf(
    ProductTileState(id = 1, name = "Linen shirt", originalPriceFormatted = "฿ 990"),
    ProductTileState(id = 2, name = "Wide-leg trousers", originalPriceFormatted = "฿ 1,290"),
)
