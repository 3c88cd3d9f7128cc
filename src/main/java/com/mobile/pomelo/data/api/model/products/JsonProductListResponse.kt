/*
 * Models, for Gson, the JSON body of a product list: a list of products plus a recommendation id.
 * Each product nests a badge, images, prices with an optional reduction, stock, colour variations
 * and a manufacturer, each mapped key by key through SerializedName. Every constructor parameter
 * has a default, so Kotlin generates a no-argument constructor, and missing keys keep those
 * defaults. The isOnWishlist and isSelected flags are var, so they can be changed after parsing.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName
import com.mobile.pomelo.domain.model.product.Manufacturer

/**
 * Entries in products are nullable, so a null element in the JSON array survives parsing and
 * callers must skip or handle it.
 */
data class JsonProductListResponse (

    @SerializedName("products")
    val products: List<ProductListModel?> = emptyList(),

    @SerializedName("id_recommendation")
    val idRecommendation: String? = null
) {

    /**
     * Nearly every field is nullable. The Boolean flags default to false and manufacturer defaults
     * to a fresh Manufacturer() rather than null.
     */
    data class ProductListModel(

        @SerializedName("badge")
        val badge: Badge? = null,

        @SerializedName("category_link_rewrite")
        val categoryLinkRewrite: String? = null,

        @SerializedName("id_category_default")
        val idCategoryDefault: Int? = null,

        @SerializedName("id_product")
        val idProduct: Int? = null,

        @SerializedName("images")
        val images: Images? = null,

        @SerializedName("is_back_in_stock")
        val isBackInStock: Boolean = false,

        @SerializedName("is_on_wishlist")
        var isOnWishlist: Boolean = false,

        @SerializedName("is_coming_soon")
        val isComingSoon: Boolean = false,

        @SerializedName("coming_soon_text")
        val comingSoonText: String? = null,

        @SerializedName("link_rewrite")
        val linkRewrite: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("prices")
        val prices: Prices? = null,

        @SerializedName("stock")
        val stock: Stock? = null,

        @SerializedName("variations")
        val productVariation: ProductVariation? = null,

        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = Manufacturer()



        ) {
        data class Badge(

            @SerializedName("type")
            val type: String? = null,

            @SerializedName("value")
            val value: String? = null
        )

        data class Images(

            @SerializedName("cover_image_path")
            val coverImagePath: String? = null,

            @SerializedName("flatlay_image_path")
            val flatlayImagePath: String? = null,

            @SerializedName("hover_image_path")
            val hoverImagePath: String? = null,
        )

        /**
         * Each price comes both as a Double for arithmetic and as a preformatted string for
         * display.
         */
        data class Prices(

            @SerializedName("discounted_price")
            val discountedPrice: Double? = null,

            @SerializedName("discounted_price_formatted")
            val discountedPriceFormatted: String? = null,

            @SerializedName("original_price")
            val originalPrice: Double? = null,

            @SerializedName("original_price_formatted")
            val originalPriceFormatted: String? = null,

            @SerializedName("reduction")
            val reduction: Reduction? = null
        ) {
            /**
             * The amount and type fields arrive as separate keys; nothing here combines them.
             */
            data class Reduction(
                @SerializedName("amount")
                val amount: Double? = null,

                @SerializedName("type")
                val type: String? = null,

                @SerializedName("value_formatted")
                val valueFormatted: String? = ""
            )
        }

        /**
         * The list is nullable and so are its items. total has no SerializedName, so Gson reads it
         * from the key "total".
         */
        data class ProductVariation(

            @SerializedName("products")
            val colorsProduct: List<ColorsProduct?>? = null,

            val total: Int? = 0
        ) {
            /**
             * color and isSelected have no SerializedName, so Gson matches them by field name.
             * isSelected is mutable selection state that defaults to false when absent.
             */
            data class ColorsProduct(
                @SerializedName("id_product")
                val idProduct: Int? = null,

                @SerializedName("pattern_image")
                val patternImage: String? = null,

                val color: String? = null,

                var isSelected: Boolean = false
            )
        }

        /**
         * quantity defaults to 0 only when the key is absent; an explicit JSON null still gives
         * null because the type is Int?.
         */
        data class Stock(
            @SerializedName("quantity")
            val quantity: Int? = 0,

            @SerializedName("is_low_stock")
            val isLowStock: Boolean = false,

            @SerializedName("is_sold_out")
            val isSoldOut: Boolean = false
        )
    }
}
