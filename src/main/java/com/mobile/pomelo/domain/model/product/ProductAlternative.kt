/*
 * Describes one alternative product as Gson reads it from JSON and as Parcelize writes it to
 * Android parcels, so it can travel in a Bundle or Intent. The nested types hold the badge,
 * category, price, color, image, reduction, stock and teaser blocks. Each nested type is
 * Parcelable itself, because Parcelize must be able to write every property into the parcel.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Every constructor parameter has a default, so Kotlin adds a no-arg constructor that Gson uses.
 * Keys missing from the JSON then keep their defaults, such as false for the two flags and a new
 * Manufacturer, but an explicit JSON null still sets null. Properties without SerializedName, such
 * as name or stock, match JSON keys of the same name.
 */
@Parcelize
data class ProductAlternative(

	@field:SerializedName("id_product")
	val id: Int? = null,

	@field:SerializedName("link_rewrite")
	val rewriteLink: String? = null,

	val category: Category? = null,

	val name: String? = null,

	@field:SerializedName("is_back_in_stock")
	val isBackInStock: Boolean? = false,

	val color: ProductColor? = null,

	val stock: Stock? = null,

	val image: ProductImage? = null,

	val badge: Badge? = null,

	val reduction: Reduction? = null,

	@field:SerializedName("prices")
	val price: Price? = null,

	@field:SerializedName("is_on_wishlist")
	val isOnWishlist: Boolean? = false,

	@field:SerializedName("teaser")
	val teaser: Teaser? = null,

	@field:SerializedName("manufacturer")
	val manufacturer: Manufacturer? = Manufacturer(),

) : Parcelable
{
    @Parcelize
    data class Badge (
        val value: String?,
        val type: String?,
    ): Parcelable

    @Parcelize
    data class Category (
        @SerializedName("id_category")
        val id: Int?,
        @SerializedName("link_rewrite")
        val linkRewrite: String?,
    ): Parcelable

    // Each amount comes twice: a Double for arithmetic and a ready-formatted string for display,
    // with the discounted pair next to the original pair.
    @Parcelize
    data class Price (
        @SerializedName("original_price")
        val originalPrice: Double?,
        @SerializedName("original_price_formatted")
        val originalPriceFormatted: String?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("discounted_price_formatted")
        val discountedPriceFormatted: String?,
    ): Parcelable

    @Parcelize
    data class ProductColor (
        val name: String?,
        @SerializedName("display_color")
        val displayColor: String?,
        @SerializedName("pattern_image")
        val imagePattern: String?,
    ): Parcelable

    @Parcelize
    data class ProductImage (
        val path: String?,
    ): Parcelable

    @Parcelize
    data class Reduction (
        val value: Double?,
        val type: String?,
        @SerializedName("value_formatted")
        val valueFormatted: String?,
    ): Parcelable

    @Parcelize
    data class Stock (
        @SerializedName("is_low_quantity")
        val isLowQuantity: Boolean?,
        @SerializedName("is_sold_out")
        val isSoldOut: Boolean?,
        @SerializedName("quantity")
        val quantity: Int?,
    ): Parcelable

    // Only one parameter has a default, so there is no no-arg constructor. Gson then creates the
    // object without running the constructor, and a missing discounted_price_formatted key leaves
    // null instead of applying the default.
    @Parcelize
    data class Teaser(
        @SerializedName("discounted_price_formatted")
        val discountedPriceFormatted: String? = null,
        @SerializedName("reduction_type")
        val reductionType: String?,
        @SerializedName("reduction")
        val reduction: Double?,
        @SerializedName("discounted_price")
        val discountedPrice: Double?,
        @SerializedName("reduction_formatted")
        val reductionFormatted: String?,
    ): Parcelable

}
