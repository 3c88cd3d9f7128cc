/*
 * Describes one product entry in a product list, read from JSON by Gson through the SerializedName
 * keys and made Parcelable by Parcelize so it can travel in a Bundle or Intent. Nested classes
 * group the badge, prices with their reduction, image paths, colour variations and stock. Every
 * constructor parameter has a default, so Kotlin generates a no-arg constructor, and keys missing
 * from the JSON keep these defaults.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * manufacturer defaults to a Manufacturer() instance rather than null, unlike the other nested
 * objects. isOnWishlist is a var that takes part in the data-class equals and hashCode, so
 * toggling it changes equality.
 */
@Parcelize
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
) : Parcelable {
    /**
     * Each price comes both as a Double and as a formatted string.
     */
    @Parcelize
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
        val reduction: Reduction? = null,
    ): Parcelable {
        /**
         * valueFormatted defaults to an empty string, while the other fields default to null.
         */
        @Parcelize
        data class Reduction(
            @SerializedName("amount")
            val amount: Double? = null,
            @SerializedName("type")
            val type: String? = null,
            @SerializedName("value_formatted")
            val valueFormatted: String? = ""
        ): Parcelable
    }

    @Parcelize
    data class Images(
        @SerializedName("cover_image_path")
        val coverImagePath: String? = null,
        @SerializedName("flatlay_image_path")
        val flatlayImagePath: String? = null,
        @SerializedName("hover_image_path")
        val hoverImagePath: String? = null
    ): Parcelable

    /**
     * The list is read from the "products" key, and total has no annotation, so Gson maps it by
     * its field name and it defaults to 0.
     */
    @Parcelize
    data class ProductVariation(
        @SerializedName("products")
        val colorsProduct: List<ColorsProduct>? = null,
        val total: Int? = 0,
    ): Parcelable {
        /**
         * color and isSelected also map by field name, and isSelected is mutable per instance.
         */
        @Parcelize
        data class ColorsProduct(
            @SerializedName("id_product")
            val idProduct: Int? = null,
            @SerializedName("pattern_image")
            val patternImage: String? = null,
            val color: String? = null,
            var isSelected: Boolean = false
        ): Parcelable
    }

    @Parcelize
    data class Badge(
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("value")
        val value: String? = null

    ): Parcelable

    /**
     * quantity defaults to 0, and both flags default to false.
     */
    @Parcelize
    data class Stock(
        @SerializedName("quantity")
        val quantity: Int? = 0,
        @SerializedName("is_low_stock")
        val isLowStock: Boolean = false,
        @SerializedName("is_sold_out")
        val isSoldOut: Boolean = false
    ): Parcelable
}
