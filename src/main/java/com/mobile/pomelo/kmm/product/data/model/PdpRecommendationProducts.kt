/*
 * Groups four recommendation lists of product items; each defaults to empty, so a section left
 * unset reads as an empty list.
 */
package com.mobile.pomelo.kmm.product.data.model

import com.mobile.pomelo.kmm.data.model.product.ProductItemEntity

data class PdpRecommendationProducts(
    val similar: List<ProductItemEntity> = emptyList(),
    val justForYou: List<ProductItemEntity> = emptyList(),
    val peopleAlsoBought: List<ProductItemEntity> = emptyList(),
    val shopTheLook: List<ProductItemEntity> = emptyList()
)
