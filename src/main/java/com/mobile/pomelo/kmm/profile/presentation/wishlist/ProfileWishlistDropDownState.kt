/*
 * Closed set of three wishlist ordering choices, carried by the Sort view action.
 */
package com.mobile.pomelo.kmm.profile.presentation.wishlist

sealed class ProfileWishlistDropDownState {
    object RecentlyAdded : ProfileWishlistDropDownState()
    object PriceHighToLow : ProfileWishlistDropDownState()
    object PriceLowToHigh : ProfileWishlistDropDownState()
}
