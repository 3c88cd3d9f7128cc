/*
 * Builds one Tab for each wishlist category, labelled with its string resource and item count. A
 * click keeps the selected index, the view model and the pager in step. The All tab counts every
 * item, and each other tab counts only the items whose wishlistCategory has the matching type. On
 * click, the index is stored, OnTabChanged is dispatched, and the pager is then scrolled in the
 * given coroutine scope. wishlistTabSync writes swipes back into the same index.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import com.mobile.pomelo.kmm.base.domain.model.WishlistCategory
import com.mobile.pomelo.kmm.profile.presentation.wishlist.ProfileWishlistViewAction
import com.mobile.pomelo.kmm.profile.presentation.wishlist.WishListItemState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.profile.ui.wishlist.model.WishListCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun WishlistTabs(
	items: List<WishListItemState>,
	selectedTabIndex: MutableState<Int>,
	dispatch: (ProfileWishlistViewAction) -> Unit,
	coroutineScope: CoroutineScope,
	pagerState: PagerState,
) {
            // List order sets each tab's index, which is also used as the pager page: 0 All, 1 In
            // stock, 2 Coming soon, 3 Sold out. For example, items categorised InStock, InStock
            // and SoldOut give counts 3, 2, 0 and 1.
            listOf(
                WishListCategory.ALL.stringRes to items.size,
                WishListCategory.IN_STOCK.stringRes to items.count { it.item.wishlistCategory is WishlistCategory.InStock },
                WishListCategory.COMING_SOON.stringRes to items.count { it.item.wishlistCategory is WishlistCategory.ComingSoon },
                WishListCategory.SOLD_OUT.stringRes to items.count { it.item.wishlistCategory is WishlistCategory.SoldOut }
            ).forEachIndexed { index, categoryItem ->
                Tab(
                    selected = selectedTabIndex.value == index,
                    onClick = {
                        selectedTabIndex.value = index
                        dispatch(ProfileWishlistViewAction.OnTabChanged(index))
                        coroutineScope.launch {
                            // Reads selectedTabIndex when the coroutine runs, after it was set to
                            // index above; scrollToPage jumps straight to the page without
                            // animating.
                            pagerState.scrollToPage(selectedTabIndex.value)
                        }
                    },
                    modifier = Modifier.height(48.dp),
                    unselectedContentColor = colorResource(id = R.color.pml_primary),
                ) {
                    Row(
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        tabRowCategoryText(categoryItem)
                    }
                }
            }
        }
