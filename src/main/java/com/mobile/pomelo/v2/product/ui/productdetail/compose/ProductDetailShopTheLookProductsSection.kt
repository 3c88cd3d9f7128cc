/*
 * Shows a centered heading above a horizontally scrolling row of product tiles, but only when the
 * product list has entries. Every tile gets the same dispatch callback, so tile actions go up to
 * the caller unchanged. A shared vertical gap separates the top edge, heading, row and bottom
 * edge.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme

@Composable
fun ProductDetailShopTheLookProductsSection(
    products: List<ProductTileState>,
    dispatch: (ProductTileListAction) -> Unit,
) {
    // An empty list emits nothing, so the section takes no space.
    if (products.isNotEmpty()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // One value keeps all three vertical gaps equal.
            val sectionPadding = 24.dp

            Spacer(Modifier.height(sectionPadding))

            Text(
                text = stringResource(R.string.pdp_shop_the_look_section),
                modifier = Modifier.fillMaxWidth(),
                style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center),
            )

            Spacer(Modifier.height(sectionPadding))

            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // With spacedBy(8dp) also applied after this spacer, the first tile starts 24dp
                // from the left edge (16 + 8).
                item { Spacer(Modifier.width(16.dp)) }
                items(products) { product ->
                    ProductTile(
                        state = product,
                        dispatch = dispatch,
                        modifier = Modifier.width(156.dp),
                    )
                }
                item { Spacer(Modifier.width(16.dp)) }
            }

            Spacer(Modifier.height(sectionPadding))
        }
    }
}
