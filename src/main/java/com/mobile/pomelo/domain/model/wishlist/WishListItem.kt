/*
 * Holds one wishlist entry's product data (prices, stock flags, display strings, images,
 * attributes, and optional badge, reduction, metadata and manufacturer), with identity based on
 * the product alone.
 */
package com.mobile.pomelo.domain.model.wishlist

import com.mobile.pomelo.domain.model.product.Manufacturer

data class WishListItem(
    var idWishlistItem: Int = 0,
    var idProduct : Int = 0,
    var idCategoryDefault: Int = 0,
    var createTimestamp: String = "",
    var price : Double = 0.0,
    var quantity : Int = 0,
    var name : String = "",
    var linkRewrite: String = "",
    var categoryLinkRewrite : String = "",
    var discountedPrice : Double = 0.0,
    var isLowStock: Boolean = false,
    var isBackInStock: Boolean = false,
    var isSoldOut: Boolean = false,
    var formattedPrice: String = "",
    var formattedDiscountedPrice: String = "",
    var images: Images = Images(),
    var attributes: MutableList<Attribute> = arrayListOf(),
    var badge: Badge? = Badge(),
    var reduction: Reduction? = Reduction(),
    var metadata: Metadata? = null,
    val manufacturer: Manufacturer? = Manufacturer(),
) {
    /**
     * Only idProduct counts, so two entries for product 42 with different idWishlistItem or price
     * are equal, and sets or distinct() keep one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WishListItem && other.idProduct == idProduct
    }

    /**
     * Returning idProduct keeps hashing consistent with equals, but changing idProduct while the
     * item sits in a hash set or map strands it.
     */
    override fun hashCode(): Int {
        return idProduct
    }

}
