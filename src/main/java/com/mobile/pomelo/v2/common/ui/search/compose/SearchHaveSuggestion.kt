/*
 * Renders search suggestions as one lazy column: the suggested queries, each followed by a
 * divider, then an optional heading, a two-column grid of product tiles and an optional centred
 * see-more button. Every click becomes a SearchViewAction passed to dispatch. The only state kept
 * here is one remembered listener per tile.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.search.SearchSuggestionResult
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewAction
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.ProductTile

/**
 * The state argument is read only for its query, and only by the see-more button.
 */
@Composable
fun SearchHaveSuggestion(
    suggestion: SearchSuggestionResult.HaveSuggestion,
    state: SearchViewState,
    dispatch: (SearchViewAction) -> Unit
) {
    LazyColumn {
        // Each query row dispatches its own query when clicked; a divider follows every query, the
        // last one included.
        items(suggestion.queries) { query ->
            SearchSuggestionQueryItem(query, onClick = {
                dispatch(
                    SearchViewAction.OnClickSearchSuggestionQueryItem(query)
                )
            })
            PmlDivider()
        }
        // The heading is added only when at least one product exists, so an empty product list
        // shows neither the heading nor any grid rows.
        if (suggestion.products.isNotEmpty()) {
            item {
                Text(
                    "Trending products",
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
            }
        }
        // Products are shown two per row
        items(suggestion.products.chunked(2)) { products ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.Start
            ) {
                // Example: five products chunk into [2,2,1]; in a full row the first tile takes
                // 1/2 of the width and the second 1/1 of what is left, while the lone tile in the
                // last row takes half and leaves the right half empty.
                products.forEachIndexed { index, productState ->
                    val itemPadding = PaddingValues(8.dp)
                    // Each tile takes an equal share of the width still left in the row
                    val itemModifier = Modifier.fillMaxWidth(1f / (2 - index))
                    // Keyed on dispatch, so ProductTile gets the same lambda across recompositions
                    // until dispatch changes; every tile action is wrapped in
                    // SuggestProductTileList.
                    val actionListener = remember(dispatch) {
                        { action: ProductTileListAction ->
                            dispatch(SearchViewAction.SuggestProductTileList(action))
                        }
                    }
                    ProductTile(
                        productState,
                        actionListener,
                        itemModifier,
                        itemPadding
                    )
                }
            }
        }
        // This flag comes from the suggestion result and is not tied to whether the product list
        // is empty.
        if (suggestion.isSeeMoreProductsVisible) {
            item {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 16.dp)
                ) {
                    // Clicking submits the query text currently held in state.
                    PmlButton.Outlined(
                        onClick = { dispatch(SearchViewAction.OnSubmitQuery(state.query)) },
                        text = stringResource(R.string.similar_products_see_more_cta),
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}
