package com.mobile.pomelo.kmm.profile.presentation.wishlist

import com.mobile.pomelo.kmm.base.domain.model.WishlistCategory

/**
 * The items of the wishlist tab at [page], in the tabs' order: all, in stock, coming soon, sold
 * out.
 */
fun List<WishListItemState>.filterWishlistCategory(page: Int): List<WishListItemState> = when (page) {
    1 -> filter { it.item.wishlistCategory is WishlistCategory.InStock }
    2 -> filter { it.item.wishlistCategory is WishlistCategory.ComingSoon }
    3 -> filter { it.item.wishlistCategory is WishlistCategory.SoldOut }
    else -> this
}
