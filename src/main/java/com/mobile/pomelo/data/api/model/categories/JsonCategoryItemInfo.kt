/*
 * Describes a category payload as Gson-mapped Kotlin data classes. The outer class holds the
 * category's id, names, product count and nested blocks for banner, filters, meta, mobile display
 * flags and brand details. Each nested class mirrors one JSON object, and @SerializedName ties its
 * fields to snake_case keys. Every property has a default, so Kotlin emits a no-argument
 * constructor and keys missing from the payload keep those defaults, while an explicit JSON null
 * still becomes null. Filters and most of its entries use var properties, and several entries add
 * fields no annotation names, such as isSelected, so the filter block can be changed in place
 * after parsing.
 */
package com.mobile.pomelo.data.api.model.categories

import com.google.gson.annotations.SerializedName

/**
 * Object-valued fields default to fresh empty instances, so a missing banner, filters, meta or
 * mobile key still yields an object, whereas brandDetails defaults to null and needs a null check.
 */
data class JsonCategoryItemInfo(
    @SerializedName("banner")
    val banner: Banner? = Banner(),
    @SerializedName("filters")
    var filters: Filters? = Filters(),
    @SerializedName("id_category")
    val idCategory: Int? = 0,
    @SerializedName("link_rewrite")
    val linkRewrite: String? = "",
    @SerializedName("meta")
    val meta: Meta? = Meta(),
    @SerializedName("mobile")
    val mobile: Mobile? = Mobile(),
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("total_products")
    val totalProducts: Int? = 0,
    @SerializedName("brand_details")
    val brandDetails: BrandDetails? = null
) {
    data class BrandMediumItem(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("url")
        val url: String? = null,
    )

    /**
     * brandMedia stays null rather than empty when its key is absent; each item pairs a type
     * string with a url.
     */
    data class BrandDetails(
        @SerializedName("brand_name")
        val brandName: String? = null,
        @SerializedName("brand_desc")
        val brandDescription: String? = null,
        @SerializedName("brand_media")
        val brandMedia: List<BrandMediumItem>? = null
    )

    data class Banner(
        @SerializedName("ios")
        val ios: String? = "",
        @SerializedName("web")
        val web: String? = "",
        @SerializedName("web_mobile")
        val webMobile: String? = ""
    )

    data class Filters(
        @SerializedName("colors")
        var colors: List<Colors>? = emptyList(),
        @SerializedName("prices")
        var prices: Prices? = Prices(),
        @SerializedName("sizes")
        var sizes: List<Sizes>? = emptyList(),
        @SerializedName("sort")
        var sort: List<Sort>? = emptyList(),
        @SerializedName("brands")
        var brands: List<Brands>? = emptyList(),
        var subcategories: List<SubCategories>? = emptyList(),
        @SerializedName("prices_diagram")
        var pricesDiagram: List<PricesDiagram>? = emptyList(),
        @SerializedName("quick_sizes")
        var quickSizes: List<String>? = emptyList(),
        @SerializedName("sustainability")
        var sustainability: List<Sustainability>? = emptyList()
    ) {
        /**
         * isSelected has no annotation and starts false, so it stays false after parsing unless
         * the payload carries an isSelected key, and being var it can be flipped later.
         */
        data class Colors(
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("reference")
            var reference: String? = "",
            @SerializedName("value")
            var value: String? = "",
            var isSelected: Boolean = false
        )

        /**
         * minPriceSelected and maxPriceSelected are non-null Ints starting at 0 and are matched by
         * field name; value holds the single figure read from the value key.
         */
        data class Prices(
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("value")
            var value: Int? = 0,
            var minPriceSelected: Int = 0,
            var maxPriceSelected: Int = 0
        )

        data class Sizes(
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("value")
            var value: String? = "",
            var isSelected: Boolean = false
        )

        /**
         * isDefault comes from is_default and may be null if the payload sends null, while
         * isSelected is a separate non-null flag starting false.
         */
        data class Sort(
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("value")
            var value: String? = "",
            @SerializedName("is_default")
            var isDefault: Boolean? = false,
            var isSelected: Boolean = false
        )

        data class Brands(
            @SerializedName("name")
            var name: String? = "",
            var isSelected: Boolean = false
        )

        data class SubCategories(
            @SerializedName("id")
            var id: Int? = 0,
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("value")
            var value: String? = "",
            var isSelected: Boolean = false
        )

        /**
         * Bounds and amount are non-null floats that default to 0f when their keys are missing.
         */
        data class PricesDiagram(
            @SerializedName("lower_bound")
            var lowerBound: Float = 0f,
            @SerializedName("upper_bound")
            var upperBound: Float = 0f,
            @SerializedName("amount")
            var amount: Float = 0f
        )

        /**
         * Unlike the other filter entries, these fields are val and non-null, so instances can't
         * be edited after parsing.
         */
        data class Sustainability(
            @SerializedName("id_feature_value")
            val idFeatureValue: Int = 0,
            @SerializedName("value")
            val value: String = ""
        )
    }

    data class Meta(
        @SerializedName("title")
        val title: String? = "",
        @SerializedName("keywords")
        val keywords: String? = "",
        @SerializedName("description")
        val description: String? = ""
    )

    /**
     * Both flags are nullable: a missing key gives false but a JSON null gives null, so a check
     * against true treats both alike.
     */
    data class Mobile(
        @SerializedName("should_display_banner")
        val shouldDisplayBanner: Boolean? = false,
        @SerializedName("should_display_text")
        val shouldDisplayText: Boolean? = false
    )
}
