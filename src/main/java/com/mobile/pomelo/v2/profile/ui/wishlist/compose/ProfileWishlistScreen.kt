/*
 * Draws the wishlist screen in Jetpack Compose from a ProfileWishlistViewState and passes user
 * actions back as ProfileWishlistViewAction through a dispatch callback. ProfileWishlistScreen
 * wraps everything in PmlScaffold and shows either the empty state or the full Wishlist, depending
 * only on whether state.items has entries. Wishlist keeps its own remembered state for the sort
 * menu, the chosen sort and the selected tab. It shares these with WishlistTabs, the sort menu
 * content and the pager pages, and a LaunchedEffect reruns wishlistTabSync whenever the selected
 * tab changes. tabRowCategoryText builds a tab label from a name resource and a count.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TabRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistDropDownState
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.v2.profile.ui.wishlist.model.WishListSortType

//region SCREEN
@Composable
fun ProfileWishlistScreen(
    state: ProfileWishlistViewState = ProfileWishlistViewState(selectedTabIndex = 1),
    dispatch: (ProfileWishlistViewAction) -> Unit = {}
) {
    // The theme's primary colour is read once here and passed down to Wishlist, where it tints the
    // sort dropdown icon.
    val foregroundColor = MaterialTheme.colors.primary
    PmlScaffold(
        title = stringResource(id = R.string.WISHLIST),
        navigationUpData = NavigationUpData(Icons.Filled.ArrowBack),
        isLoading = state.isLoading
    ) {
        // The loading flag goes to the scaffold and not to this branch, so an empty item list
        // shows EmptyWishlist even while isLoading is true.
        if (state.items.isNotEmpty()) {
            Wishlist(foregroundColor, state, dispatch)
        } else {
            EmptyWishlist(dispatch = dispatch)
        }
    }
}

@Composable
@Preview
fun ProfileWishlist() {
    PmlTheme {
    }
}

//endregion

//region EMPTY SCREEN STATE
@Composable
internal fun EmptyWishlist(dispatch: (ProfileWishlistViewAction) -> Unit = {}) {
    // The Row fills the screen and centres its content vertically, and the full-width Column
    // centres each child horizontally.
    Row(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterVertically) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                ImageVector.vectorResource(id = R.drawable.icon_heart),
                contentDescription = "wishlist logo"
            )
            Text(
                text = stringResource(id = R.string.EMPTY_WISHLIST),
                style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            Text(
                text = stringResource(id = R.string.wishlist_start_shopping),
                style = PmlTheme.typography.caption.copy(color = secondaryDark, textAlign = TextAlign.Center),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )
            // Because remember is keyed on dispatch, the same click lambda is kept across
            // recompositions until a different dispatch is passed in. Each click sends GoToShop.
            PmlButton(
                onClick = remember(dispatch) { { dispatch(ProfileWishlistViewAction.GoToShop) } },
                text = stringResource(id = R.string.start_browsing).uppercase()
            )
        }
    }
}

@Composable
@Preview
fun ProfileWishlistEmptyScreenPreview() {
    PmlTheme {
    }
}
//endregion

//region FULL SCREEN STATE
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun Wishlist(
    foregroundColor: Color,
    state: ProfileWishlistViewState,
    dispatch: (ProfileWishlistViewAction) -> Unit
) {
    // Controls whether the sort dropdown is expanded. Tapping the sort row opens it,
    // onDismissRequest closes it, and it is also handed to the menu content.
    val showMenu = remember { mutableStateOf(false) }
    // Seeded from state.dropdownState only on first composition, since remember has no key. While
    // this composable stays composed, the label follows sortState, which the menu content can
    // change, rather than later dropdownState values.
    val sortState = remember { mutableStateOf(state.dropdownState) }
    val items = state.items
    val coroutineScope = rememberCoroutineScope()
    // The pager starts on the page at selectedTabIndex, so the first visible page matches the
    // initially highlighted tab.
    val pagerState = rememberPagerState(state.selectedTabIndex)

    // Also seeded once from selectedTabIndex. It drives the TabRow highlight and keys the
    // LaunchedEffect below.
    val selectedTab = remember { mutableStateOf(state.selectedTabIndex) }
    val listState = rememberLazyListState()

    // Compose cancels the running effect and starts a new one whenever pagerState or
    // selectedTab.value changes, so each tab change triggers a fresh wishlistTabSync call.
    LaunchedEffect(pagerState, selectedTab.value) {
        wishlistTabSync(pagerState, selectedTab)
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The highlighted tab comes from selectedTab.value, not from the pager's current page.
        TabRow(
            selectedTabIndex = selectedTab.value,
            modifier = Modifier.wrapContentHeight(),
            backgroundColor = colorResource(id = R.color.pml_neutral),
            contentColor = colorResource(id = R.color.pml_primary),
            tabs = { WishlistTabs(items, selectedTab, dispatch, coroutineScope, pagerState) }
        )
        // The whole full-width row is the tap target for opening the sort menu, not just the label
        // or the icon.
        Row(
            modifier = Modifier
                .clickable(onClick = remember(showMenu) { { showMenu.value = true } })
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The `when` is used as an expression, so it must cover every
            // ProfileWishlistDropDownState; a new state fails to compile until it is mapped here.
            // For example, RecentlyAdded shows the RECENTLY_ADDED label.
            val textRes = when (sortState.value) {
                ProfileWishlistDropDownState.PriceHighToLow -> WishListSortType.HIGH_TO_LOW.stringRes
                ProfileWishlistDropDownState.PriceLowToHigh -> WishListSortType.LOW_TO_HIGH.stringRes
                ProfileWishlistDropDownState.RecentlyAdded -> WishListSortType.RECENTLY_ADDED.stringRes
            }
            Text(
                text = stringResource(id = textRes),
                style = PmlTheme.typography.subtitle2
            )
            Spacer(modifier = Modifier.width(8.dp))
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
                contentDescription = "dropdown icon",
                tint = foregroundColor,
                modifier = Modifier.size(16.dp),
            )
            // The menu sits inside this Box in the sort row, so the popup is positioned relative
            // to that row.
            Box(modifier = Modifier, contentAlignment = Alignment.Center) {
                // widthIn(220.dp) gives the menu a minimum width of 220dp. A focusable popup
                // receives key input, so back presses reach onDismissRequest.
                DropdownMenu(
                    expanded = showMenu.value,
                    onDismissRequest = remember(showMenu) { { showMenu.value = false } },
                    modifier = Modifier.widthIn(220.dp),
                    properties = PopupProperties(focusable = true),
                ) {
                    // One ProfileWishlistSortMenuContent is built from the same showMenu,
                    // sortState and dispatch used above. Its Content() is then called with that
                    // object as the receiver.
                    with(ProfileWishlistSortMenuContent(showMenu, sortState, dispatch)) { Content() }
                }
            }
        }
        Divider()
        // The page count is fixed at four and does not depend on items. Every page gets the same
        // listState, so all pages share a single scroll position.
        HorizontalPager(
            count = 4,
            modifier = Modifier.fillMaxSize(),
            state = pagerState,
            itemSpacing = 1.dp,
        ) { index ->
            WishlistPageContent(listState, state, dispatch)(this, index)
        }
    }
}

//endregion

@Composable
internal fun tabRowCategoryText(categoryNameRes: Pair<Int, Int>) {
    // The pair's first value is a string resource id and its second is a count. A pair of (name,
    // 3) renders as the name, two spaces, then "(3)".
    Text(
        text = buildAnnotatedString {
            // These span sizes override subtitle1's font size for the name (16sp, primary colour)
            // and for the count (12sp, secondary dark).
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.pml_primary),
                    fontSize = 16.sp,
                    letterSpacing = 0.1504.sp
                )
            ) {
                append(stringResource(categoryNameRes.first))
            }
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.pml_secondary_dark),
                    fontSize = 12.sp,
                )
            ) {
                append("  (${categoryNameRes.second})")
            }
        },
        modifier = Modifier.padding(end = 4.dp),
        style = PmlTheme.typography.subtitle1,
        textAlign = TextAlign.Center,
    )
}

@Composable
@Preview
fun ProfileWishlistNoDiscountAndSoldOut() {
    PmlTheme {
    }
}
