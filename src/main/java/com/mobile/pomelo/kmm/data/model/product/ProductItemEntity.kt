/*
 * Maps one product list item from JSON whose snake_case keys are bound to Kotlin properties
 * through @SerialName, using kotlinx.serialization. Nested serializable types carry images, badge,
 * prices with an optional reduction, stock, manufacturer and colour variations, so the whole item
 * decodes as one tree. Every property has a default, so a missing key takes that default instead
 * of failing decoding. Only isOnWishlist is a var, so wishlist state can change on a decoded
 * instance without copying it.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductItemEntity (
    @SerialName("id_product")
    val idProduct: Int = 0,
    val badge: Badge? = null,
    @SerialName("category_link_rewrite")
    val categoryLinkRewrite: String = "",
    @SerialName("id_category_default")
    val idCategoryDefault: Int? = null,
    val images: Images = Images(),
    @SerialName("is_back_in_stock")
    val isBackInStock: Boolean = false,
    @SerialName("is_on_wishlist")
    var isOnWishlist: Boolean? = null,
    @SerialName("link_rewrite")
    val linkRewrite: String = "",
    val name: String = "",
    val prices: Prices = Prices(),
    val stock: Stock = Stock(),
    @SerialName("variations")
    val productVariation: ProductVariation? = null,
    val manufacturer: Manufacturer = Manufacturer(),
    @SerialName("is_3d_img_available")
    val is3DImage: Boolean = false
) {
    @Serializable
    data class Images(
        @SerialName("cover_image_path")
        val coverImagePath: String = "",
        @SerialName("flatlay_image_path")
        val flatlayImagePath: String = "",
        @SerialName("hover_image_path")
        val hoverImagePath: String = ""
    )

    /**
     * idCategoryDefault here reads the key "id_category", not "id_category_default" as on the
     * outer entity. isPomelo is false when the key is absent but stays null if the JSON sends
     * null.
     */
    @Serializable
    data class Manufacturer(
        @SerialName("is_pomelo")
        val isPomelo: Boolean? = false,
        val name: String? = null,
        @SerialName("id_category")
        val idCategoryDefault: Int? = null
    )

    @Serializable
    data class Badge(
        val type: String? = null,
        val value: String? = null
    )

    @Serializable
    data class Prices(
        @SerialName("original_price")
        val originalPrice: Double = 0.toDouble(),
        @SerialName("original_price_formatted")
        val originalPriceFormatted: String = "",
        @SerialName("discounted_price")
        val discountedPrice: Double? = null,
        @SerialName("discounted_price_formatted")
        val discountedPriceFormatted: String? = null,
        val reduction: Reduction? = null
    ){

        /**
         * valueFormatted becomes an empty string when the key is missing, while an explicit null
         * still decodes as null.
         */
        @Serializable
        data class Reduction(
            val amount: Double = 0.0,
            val type: String = "",
            @SerialName("value_formatted")
            val valueFormatted: String? = ""
        )

    }

    @Serializable
    data class Stock(
        val quantity: Int? = 0,
        @SerialName("is_low_stock")
        val isLowStock: Boolean = false,
        @SerialName("is_sold_out")
        val isSoldOut: Boolean = false
    )

    /**
     * The colour list comes from the "products" key, and total is decoded separately without being
     * checked against the list size.
     */
    @Serializable
    data class ProductVariation(
        @SerialName("products")
        val colorsProduct: List<ColorsProduct> = listOf(),
        val total: Int = 0
    ){
        @Serializable
        data class ColorsProduct(
            @SerialName("id_product")
            val idProduct: Int = 0,
            @SerialName("pattern_image")
            val patternImage: String? = null,
            val color: String? = null
        )
    }
}
