/*
 * Lists the wishlist sort orders, recency and price in both directions, each tied to its label's
 * string resource.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.model

import androidx.annotation.StringRes
import com.mobile.pomelo.resources.R

enum class WishListSortType(@StringRes val stringRes: Int) {
    RECENTLY_ADDED(R.string.WISHLIST_SORT_RECENT),
    LOW_TO_HIGH(R.string.WISHLIST_SORT_PRICE_LOW_TO_HIGH),
    HIGH_TO_LOW(R.string.WISHLIST_SORT_PRICE_HIGH_TO_LOW)
}
