/*
 * Copies the pager's current page into selectedTabIndex, suspending and collecting until the
 * calling coroutine is cancelled.
 */
package com.mobile.pomelo.v2.profile.ui.wishlist.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.google.accompanist.pager.PagerState

internal suspend fun wishlistTabSync(
	pagerState: PagerState,
	selectedTabIndex: MutableState<Int>,
) {
        // snapshotFlow emits again only when the value of currentPage changes.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            selectedTabIndex.value = page
        }
}
