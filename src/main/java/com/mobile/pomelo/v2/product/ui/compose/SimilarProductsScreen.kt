/*
 * Renders a paged two-column grid of similar products inside a scaffold, and an empty-state view
 * when paging settles with no items. SimilarProductsScreen collects the state's paging flow once
 * and reads it for three things: the loading flag, the choice between grid and empty view, and the
 * item snapshot attached to each tile action. Tile actions from the grid are wrapped in a
 * SimilarProductsViewAction before going to dispatch. One preview shows the empty view inside the
 * theme.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.SimilarProductsViewAction
import com.mobile.pomelo.kmm.product.SimilarProductsViewState
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.resources.R

/**
 * The title falls back to an empty string when state.title is null. The scaffold's loading
 * indicator is on only while the refresh load state is Loading.
 */
@Composable
fun SimilarProductsScreen(
    state: SimilarProductsViewState,
    scrollState: LazyGridState? = null,
    dispatch: (SimilarProductsViewAction) -> Unit = {}
) {
    // Collecting here ties paging to this composition, so a single LazyPagingItems drives both the
    // branch below and the grid contents.
    val items = state.items.collectAsLazyPagingItems()

    PmlScaffold(
        title = state.title?.text() ?: "",
        isLoading = items.loadState.refresh == LoadState.Loading,
        topBarActions = {},
        navigationUpData = NavigationUpData(Icons.Default.ArrowBack),
    ) { paddings ->
        if (items.itemCount > 0) {
            // The grid shows as soon as one item is loaded, even if a refresh is still running.
            // Each tile action carries itemSnapshotList.items, the items loaded at the moment the
            // action fires.
            SimilarProductsGrid(
                scrollState = scrollState,
                items = items,
                onAction = {
                    dispatch(
                        SimilarProductsViewAction.ProductTileAction(
                            it,
                            items.itemSnapshotList.items
                        )
                    )
                }
            )
        } else if (items.itemCount == 0 && items.loadState.refresh == LoadState.NotLoading(false)) {
            // The empty view needs both zero items and a refresh equal to NotLoading(false). For
            // example, a refresh in Error or NotLoading(true) with zero items leaves the scaffold
            // body blank.
            EmptySimilarProducts()
        }
    }
}

@Composable
private fun EmptySimilarProducts() {
    Row(
        modifier = Modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                imageVector = ImageVector.vectorResource(R.drawable.ic_timer),
                contentDescription = "empty similar products"
            )
            // The horizontal padding combined with centered alignment keeps wrapped lines of the
            // title and the caption centered.
            Text(
                text = stringResource(R.string.brokenlink_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center)
            )
            Text(
                text = stringResource(R.string.recently_viewed_empty_caption),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.caption.copy(
                    color = secondaryDark,
                    textAlign = TextAlign.Center
                )
            )
        }
    }
}

@Composable
private fun SimilarProductsGrid(
    scrollState: LazyGridState?,
    items: LazyPagingItems<ProductTileState>,
    onAction: (ProductTileListAction) -> Unit
) {
    // Without a caller-supplied state, a remembered one keeps the scroll position across
    // recompositions of this composable only. A state passed in can be held by the caller beyond
    // it.
    val gridState = scrollState ?: rememberLazyGridState()
    // The grid has two fixed columns with 2dp gaps, so five items give three rows, the last
    // holding one tile.
    LazyVerticalGrid(
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .padding(8.dp),
        columns = GridCells.Fixed(2),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        state = gridState
    ) {
        items(items.itemCount) {
            // Indexing into LazyPagingItems lets paging load more near that position. A null
            // result, a placeholder, renders no tile in that cell.
            items[it]?.let {
                ProductTile(
                    state = it,
                    dispatch = onAction,
                    contentPadding = PaddingValues(8.dp)
                )
            }
        }
    }
}

@Preview
@Composable
fun SimilarProductsEmptyScreenPreview() {
    // The preview needs no paging data because the empty view reads only resources and theme
    // values.
    PmlTheme {
        EmptySimilarProducts()
    }
}

@Preview
@Composable
fun SimilarProductsNoDiscountAndSoldOut() {
    PmlTheme {
    }
}

@Preview
@Composable
fun SimilarProductsNotLoginNoWishlist() {
    PmlTheme {
    }
}
