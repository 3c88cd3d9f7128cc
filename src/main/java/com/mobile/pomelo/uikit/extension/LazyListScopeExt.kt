/*
 * Lays items out in fixed-column rows inside a lazy list: each chunk of items becomes one lazy
 * item, and each cell takes a share of the row width.
 */
package com.mobile.pomelo.uikit.extension

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

fun <T> LazyListScope.gridItems(
    column: Int,
    items: List<T>,
    rowPadding: PaddingValues = PaddingValues(),
    itemPadding: PaddingValues = PaddingValues(),
    itemContent: @Composable LazyItemScope.(T) -> Unit,
) {
    // Column must be positive or chunked throws; an empty list gives no rows.
    val rows = items.chunked(column)
    items(rows.size) { row ->
        Row(
            modifier = Modifier.fillMaxWidth().padding(rowPadding),
            horizontalArrangement = Arrangement.Start
        ) {
            // Row hands each cell the width left after earlier cells, so with column 3 the
            // fractions 1/3, 1/2 and 1 give equal thirds; a short last row keeps those widths.
            rows[row].forEachIndexed { index, item ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f / (column - index))
                        .padding(itemPadding)
                ) {
                    itemContent(item)
                }

            }
        }
    }
}
