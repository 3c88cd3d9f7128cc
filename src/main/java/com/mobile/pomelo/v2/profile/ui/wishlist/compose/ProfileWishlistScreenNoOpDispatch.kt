/*
 * A single shared instance whose invoke leaves its argument unused and returns Unit, so any
 * dispatched action is lost.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction

// Default dispatcher that ignores every action.
internal object ProfileWishlistScreenNoOpDispatch : (ProfileWishlistViewAction) -> Unit {
    override fun invoke(action: ProfileWishlistViewAction) {

    }
}
