/*
 * Renders the search landing screen as one lazy list built from a SearchViewState, and sends every
 * user interaction upward as a SearchViewAction through dispatch. Sections come in a fixed order:
 * top brands, recently viewed products, recent searches with a clear control, then popular
 * categories as a fallback. The composable keeps no state of its own, so what appears depends only
 * on which state lists are empty and on initializeComplete.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewAction
import com.mobile.pomelo.kmm.base.presentation.search.SearchViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

@Composable
fun SearchLanding(
    state: SearchViewState,
    dispatch: (SearchViewAction) -> Unit
) {
    LazyColumn {
        if (state.brands.isNotEmpty()) {
            // topBrandsGridSection adds its own items to this LazyColumn's scope, and
            // isInitializing is fixed to false because this branch runs only once brands are
            // present.
            topBrandsGridSection(
                brands = state.brands,
                isInitializing = false,
                onClickBrand = { brand -> dispatch(SearchViewAction.OnClickBrand(brand)) },
                onClickAtoZBrand = { dispatch(SearchViewAction.OnClickAtoZBrand) },
            )
        }
        // Recently viewed products compose as one lazy item rather than row by row.
        item {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {

                // The surrounding item is always emitted but stays an empty column when nothing
                // was viewed, so the 44dp spacer shows only above a visible section.
                if (state.recentlyViewedProducts.isNotEmpty()) {
                    Spacer(Modifier.height(44.dp))
                    // Tile actions are wrapped in RecentlyViewedProductTileList so the parent
                    // receives them as a single search action type.
                    RecentlyViewedProductsSection(
                        allProducts = state.recentlyViewedProducts,
                        dispatch = { action ->
                            dispatch(SearchViewAction.RecentlyViewedProductTileList(action))
                        },
                        onShowAllClick = {
                            dispatch(SearchViewAction.OnClickSeeAllRecentlyViewedProducts)
                        }
                    )
                }
            }
        }

        // takeIf and let skip both the header row and the query rows when there are no recent
        // searches.
        state.recentSearches.takeIf { it.isNotEmpty() }?.let { recentSearches ->
            item {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.title_recent_searches),
                        modifier = Modifier
                            .weight(1f)
                            .padding(horizontal = 16.dp),
                        style = PmlTheme.typography.subtitle2
                    )
                    Text(
                        modifier = Modifier
                            .clickable {
                                // Clearing only dispatches an action; the rows disappear once a
                                // new state arrives with an empty recentSearches.
                                dispatch(SearchViewAction.OnClickClearRecentSearches)
                            }
                            .padding(horizontal = 16.dp),
                        text = stringResource(id = R.string.text_clear_recent_search)
                            .uppercase(),
                        style = PmlTheme.typography.overline.copy(color = accent),
                    )
                }
            }
            // Each row resubmits its query, and a divider follows every row, including the last.
            items(recentSearches) { recentSearch ->
                QueryItem(
                    query = recentSearch,
                    onClick = { dispatch(SearchViewAction.OnSubmitQuery(recentSearch)) }
                )
                PmlDivider()
            }
        }
        // Categories appear only when both history lists are empty and initializeComplete is true;
        // empty lists with initialization unfinished show nothing here.
        if (state.recentSearches.isEmpty() && state.recentlyViewedProducts.isEmpty() && state.initializeComplete) {
            item {
                Spacer(Modifier.height(34.dp))
                PopularCategoriesSection(onClickCategoryId = { category ->
                    dispatch(SearchViewAction.OnClickCategory(category))
                })
            }
        }
    }
}
