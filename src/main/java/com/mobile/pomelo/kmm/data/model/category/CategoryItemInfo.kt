/*
 * Gathers one category's banner, filters, sort options, price diagram, metadata, product count and
 * optional brand details into a single data class.
 */
package com.mobile.pomelo.kmm.data.model.category

/**
 * A default instance has no nulls except brandDetails; filters is the only var, so it alone can be
 * replaced after construction.
 */
data class CategoryItemInfo(
    val banner: Banner? = Banner(),
    var filters: List<Filter>? = listOf(),
    val sort: List<FilterAttributesImpl> = listOf(),
    val pricesDiagram: List<PriceDiagramAttributessImpl> = listOf(),
    val idCategory: Int? = 0,
    val linkRewrite: String? = "",
    val meta: Meta? = Meta(),
    val mobile: Mobile? = Mobile(),
    val name: String? = "",
    val description: String? = "",
    val totalProducts: Int? = 0,
    val brandDetails: BrandDetails? = null
)
