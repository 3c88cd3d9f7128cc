/*
 * Builds the three options of the wishlist sort dropdown. Clicking an option closes the menu
 * through showMenuState, stores that option in dropdownState, and then dispatches a matching Sort
 * action. Each label reads dropdownState.value, so the selected option is redrawn in subtitle2 and
 * the others in caption whenever the selection changes.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistDropDownState
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.profile.ui.wishlist.model.WishListSortType

internal class ProfileWishlistSortMenuContent(
    private val showMenuState: MutableState<Boolean>,
    private val dropdownState: MutableState<ProfileWishlistDropDownState>,
    private val dispatch: (ProfileWishlistViewAction) -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // The shared state is set before dispatch, so the highlight moves at once, however the
        // dispatched action is handled.
        DropdownMenuItem(onClick = {
            showMenuState.value = false
            dropdownState.value = ProfileWishlistDropDownState.RecentlyAdded
            dispatch(ProfileWishlistViewAction.Sort(ProfileWishlistDropDownState.RecentlyAdded))
        }) {
            // Compares against RecentlyAdded only: if RecentlyAdded is selected, this label uses
            // subtitle2; any other selection gives caption.
            Text(
                stringResource(WishListSortType.RECENTLY_ADDED.stringRes),
                textAlign = TextAlign.Center,
                style = if (dropdownState.value == ProfileWishlistDropDownState.RecentlyAdded) PmlTheme.typography.subtitle2 else PmlTheme.typography.caption
            )
        }
        // The value stored in state and the value dispatched must stay the same constant, or the
        // highlighted option and the requested sort would differ.
        DropdownMenuItem(onClick = {
            showMenuState.value = false
            dropdownState.value = ProfileWishlistDropDownState.PriceHighToLow
            dispatch(ProfileWishlistViewAction.Sort(ProfileWishlistDropDownState.PriceHighToLow))
        }) {
            Text(
                stringResource(WishListSortType.HIGH_TO_LOW.stringRes),
                textAlign = TextAlign.Center,
                style = if (dropdownState.value == ProfileWishlistDropDownState.PriceHighToLow) PmlTheme.typography.subtitle2 else PmlTheme.typography.caption
            )
        }
        DropdownMenuItem(onClick = {
            showMenuState.value = false
            dropdownState.value = ProfileWishlistDropDownState.PriceLowToHigh
            dispatch(ProfileWishlistViewAction.Sort(ProfileWishlistDropDownState.PriceLowToHigh))
        }) {
            Text(
                stringResource(WishListSortType.LOW_TO_HIGH.stringRes),
                textAlign = TextAlign.Center,
                style = if (dropdownState.value == ProfileWishlistDropDownState.PriceLowToHigh) PmlTheme.typography.subtitle2 else PmlTheme.typography.caption
            )
        }
    }
}
