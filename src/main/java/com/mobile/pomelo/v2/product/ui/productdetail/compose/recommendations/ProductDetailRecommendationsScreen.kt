/*
 * Shows a titled screen of recommended products as a two-column grid of tiles, inside a scaffold
 * with search and cart buttons and a back arrow. The caller supplies the title, products and
 * loading flag, and the same dispatch callback is handed to every tile.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.recommendations

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.v2.common.ui.compose.CartButton
import com.mobile.pomelo.v2.common.ui.compose.SearchButton

/**
 * Holds no state of its own, so any change to products or isLoading has to come from the caller
 * recomposing it.
 */
@Composable
fun ProductDetailRecommendationsScreen(
    title: String,
    products: List<ProductTileState>,
    isLoading: Boolean,
    dispatch: (ProductTileListAction) -> Unit
) {

        // The grid is built whatever isLoading is, and PmlScaffold decides how loading is shown.
        PmlScaffold(
            title = title,
            isLoading = isLoading,
            topBarActions = {
                SearchButton()
                CartButton()
            },
            navigationUpData = NavigationUpData(Icons.Filled.ArrowBack),
        ) {
        // Fixed(2) keeps two columns at any width, so five products make three rows with one tile
        // in the last.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .wrapContentSize(Alignment.Center)
                .padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // No key is given, so tiles are tracked by position, and an empty list gives an empty
            // grid.
            items(products) { product ->
                ProductTile(product, dispatch, contentPadding = PaddingValues(8.dp))
            }
        }
    }
}
