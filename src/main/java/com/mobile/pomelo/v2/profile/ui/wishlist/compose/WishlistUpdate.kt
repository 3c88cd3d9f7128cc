/*
 * Wraps a foreground colour, the wishlist state and dispatch so the full Wishlist composable can
 * be drawn later by invoking this object with no arguments.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState

internal class WishlistUpdate(
    private val foregroundColor: Color,
    private val state: ProfileWishlistViewState,
    private val dispatch: (ProfileWishlistViewAction) -> Unit
) {

    @Composable
    operator fun invoke() {
        Wishlist(foregroundColor, state, dispatch)
    }
}
