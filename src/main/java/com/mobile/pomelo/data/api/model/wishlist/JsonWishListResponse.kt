/*
 * Describes the JSON body of a wishlist response for Gson to map into Kotlin objects. The body is
 * a list of items, each with product ids, prices both raw and preformatted, stock flags, images
 * and attributes, plus optional badge, reduction, metadata and manufacturer blocks. No logic runs
 * here; callers read the parsed fields.
 */
package com.mobile.pomelo.data.api.model.wishlist

import com.google.gson.annotations.SerializedName

/**
 * A body without a products key yields an empty list through the default, not null.
 */
data class JsonWishListResponse(
    var products: List<WishListItem> = emptyList(),
) {
    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor and Gson keeps
     * these defaults for keys absent from the JSON. A key sent as explicit null still overwrites
     * them, even on non-null types.
     */
    data class WishListItem(
        @SerializedName("id_wishlist_item")
        var idWishlistItem: Int = 0,
        @SerializedName("id_product")
        var idProduct: Int = 0,
        @SerializedName("id_category_default")
        var idCategoryDefault: Int = 0,
        @SerializedName("create_timestamp")
        var createTimestamp: String = "",
        @SerializedName("price")
        var price: Double = 0.0,
        @SerializedName("quantity")
        var quantity: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("link_rewrite")
        var linkRewrite: String = "",
        @SerializedName("category_link_rewrite")
        var categoryLinkRewrite: String = "",
        @SerializedName("discounted_price")
        var discountedPrice: Double = 0.0,
        @SerializedName("is_low_stock")
        var isLowStock: Boolean = false,
        @SerializedName("is_back_in_stock")
        var isBackInStock: Boolean = false,
        @SerializedName("is_sold_out")
        var isSoldOut: Boolean = false,
        @SerializedName("formatted_price")
        var formattedPrice: String = "",
        @SerializedName("formatted_discounted_price")
        var formattedDiscountedPrice: String = "",
        @SerializedName("images")
        var images: Images = Images(),
        @SerializedName("attributes")
        var attributes: MutableList<Attribute> = mutableListOf(),
        @SerializedName("badge")
        var badge:Badge? = Badge(),
        @SerializedName("reduction")
        var reduction:Reduction? = Reduction(),
        @SerializedName("metadata")
        var metadata: Metadata? = null,
        @SerializedName("manufacturer")
        val manufacturer: Manufacturer? = Manufacturer()
    )
    /**
     * With no defaults there is no no-argument constructor, so any field missing from the JSON is
     * left null here and in Tracking.
     */
    data class Metadata(
         var tracking: Tracking?,
     )
     data class Tracking(
         @SerializedName("color_name")
        var colorName: String?,
     )

    /**
     * Cover and hover each default to an image with id 0 and an empty url.
     */
    data class Images(
        var cover: Image = Image(),
        var hover: Image = Image(),
    )

    data class Image(
        @SerializedName("id_image")
        var idImage: Int = 0,
        var url: String = "",
    )

    data class Attribute(
        @SerializedName("id_attribute")
        var idAttribute: Int = 0,
        var reference: String = "",
        var name: String = "",
        var quantity: Int = 0,
    )
    data class Badge(
         var type: String? = "",
         var value: String? = "",
     )
     /**
      * Amount is nullable, so a reduction without an amount can arrive as null rather than 0.0.
      */
     data class Reduction(
         var type: String? = "",
         var amount: Double? = 0.toDouble(),
         @SerializedName("value_formatted")
         var valueFormatted: String? = "",
     )
    data class Manufacturer(
        @SerializedName("is_pomelo")
        val isPomelo: Boolean? = false,
        @SerializedName("id_category")
        val categoryId: Int? = null,
        @SerializedName("name")
        val name: String? = "",
    )
}
