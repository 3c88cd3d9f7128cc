/*
 * Supplies single-product lists for the size guide previews: one marked isNewSizeGuide, one with
 * defaults only.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import com.mobile.pomelo.kmm.data.model.product.ProductEntity

/** Products for the size guide previews. */
internal object ProductResourceFactory {
    fun buildProduct(): List<ProductEntity> = listOf(ProductEntity(idProduct = 1, isNewSizeGuide = true))

    fun buildProductDetail(): List<ProductEntity> = listOf(ProductEntity(idProduct = 2))
}

/**
 * Both conversions return the same list, unchanged.
 */
internal fun List<ProductEntity>.toCmdataEntities(): List<ProductEntity> = this
internal fun List<ProductEntity>.toInternationalOnlyEntities(): List<ProductEntity> = this
