/*
 * Lists the wishlist filter categories, each tied to the string resource used for its label.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.model

import androidx.annotation.StringRes
import com.mobile.pomelo.resources.R

enum class WishListCategory(@StringRes val stringRes: Int) {
    ALL(R.string.ALL),
    IN_STOCK(R.string.IN_STOCK),
    COMING_SOON(R.string.COMING_SOON),
    SOLD_OUT(R.string.wishlist_sold_out_tab_title)
}
