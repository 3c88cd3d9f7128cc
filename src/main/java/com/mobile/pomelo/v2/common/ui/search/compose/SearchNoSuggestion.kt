/*
 * Builds the scrolling screen shown when a search query has no suggestions: a message quoting the
 * query, a product section, popular categories and a grid of top brands. It holds no state of its
 * own; all data arrives as parameters and every tap goes back out through the callbacks. The
 * isInitializing flag feeds both the product section and the brand grid, so the two show their
 * loading state together.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.TopBrandEntity
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun SearchNoSuggestion(
    isInitializing: Boolean = false,
    justForYouProducts: List<ProductTileState>,
    query: String,
    brands: List<TopBrandEntity>,
    dispatchSuggestProductTileList: (ProductTileListAction) -> Unit,
    onClickCategoryId: (Int) -> Unit,
    onClickBrand: (TopBrandEntity) -> Unit,
    onClickAtoZBrand: () -> Unit
) {
    // Everything above the brand grid sits in a single lazy item, while topBrandsGridSection is
    // called in the list scope itself rather than inside an item.
    LazyColumn {
        item {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The query is formatted into the string resource, so the message repeats the text
                // the user searched for.
                Text(
                    text = stringResource(R.string.search_no_suggestion_description, query),
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp),
                    style = PmlTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                // Product tile actions are passed unchanged to dispatchSuggestProductTileList, so
                // the caller decides how they are handled.
                JustForYouProductsSection(
                    products = justForYouProducts,
                    loading = isInitializing,
                    dispatch = dispatchSuggestProductTileList,
                )
                Spacer(modifier = Modifier.height(34.dp))

                PopularCategoriesSection(
                    onClickCategoryId = onClickCategoryId
                )
            }
        }

        topBrandsGridSection(
            isInitializing = isInitializing,
            brands = brands,
            onClickBrand = onClickBrand,
            onClickAtoZBrand = onClickAtoZBrand
        )
    }
}
