package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridState

val LazyGridState.fullyVisibleIndices: List<Int>
    get() {
        val layoutInfo = layoutInfo
        val visibleItemsInfo = layoutInfo.visibleItemsInfo
        // Return early because last() would throw on an empty list.
        if (visibleItemsInfo.isEmpty()) return emptyList()

        // Copy, because the layout's list is read-only and its ends get trimmed.
        val fullyVisibleItemsInfo = visibleItemsInfo.toMutableList()

        // Drop the last item if it is cut off at the bottom of the viewport
        val lastItem = fullyVisibleItemsInfo.last()
        val viewportEnd = layoutInfo.viewportEndOffset + layoutInfo.viewportStartOffset

        if (lastItem.offset.y + lastItem.size.height > viewportEnd) {
            fullyVisibleItemsInfo.removeLast()
        }

        // Drop the first item if it is cut off at the top of the viewport
        val firstItem = fullyVisibleItemsInfo.firstOrNull()
        if (firstItem != null && firstItem.offset.y < layoutInfo.viewportStartOffset) {
            fullyVisibleItemsInfo.removeFirst()
        }

        return fullyVisibleItemsInfo.map { it.index }
    }
