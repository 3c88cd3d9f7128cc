/*
 * Wraps a wishlist's items as products, which defaults to empty when built without arguments.
 */
package com.mobile.pomelo.domain.model.wishlist

data class WishListResponseModel(
    var products: List<WishListItem> = emptyList()
)
