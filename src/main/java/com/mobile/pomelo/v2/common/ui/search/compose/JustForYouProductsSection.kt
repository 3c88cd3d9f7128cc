/*
 * Shows a horizontally scrolling row of product tiles under a centered title and description.
 * While loading it shows six shimmer placeholders instead, and it draws nothing when there are no
 * products and nothing is loading. Callers supply the products, the loading flag and a dispatch
 * callback that is passed to every real tile. The two previews cover the filled state and the
 * loading state.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.ProductTileShimmer
import com.mobile.pomelo.uikit.theme.PmlTheme

import kotlinx.collections.immutable.persistentListOf

@Composable
fun JustForYouProductsSection(
    products: List<ProductTileState>,
    loading: Boolean = false,
    dispatch: (ProductTileListAction) -> Unit = {},
) {
    // Nothing to show when there are no products and nothing is loading
    if (products.isEmpty() && loading.not()) {
        return
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        // The column pads only the start, so this end padding gives the centered texts equal 16dp
        // insets on both sides, while the row below keeps no end padding and its tiles can scroll
        // to the screen edge.
        val titleModifier = Modifier
            .padding(end = 16.dp)
            .fillMaxWidth()

        Spacer(modifier = Modifier.height(8.dp))

        Text(
            modifier = titleModifier,
            text = stringResource(id = R.string.search_just_for_you_section_title),
            style = PmlTheme.typography.title3.copy(
                textAlign = TextAlign.Center,
            ),
        )

        Text(
            modifier = titleModifier,
            text = stringResource(id = R.string.search_just_for_you_section_description),
            style = PmlTheme.typography.body2.copy(
                textAlign = TextAlign.Center,
            ),
        )

        Spacer(modifier = Modifier.height(16.dp))

        LazyRow(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        ) {
            // This modifier is shared by every item, so each tile or shimmer is 160dp wide with an
            // 8dp gap after it.
            val modifier = Modifier
                .padding(end = 8.dp)
                .width(width = 160.dp)
                .wrapContentHeight()

            // Loading takes priority over data: even a non-empty product list is replaced by six
            // shimmers until loading becomes false.
            if (loading) {
                items(count = 6) {
                    ProductTileShimmer(modifier = modifier)
                }
            } else {
                // Items are addressed only by index, with no key. Each slot shows whatever product
                // sits at that position in the current list.
                items(
                    count = products.size,
                    contentType = { null },
                ) { index ->
                    ProductTile(products[index], dispatch, modifier)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_JustForYouProductsSection() {
    PmlTheme {
        JustForYouProductsSection(
            products = persistentListOf(
                ProductTileState(0, name = "Example"),
                ProductTileState(0, name = "Example"),
                ProductTileState(0, name = "Example"),
                ProductTileState(0, name = "Example"),
                ProductTileState(0, name = "Example"),
                ProductTileState(0, name = "Example"),
            ),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_JustForYouProductsSection_Initializing() {
    PmlTheme {
        // An empty list with loading true is the only empty-list case that gets past the early
        // return, so it renders the header and six shimmers.
        JustForYouProductsSection(
            products = persistentListOf(),
            loading = true,
        )
    }
}
