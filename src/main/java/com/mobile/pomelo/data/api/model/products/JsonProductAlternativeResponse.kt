/*
 * Describes the JSON shape of a product-alternatives response so Gson can build it: a top-level
 * list of alternatives, each with nested category, color, stock, image, badge, reduction, price,
 * teaser and manufacturer objects. Every property is nullable, so absent or null keys deserialize
 * without failing and callers must null-check each value.
 */
package com.mobile.pomelo.data.api.model.products

import com.google.gson.annotations.SerializedName

/**
 * The list is null when the "alternatives" key is missing and empty when the JSON array is empty.
 */
data class JsonProductAlternativeResponse (
    @SerializedName("alternatives")
    val productAlternatives: List<ProductAlternative>? = null
) {
    /**
     * Every constructor parameter has a default, so Kotlin emits a no-argument constructor and
     * Gson starts from these defaults; keys missing from the JSON keep them, while an explicit
     * JSON null still overwrites them. Properties without SerializedName read keys of the same
     * name.
     */
    data class ProductAlternative (
        @SerializedName("id_product")
        val id: Int? = null,

        @SerializedName("link_rewrite")
        val rewriteLink: String? = null,

        val category: Category? = null,

        val name: String? = null,

        @SerializedName("is_back_in_stock")
        val isBackInStock: Boolean? = false,

        val color: ProductColor? = null,

        val stock: Stock? = null,

        val image: ProductImage? = null,

        val badge: Badge? = null,

        val reduction: Reduction? = null,

        @SerializedName("prices")
        val price: Price? = null,

        @SerializedName("is_on_wishlist")
        val isOnWishlist: Boolean? = false,

        @SerializedName("teaser")
        val teaser: Teaser? = null,

        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = Manufacturer()
    ) {
        /**
         * Also built from defaults, so a manufacturer object lacking "name" yields an empty
         * string, not null.
         */
        data class Manufacturer (
            @SerializedName("is_pomelo")
            val isPomelo: Boolean? = false,

            @SerializedName("id_category")
            val categoryId: Int? = null,

            @SerializedName("name")
            val name: String? = ""
        )

        /**
         * Filled from the "prices" key; each amount arrives both as a number and as preformatted
         * text, read independently.
         */
        data class Price (
            @SerializedName("original_price")
            val originalPrice: Double?,

            @SerializedName("original_price_formatted")
            val originalPriceFormatted: String?,

            @SerializedName("discounted_price")
            val discountedPrice: Double?,

            @SerializedName("discounted_price_formatted")
            val discountedPriceFormatted: String?
        )

        /**
         * The stock flags and quantity are separate fields with no check tying them together.
         */
        data class Stock (
            @SerializedName("is_low_quantity")
            val isLowQuantity: Boolean?,

            @SerializedName("is_sold_out")
            val isSoldOut: Boolean?,

            @SerializedName("quantity")
            val quantity: Int?
        )

        data class Reduction (
            val value: Double?,
            val type: String?,

            @SerializedName("value_formatted")
            val valueFormatted: String?
        )

        data class ProductImage (
            val path: String?
        )

        data class ProductColor (
            val name: String?,

            @SerializedName("display_color")
            val displayColor: String?,

            @SerializedName("pattern_image")
            val imagePattern: String?
        )

        data class Badge (
            val value: String?,
            val type: String?
        )

        data class Category (
            @SerializedName("id_category")
            val id: Int?,

            @SerializedName("link_rewrite")
            val linkRewrite: String?
        )

        data class Teaser (
            @SerializedName("discounted_price_formatted")
            val discountedPriceFormatted: String? = null,

            @SerializedName("reduction_type")
            val reductionType: String?,

            @SerializedName("reduction")
            val reduction: Double?,

            @SerializedName("discounted_price")
            val discountedPrice: Double?,

            @SerializedName("reduction_formatted")
            val reductionFormatted: String?
        )
    }
}
