/*
 * Maps a JSON:API resource of type "products" for Moshi with the jsonapi2 adapter. Plain
 * attributes become nullable properties, and @Json renames keys that differ from property names.
 * default-category and product-variations are relationships holding references to other resources.
 * Nested data classes model grouped attribute objects such as images, stock, price and badge.
 */
package com.mobile.pomelo.data.api.model.feed

import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Every constructor parameter has a default, so a no-argument constructor exists. Any attribute
 * missing from the payload stays null, except is3DAvailable, which falls back to false.
 */
@JsonApi(type = "products")
data class JsonProduct(
    @field:Json(name = "link_rewrite")
    var linkRewrite: String? = null,
    var name: String? = null,
    var manufacturer: Manufacturer? = null,
    var images: Images? = null,
    var variations: Variations? = null,
    var stock: Stock? = null,
    var price: Price? = null,
    @field:Json(name = "is_on_wishlist")
    var isOnWishlist: Boolean? = null,
    @field:Json(name = "is_back_in_stock")
    var isBackInStock: Boolean? = null,
    var badge: Badge? = null,
    @field:Json(name = "default-category")
    var defaultCategory: HasOne<JsonCategory>? = null,
    @field:Json(name = "product-variations")
    var productVariations: HasMany<JsonProductVariation>? = null,
    @field:Json(name = "is_3d_img_available")
    val is3DAvailable: Boolean = false
) : Resource() {
    data class Manufacturer(
        var name: String? = null
    )

    data class Images(
        @Json(name = "cover_url")
        var coverUrl: String? = null,
        @Json(name = "hover_url")
        var hoverUrl: String? = null,
        @Json(name = "flatlay_url")
        var flatlayUrl: String? = null
    )

    data class Variations(
        var total: Int? = null
    )

    data class Stock(
        @Json(name = "is_low_stock")
        var islowStock: Boolean? = null,
        @Json(name = "is_sold_out")
        var isSoldOut: Boolean? = null,
        var quantity: Int? = null
    )

    data class Badge(
        var kind: String? = null,
        var value: String? = null
    )

    data class Price(
        var original: Double? = null,
        @Json(name = "original_formatted")
        var originalFormatted: String? = null,
        var discounted: Double? = null,
        @Json(name = "discounted_formatted")
        var discountedFormatted: String? = null,
        var reduction: Reduction? = null
    ) {
        /**
         * Holds the object under price's reduction key: a kind and a formatted value, with no
         * numeric amount.
         */
        data class Reduction(
            var kind: String? = null,
            @Json(name = "value_formatted")
            var valueFormatted: String? = null
        )
    }
}
