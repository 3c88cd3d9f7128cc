/*
 * Binds one wishlist item to a () -> Unit click handler. Each invoke dispatches RemoveWishlistItem
 * with both the item's productId and its wishlistId, which are read from itemState at the moment
 * of the call.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.WishListItemState

internal class WishlistRemoveItem(
    private val dispatch: (ProfileWishlistViewAction) -> Unit,
    private val itemState: WishListItemState
) : () -> Unit {
    override fun invoke() {
        dispatch(
            ProfileWishlistViewAction.RemoveWishlistItem(
                itemState.item.productId,
                itemState.item.wishlistId
            )
        )
    }
}
