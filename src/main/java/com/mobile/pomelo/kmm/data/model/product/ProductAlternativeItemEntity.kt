/*
 * Holds one product alternative item decoded from JSON with kotlinx.serialization, mapping
 * snake_case keys to Kotlin names through SerialName. The top-level entity nests small value types
 * for category, color, stock, image, badge, reduction, price, teaser and manufacturer. Every
 * property has a default, so keys missing from the payload decode to that default instead of
 * failing.
 */
package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reduction and teaser default to null when absent, while manufacturer defaults to an empty
 * Manufacturer(), so only an explicit JSON null makes it null.
 */
@Serializable
data class ProductAlternativeItemEntity(
    @SerialName("id_product") val id: Int = 0,
    @SerialName("link_rewrite") val rewriteLink: String = "",
    val category: Category = Category(),
    val name: String? = null,
    @SerialName("is_back_in_stock") val isBackInStock: Boolean = false,
    val color: Color = Color(),
    val stock: Stock = Stock(),
    val image: Image = Image(),
    val badge: Badge = Badge(),
    val reduction: Reduction? = null,
    @SerialName("prices") val price: Price = Price(),
    @SerialName("is_on_wishlist") val isOnWishlist: Boolean? = false,
    @SerialName("is_3d_img_available") val is3DImage: Boolean = false,
    @SerialName("is_coming_soon") val isComingSoon: Boolean = false,
    @SerialName("coming_soon_text") val cominSoonText: String? = null,
    val teaser: Teaser? = null,
    val manufacturer: Manufacturer? = Manufacturer()
) {
    @Serializable
    data class Category(
        @SerialName("id_category") val id: Int = 0,
        @SerialName("link_rewrite") val linkRewrite: String = ""
    )

    @Serializable
    data class Color(
        val name: String = "",
        @SerialName("display_color") val displayColor: String? = null,
        @SerialName("pattern_image") val imagePattern: String? = null
    )

    /**
     * Quantity is nullable, so a missing count stays distinct from a real zero; the sold-out and
     * low-quantity flags default to false.
     */
    @Serializable
    data class Stock(
        @SerialName("is_low_quantity") val isLowQuantity: Boolean = false,
        @SerialName("is_sold_out") val isSoldOut: Boolean = false,
        val quantity: Int? = null
    )

    @Serializable
    data class Image(
        val path: String = ""
    )

    @Serializable
    data class Badge(
        val value: String? = null,
        val type: String? = null
    )

    /**
     * The value is paired with a type string and a ready-made formatted text, so callers can
     * display it without formatting it themselves.
     */
    @Serializable
    data class Reduction(
        val value: Double = 0.0,
        val type: String = "",
        @SerialName("value_formatted") val valueFormatted: String = ""
    )

    /**
     * The original price is always present (0.0 and an empty string by default), while both
     * discounted fields stay null unless the payload supplies them.
     */
    @Serializable
    data class Price(
        @SerialName("original_price") val originalPrice: Double = 0.0,
        @SerialName("original_price_formatted") val originalPriceFormatted: String = "",
        @SerialName("discounted_price") val discountedPrice: Double? = null,
        @SerialName("discounted_price_formatted") val discountedPriceFormatted: String? = null
    )

    /**
     * Every teaser field is nullable and null by default, so an empty object decodes to an
     * all-null Teaser.
     */
    @Serializable
    data class Teaser(
        @SerialName("discounted_price_formatted") val discountedPriceFormatted: String? = null,
        @SerialName("reduction_type") val reductionType: String? = null,
        val reduction: Double? = null,
        @SerialName("discounted_price") val discountedPrice: Double? = null,
        @SerialName("reduction_formatted") val reductionFormatted: String? = null
    )

    /**
     * The isPomelo flag defaults to false but is nullable, so an explicit JSON null is kept as
     * null rather than false.
     */
    @Serializable
    data class Manufacturer(
        @SerialName("is_pomelo") val isPomelo: Boolean? = false,
        @SerialName("id_category") val categoryId: Int? = null,
        val name: String? = null
    )
}
