/*
 * Builds the "item added to bag" sheet in Compose from an AddToBagViewState, plus previews that
 * render it with sample data. The screen holds no state of its own: it draws whatever state it
 * receives. It sends user taps back out through the dispatch callback or onClickViewBag. The
 * content column stacks these in order: the added products, an optional extra-size coach mark, a
 * divider, and an optional horizontal row of upsell tiles.
 */
package com.mobile.pomelo.v2.common.ui.addtobag.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewAction
import com.mobile.pomelo.kmm.base.presentation.addtobag.AddToBagViewState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Every parameter has a default, so previews can call it with no arguments and get an empty screen
 * whose callbacks do nothing.
 */
@Composable
internal fun AddToBagScreen(
    state: AddToBagViewState = AddToBagViewState(),
    dispatch: (AddToBagViewAction) -> Unit = {},
    onClickViewBag: () -> Unit = {},
) {
    // The scaffold's loading indicator follows state.loading. The "view bag" footer button is
    // always shown, whether or not products or upsells are present.
    PmlScaffold(
        title = stringResource(R.string.item_added_bag),
        isLoading = state.loading,
        topBarActions = {},
        navigationUpData = NavigationUpData(Icons.Default.Close),
        footer = {
            PmlButton(
                text = stringResource(R.string.view_bag),
                onClick = onClickViewBag,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp)
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Null entries in the products list are dropped, and each remaining product gets
                // one row in list order. An empty or all-null list renders no rows.
                state.products.filterNotNull().forEach {
                    AddToBagProductRow(it)
                }
                // Coach mark is only shown when extra sizes are available
                state.extraSizes.takeIf { it.isNotEmpty() }?.let {
                    // A tap inside the coach mark is wrapped in
                    // AddToBagViewAction.AddExtraSizeToCart and handed to the screen's dispatch.
                    AddToBagExtraSizeCoachMark(it) {
                        dispatch(AddToBagViewAction.AddExtraSizeToCart(it))
                    }
                    // The spacer sits inside the let block, so the extra 16dp gap appears only
                    // when the coach mark does.
                    Spacer(Modifier.height(16.dp))
                }

                // The divider and the 24dp gap below it are always drawn, even with no products or
                // upsells.
                PmlDivider()

                Spacer(Modifier.height(24.dp))

                // With an empty upsell list, the title, its spacer and the LazyRow are all
                // skipped, so nothing is drawn after the divider.
                if (state.upsells.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.UPSELLS_PRODUCTS_TITLE),
                        style = PmlTheme.typography.subtitle1.copy(textAlign = TextAlign.Center),
                        modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(Modifier.height(16.dp))
                    // The row scrolls horizontally inside the vertically scrolling column, with
                    // 8dp between tiles.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Each tile's own action is wrapped in UpsellsProductTileListAction before
                        // it goes to the screen's dispatch. The fixed 156dp width gives every tile
                        // in the row the same size.
                        items(state.upsells) { upsell ->
                            ProductTile(
                                state = upsell,
                                dispatch = {
                                    dispatch(AddToBagViewAction.UpsellsProductTileListAction(it))
                                },
                                modifier = Modifier.width(156.dp)
                            )
                        }
                    }
                }
            }
        }
    )
}

/**
 * Renders the screen with a default state and no-op callbacks.
 */
@Preview("Default", group = "AddToBagScreen")
@Composable
fun Preview_AddToBagScreen() {
    PmlTheme {
        AddToBagScreen()
    }
}

/**
 * Supplies one product with a name, size label and formatted price, and leaves every other state
 * field at its default.
 */
@Preview("WithProduct", group = "AddToBagScreen")
@Composable
fun Preview_AddToBagScreen_WithProduct() {
    PmlTheme {
        AddToBagScreen(
            state = AddToBagViewState(
                products = listOf(
                    ProductAddToBag(
                        productId = 1,
                        name = "Product Title",
                        attributeName = "M",
                        priceFormatted = "100$"
                    )
                )
            )
        )
    }
}

/**
 * Builds the same single-product state as the WithProduct preview. Extra sizes are not set, so the
 * coach mark's condition is not met.
 */
@Preview("WithProduct - ExtraSizeBubble", group = "AddToBagScreen")
@Composable
fun Preview_AddToBagScreen_WithProduct_ExtraSizeBubble() {
    PmlTheme {
        AddToBagScreen(
            state = AddToBagViewState(
                products = listOf(
                    ProductAddToBag(
                        productId = 1,
                        name = "Product Title",
                        attributeName = "M",
                        priceFormatted = "100$"
                    )
                )
            )
        )
    }
}

/**
 * Four sample tiles with distinct ids, used as the upsell list in the preview below.
 */
val PREVIEW_UPSELLS = listOf(
    ProductTileState(id = 1, name = "Product1", manufacturerName = "Pomelo", originalPriceFormatted = "100$"),
    ProductTileState(id = 2, name = "Product2", manufacturerName = "Pomelo", originalPriceFormatted = "200$"),
    ProductTileState(id = 3, name = "Product3", manufacturerName = "Pomelo", originalPriceFormatted = "300$"),
    ProductTileState(id = 4, name = "Product4", manufacturerName = "Pomelo", originalPriceFormatted = "400$"),
)

/**
 * Only upsells are set, so the product list stays at its default and the upsell row is rendered
 * below the divider.
 */
@Preview("WithTry3Products", group = "AddToBagScreen")
@Composable
fun Preview_AddToBagScreen_WithTry3Products() {
    PmlTheme {
        AddToBagScreen(
            state = AddToBagViewState(
                upsells = PREVIEW_UPSELLS
            )
        )
    }
}
