/*
 * Turns one wishlist item into a no-argument callback. Invoking it dispatches
 * AddWishlistItemToCart with the item's productId, so an instance can be passed wherever a () ->
 * Unit click handler is expected.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.WishListItemState

internal class WishlistAddToCart(
    private val dispatch: (ProfileWishlistViewAction) -> Unit,
    private val itemState: WishListItemState
) : () -> Unit {
    override fun invoke() {
        dispatch(ProfileWishlistViewAction.AddWishlistItemToCart(itemState.item.productId))
    }
}
