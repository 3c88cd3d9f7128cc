/*
 * Shows a horizontally scrolling row of recently viewed product tiles, capped at a maximum count.
 * When there are more products than the cap, a trailing "view all" tile shows the total number.
 * The three previews pass 2, 7 and 8 identical sample products, which falls below, at and above
 * the default cap of 7. Tile events go out through dispatch, and taps on the trailing tile go out
 * through onShowAllClick. The section keeps no state of its own, so the caller owns both the list
 * and the handling of those callbacks.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme

@Preview
@Composable
fun Preview_RecentlyViewedProductsSection() {
    PmlTheme {
        // Every sample shares id 1. Duplicates still render because items below is called without
        // a key.
        val listItem = mutableListOf<ProductTileState>().apply {
            repeat(2) {
                add(ProductTileState(id = 1, name = "Sample product"))
            }
        }
        RecentlyViewedProductsSection(listItem)
    }
}

@Preview
@Composable
fun Preview_RecentlyViewedProductsSection_MoreItemSizeRow() {
    PmlTheme {
        val listItem = mutableListOf<ProductTileState>().apply {
            repeat(7) {
                add(ProductTileState(id = 1, name = "Sample product"))
            }
        }
        RecentlyViewedProductsSection(listItem)
    }
}

@Preview
@Composable
fun Preview_RecentlyViewedProductsSection_MoreItem() {
    PmlTheme {
        val listItem = mutableListOf<ProductTileState>().apply {
            repeat(8) {
                add(ProductTileState(id = 1, name = "Sample product"))
            }
        }
        RecentlyViewedProductsSection(listItem)
    }
}

@Composable
fun RecentlyViewedProductsSection(
    allProducts: List<ProductTileState>,
    dispatch: (ProductTileListAction) -> Unit = {},
    maximumDisplayItemSize: Int = 7,
    onShowAllClick: () -> Unit = {}
) {
    // Truncates to the cap: 8 products with the default 7 give 7 tiles. A cap of 0 gives no tiles,
    // and take throws IllegalArgumentException on a negative cap.
    val list = allProducts.take(maximumDisplayItemSize)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp)
    ) {
        // The title appears only when at least one tile will show. The empty LazyRow is still
        // composed and takes no height.
        if (list.isNotEmpty()) {
            Text(
                text = stringResource(id = R.string.recently_viewed_title),
                modifier = Modifier.padding(start = 4.dp, top = 8.dp, bottom = 8.dp),
                style = PmlTheme.typography.subtitle1
            )
        }
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            // Each tile has a fixed 160dp width plus an 8dp gap after it, so the row's width grows
            // with the number of tiles shown.
            items(list) { item ->
                ProductTile(
                    state = item,
                    dispatch = dispatch,
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .width(160.dp)
                        .wrapContentHeight()
                )
            }
            // Trailing "view all" tile with the total count when more products exist than are shown
            if (allProducts.size > maximumDisplayItemSize) {
                // This compares the full list against the cap, not the truncated list. With the
                // default cap, 8 products add this tile and exactly 7 do not.
                item {
                    // Matches the product tile width, and the whole 300dp-tall box is the click
                    // target for onShowAllClick.
                    Box(
                        modifier = Modifier
                            .width(160.dp)
                            .height(300.dp)
                            .align(Alignment.CenterHorizontally)
                            .clickable { onShowAllClick() },
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .height(140.dp),
                            verticalArrangement = Arrangement.Top,
                        ) {
                            Row(horizontalArrangement = Arrangement.Start) {
                                Text(text = stringResource(R.string.view_all))
                            }
                            // The count badge is a black rounded pill padded around its white
                            // text.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .background(Color.Black, RoundedCornerShape(8.dp))
                                    .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // Shows the full product count, not the number hidden: 8 products
                                // show "8" even though 7 are visible.
                                Text(text = "${allProducts.size}", color = Color.White)
                            }
                        }
                    }
                }
            }
        }
    }
}
