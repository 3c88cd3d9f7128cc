/*
 * Describes the JSON body of a product search result as Gson-mapped Kotlin data classes: a
 * response holding a product list, facet maps, quick sizes, a hit count and query identifiers,
 * with nested classes for each product's badge, images, prices, stock and colour variations. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor, and keys
 * absent from the JSON keep those defaults. Data flows one way, from parsed JSON into these
 * objects; only quickSizes and isOnWishlist are var and can be changed afterwards.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

/**
 * Lists are nullable and hold nullable elements, so readers must handle null at both levels;
 * quickSizes alone defaults to an empty list rather than null when its key is missing.
 */
data class JsonSearchProductResponse(
    @SerializedName("products") val products: List<ProductListModel?>? = null,
    @SerializedName("facets") val facets: Facets? = null,
    @SerializedName("quick_sizes") var quickSizes: List<String?>? = listOf(),
    @SerializedName("totalHits") val totalHits: Int? = null,
    @SerializedName("queryID") val queryId: String? = null,
    @SerializedName("index") val index: String? = null
) {
    /**
     * A missing facet yields an empty HashMap, so a lookup on it returns null instead of failing.
     */
    data class Facets(
        @SerializedName("color") val color: Map<String, Int?> = hashMapOf(),
        @SerializedName("available_sizes") val availableSizes: Map<String, String> = hashMapOf(),
        @SerializedName("default_category") val defaultCategory: Map<String, String?> = hashMapOf()
    )

    /**
     * A product missing the flag keys gets false for each, and a missing manufacturer key gives a
     * fresh Manufacturer instance; every other field stays null.
     */
    data class ProductListModel(
        @SerializedName("badge") val badge: Badge? = null,
        @SerializedName("category_link_rewrite") val categoryLinkRewrite: String? = null,
        @SerializedName("id_category_default") val idCategoryDefault: Int? = null,
        @SerializedName("id_product") val idProduct: Int? = null,
        @SerializedName("images") val images: Images? = null,
        @SerializedName("is_back_in_stock") val isBackInStock: Boolean = false,
        @SerializedName("is_on_wishlist") var isOnWishlist: Boolean = false,
        @SerializedName("is_coming_soon") val isComingSoon: Boolean = false,
        @SerializedName("coming_soon_text") val comingSoonText: String? = null,
        @SerializedName("link_rewrite") val linkRewrite: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("prices") val prices: Prices? = null,
        @SerializedName("stock") val stock: Stock? = null,
        @SerializedName("variations") val productVariation: ProductVariation? = null,
        @SerializedName("manufacturer") val manufacturer: Manufacturer? = Manufacturer()
    ) {
        data class Badge(
            @SerializedName("type") val type: String? = null,
            @SerializedName("value") val value: String? = null
        )

        data class Images(
            @SerializedName("cover_image_path") val coverImagePath: String? = null,
            @SerializedName("flatlay_image_path") val flatlayImagePath: String? = null,
            @SerializedName("hover_image_path") val hoverImagePath: String? = null
        )

        /**
         * Each price arrives both as a Double and as a preformatted string, parsed independently,
         * so nothing here keeps the two in step.
         */
        data class Prices(
            @SerializedName("discounted_price") val discountedPrice: Double? = null,
            @SerializedName("discounted_price_formatted") val discountedPriceFormatted: String? = null,
            @SerializedName("original_price") val originalPrice: Double? = null,
            @SerializedName("original_price_formatted") val originalPriceFormatted: String? = null,
            @SerializedName("reduction") val reduction: Reduction? = null
        ) {
            data class Reduction(
                @SerializedName("amount") val amount: Double? = null,
                @SerializedName("type") val type: String? = null,
                @SerializedName("value_formatted") val valueFormatted: String? = ""
            )
        }

        data class ProductVariation(
            @SerializedName("products") val colorsProduct: List<ColorsProduct?>? = null,
            val total: Int? = 0
        ) {
            data class ColorsProduct(
                @SerializedName("id_product") val idProduct: Int? = null,
                @SerializedName("pattern_image") val patternImage: String? = null,
                val color: String? = null
            )
        }

        /**
         * A Stock built from an empty JSON object reports quantity 0, not low stock and not sold
         * out.
         */
        data class Stock(
            @SerializedName("quantity") val quantity: Int? = 0,
            @SerializedName("is_low_stock") val isLowStock: Boolean = false,
            @SerializedName("is_sold_out") val isSoldOut: Boolean = false
        )
    }
}
