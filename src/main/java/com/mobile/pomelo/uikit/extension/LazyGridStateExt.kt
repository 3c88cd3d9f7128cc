/*
 * Starts a coroutine in the caller's scope that moves this grid to an item, either animated or at
 * once, and returns before the scroll finishes.
 */
package com.mobile.pomelo.uikit.extension

import androidx.compose.foundation.lazy.grid.LazyGridState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun LazyGridState.scrollTo(
	coroutineScope: CoroutineScope,
	index: Int,
	scrollOffset: Int = 0,
	animate: Boolean = false
) {
	coroutineScope.launch {
		if (animate) this@scrollTo.animateScrollToItem(index, scrollOffset)
		else this@scrollTo.scrollToItem(index, scrollOffset)
	}
}
