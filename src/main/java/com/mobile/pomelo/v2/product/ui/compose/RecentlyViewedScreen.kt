/*
 * Renders the recently viewed products screen in Jetpack Compose from a RecentlyViewedViewState,
 * plus previews that render it with sample states. RecentlyViewedScreen reads the state and picks
 * one body inside PmlScaffold: a product grid, recommendation sections or an empty message. Tile
 * interactions from the grid travel up as ProductTileListAction values and are wrapped in
 * RecentlyViewedViewAction before reaching the caller's dispatch, so the caller handles a single
 * action type.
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
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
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

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.product.RecentlyViewedViewAction
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryDark

/**
 * Preview of the populated screen; every preview here passes no dispatch, so any action it raises
 * is dropped by the default no-op handler.
 */
@Composable
@Preview
fun ProfileRecentlyViewed() {
    PmlTheme {
        RecentlyViewedScreen(aTestRecentlyViewedViewState)
    }
}

@Composable
@Preview
fun ProfileRecentlyViewedEmptyScreenPreview() {
    PmlTheme {
        RecentlyViewedScreen(
            aTestEmptyNoRecommendationRecentlyViewedViewState
        )
    }
}

@Composable
@Preview
fun RecentlyViewedNoDiscountAndSoldOut() {
    PmlTheme {
        RecentlyViewedScreen(
            aTestViewStateNoDiscountAndSoldOutRecentlyViewedViewState
        )
    }
}

@Composable
@Preview
fun RecentlyViewedNotLoginNoWishlist() {
    PmlTheme {
        RecentlyViewedScreen(
            aTestIsNotLoginAndNoWishlistItem
        )
    }
}

/**
 * The state is the only input, and the screen reports user interactions only through dispatch. The
 * empty default lets previews render the screen without wiring actions.
 */
@Composable
fun RecentlyViewedScreen(
    state: RecentlyViewedViewState,
    dispatch: (RecentlyViewedViewAction) -> Unit = {}
) {
    val title = stringResource(R.string.recently_viewed_menu)
    // isLoading goes to the scaffold, so the loading display is handled there rather than by a
    // branch of the body below.
    PmlScaffold(
        title,
        isLoading = state.isLoading,
        topBarActions = {},
        navigationUpData = NavigationUpData(
            Icons.Filled.ArrowBack
        )
    ) {
        // Branch order sets priority: recently viewed items win over recommendations even when
        // both lists are filled. If both lists are empty while isLoading is true, no branch
        // matches and the body stays blank; once loading ends, the empty message appears.
        when {
            // The grid only knows tile actions, so this lambda wraps each one in ProductTileAction
            // to match the screen's action type.
            state.items.isNotEmpty() -> RecentlyViewedGrid(state) {
                dispatch(RecentlyViewedViewAction.ProductTileAction(it))
            }
            // Recommendations get the unwrapped dispatch, so they can send screen-level actions
            // directly.
            state.recommendationSections.isNotEmpty() -> EmptyRecentlyViewedScreen(
                state.recommendationSections,
                dispatch
            )
            !state.isLoading -> EmptyRecentlyViewItem()
        }
    }
}

@Composable
private fun EmptyRecentlyViewItem() {
    // The full-size Row with vertical centering places the message block in the middle of the
    // scaffold body.
    Row(
        modifier = Modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 8dp spacing separates the icon, the title and the caption.
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_timer), contentDescription = "empty recently viewed")
            Text(
                text = stringResource(R.string.recently_viewed_empty_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center)
            )
            Text(
                text = stringResource(id = R.string.recently_viewed_empty_caption),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.caption.copy(color = SecondaryDark, textAlign = TextAlign.Center)
            )
        }
    }
}

/**
 * Shows each item in state.items as a ProductTile; a tile's actions go straight to the dispatch
 * passed in.
 */
@Composable
private fun RecentlyViewedGrid(state: RecentlyViewedViewState, dispatch: (ProductTileListAction) -> Unit) {
    // Two fixed columns, so tile width depends on screen width rather than a minimum tile size.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier
            .wrapContentSize(Alignment.Center)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp)
    ) {
        // No key is supplied, so items are identified by position in the list.
        items(state.items) { product ->
            ProductTile(product, dispatch, contentPadding = PaddingValues(8.dp))
        }
    }
}
