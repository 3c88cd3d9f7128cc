/*
 * Click handler for the empty wishlist that sends GoToShop through the stored dispatcher whenever
 * it is invoked.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction

private class EmptyWishlistGoToShop(
	private val dispatch: (ProfileWishlistViewAction) -> Unit,
) : () -> Unit {
    override fun invoke() {
    dispatch(ProfileWishlistViewAction.GoToShop)
    }
}
