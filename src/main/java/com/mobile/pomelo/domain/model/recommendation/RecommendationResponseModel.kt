/*
 * Describes the JSON shape of a recommendation response so that Gson can map it into nested data
 * classes: a list of recommendation blocks, each holding products, categories and an optional "see
 * more" link. Properties whose names already match their JSON keys have no @SerializedName, and
 * the rest map snake_case keys to camelCase. Every property is nullable and has a default, so a
 * missing key keeps the default while an explicit JSON null still gives null, and callers must
 * null-check at each level.
 */
package com.mobile.pomelo.domain.model.recommendation

import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.product.Manufacturer

data class RecommendationResponseModel(
    @SerializedName("recommendations") val recommendations: List<Recommendation?>? = null
) {
    data class Recommendation(
        val products: List<Product>? = null,
        val type: String? = "",
        val categories: List<Categories>? = null,
        val cta: CtaSeeMore? = null
    ) {
        data class Product(
            val badge: Badge? = null,
            @SerializedName("category_link_rewrite") val categoryLinkRewrite: String? = "",
            @SerializedName("id_category_default") val idCategoryDefault: Int? = 0,
            @SerializedName("id_product") val idProduct: Int? = 0,
            @SerializedName("attributes") val attributes: List<Attribute?>? = null,
            val images: Images? = null,
            @SerializedName("is_on_wishlist") var isOnWishlist: Boolean? = false,
            @SerializedName("is_back_in_stock") val isBackInStock: Boolean? = false,
            @SerializedName("link_rewrite") val linkRewrite: String? = "",
            val name: String? = "",
            val prices: Prices? = null,
            val stock: Stock? = null,
            @SerializedName("manufacturer") val manufacturer: Manufacturer? = Manufacturer()
        ) {
            data class Badge(
                val type: String? = "",
                val value: String? = ""
            )
            data class Images(
                @SerializedName("cover_image_path") val coverImagePath: String? = "",
                @SerializedName("flatlay_image_path") val flatlayImagePath: String? = "",
                @SerializedName("hover_image_path") val hoverImagePath: String? = ""
            )
            /**
             * Holds raw numbers and preformatted strings side by side, and nothing here keeps each
             * pair consistent.
             */
            data class Prices(
                @SerializedName("original_price") val originalPrice: Double? = 0.0,
                @SerializedName("original_price_formatted") val originalPriceFormatted: String? = "",
                @SerializedName("discounted_price") val discountedPrice: Double? = 0.0,
                @SerializedName("discounted_price_formatted") val discountedPriceFormatted: String? = "",
                val reduction: Reduction? = null,
            ) {
                /**
                 * Its fields default to null rather than 0.0, so an absent amount can be told
                 * apart from a zero reduction.
                 */
                data class Reduction(
                    val type: String? = null,
                    val amount: Double? = null,
                    @SerializedName("value_formatted") val valueFormatted: String? = null
                )
            }
            data class Stock(
                val quantity: Int? = 0,
                @SerializedName("is_low_stock") val isLowStock: Boolean? = false,
                @SerializedName("is_sold_out") val isSoldOut: Boolean? = false
            )
            /**
             * A per-size variant of the product that reuses Product.Stock for its own stock.
             */
            data class Attribute(
                @SerializedName("id_product_attribute") val id: Int? = null,
                val size : String? = null,
                val stock: Stock? = null
            )
        }
        data class CtaSeeMore(
            @SerializedName("id_category") val idCategory: Int? = 0,
            @SerializedName("total_products") val totalProducts: Int? = 0
        )
    }
}
