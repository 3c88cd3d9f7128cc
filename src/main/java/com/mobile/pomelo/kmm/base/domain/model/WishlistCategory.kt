/*
 * Closed set of wishlist groupings: in stock, sold out and coming soon.
 */
package com.mobile.pomelo.kmm.base.domain.model

sealed class WishlistCategory {
    object InStock : WishlistCategory()
    object SoldOut : WishlistCategory()
    object ComingSoon : WishlistCategory()
}
