/*
 * Holds an action dispatcher and renders EmptyWishlist with it, so invoke can only run from
 * composable code.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction

private class EmptyWishlistContent(
	private val dispatch: (ProfileWishlistViewAction) -> Unit,
) {
    @Composable
    fun invoke() {
    EmptyWishlist(dispatch = dispatch)
    }
}
