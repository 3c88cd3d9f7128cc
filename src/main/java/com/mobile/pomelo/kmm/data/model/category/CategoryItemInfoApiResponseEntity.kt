/*
 * Describes a category page response decoded with kotlinx.serialization, made of top-level fields
 * plus nested banner, filter, meta, mobile-display and brand sections. A single attribute shape,
 * FilterAttribute, serves filter options, sort entries and price-diagram points, so changing it
 * affects all three lists. Missing keys fall back to the constructor defaults, while an explicit
 * JSON null still decodes to null.
 */
package com.mobile.pomelo.kmm.data.model.category

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryItemInfoApiResponseEntity(
    val banner: Banner? = Banner(),
    var filters: List<Filter> = listOf(),
    val sort: List<FilterAttribute> = listOf(),
    @SerialName("prices_diagram")
    val pricesDiagram: List<FilterAttribute> = listOf(),
    @SerialName("id_category")
    val idCategory: Int? = 0,
    @SerialName("link_rewrite")
    val linkRewrite: String? = "",
    val meta: Meta? = Meta(),
    val mobile: Mobile? = Mobile(),
    val name: String? = "",
    val description: String? = "",
    @SerialName("total_products")
    val totalProducts: Int? = 0,
    @SerialName("brand_details")
    val brandDetails: BrandDetails? = null
) {
    @Serializable
    data class Banner(
        val ios: String? = "",
        val web: String? = "",
        @SerialName("web_mobile")
        val webMobile: String? = ""
    )

    @Serializable
    data class Filter(
        val type: String?,
        @SerialName("type_formatted")
        val typeFormatted: String?,
        val style: String?,
        val data: List<FilterAttribute> = listOf()
    )

    /**
     * No property here has a default, so with default Json settings each key must be present in
     * the input, even if only as null, or decoding fails.
     */
    @Serializable
    data class FilterAttribute(
        val name: String?,
        val value: String?,
        @SerialName("lower_bound")
        val lowerbound: Float?,
        @SerialName("upper_bound")
        val upperBound: Float?,
        val reference: String?,
        val amount: Float?
    )

    @Serializable
    data class Meta(
        val title: String? = "",
        val keywords: String? = "",
        val description: String? = ""
    )

    @Serializable
    data class Mobile(
        @SerialName("should_display_banner")
        val shouldDisplayBanner: Boolean? = false,
        @SerialName("should_display_text")
        val shouldDisplayText: Boolean? = false
    )

    /**
     * Unlike banner, meta and mobile, brand details default to null, so an absent key leaves no
     * instance.
     */
    @Serializable
    data class BrandDetails(
        @SerialName("brand_name")
        val brandName: String? = null,
        @SerialName("brand_desc")
        val brandDescription: String? = null,
        @SerialName("brand_media")
        val brandMedia: List<BrandMediumItem>? = null
    )

    @Serializable
    data class BrandMediumItem(
        val type: String? = null,
        val url: String? = null
    )
}
