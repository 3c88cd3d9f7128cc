/*
 * As an object, one instance serves every caller, and the empty invoke body drops whatever action
 * it receives.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction

// Default dispatcher that ignores every action.
internal object EmptyWishlistNoOpDispatch : (ProfileWishlistViewAction) -> Unit {
    override fun invoke(action: ProfileWishlistViewAction) {

    }
}
