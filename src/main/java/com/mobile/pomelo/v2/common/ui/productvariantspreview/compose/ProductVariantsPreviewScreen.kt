/*
 * Renders a preview of a product's variants: a top bar with the product name and price, a
 * horizontal image pager, an optional colour row and a "see details" footer button. Data comes in
 * only through ProductVariantsPreviewViewState, and every user intent goes out through dispatch as
 * a ProductVariantsPreviewViewAction. The pager and state.selectedPosition are synced both ways: a
 * new selectedPosition scrolls the pager, and each page the pager settles on is sent back as
 * SetSelectedPosition. Three previews render the screen with default, explicitly built default,
 * and discounted-price states.
 */
package com.mobile.pomelo.v2.common.ui.productvariantspreview.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.filterNotNull

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewAction
import com.mobile.pomelo.kmm.base.presentation.productvariantspreview.ProductVariantsPreviewViewState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlImage
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.ProductVariationRow
import com.mobile.pomelo.uikit.theme.Error
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Primary
import com.mobile.pomelo.uikit.theme.SecondaryDark
import com.mobile.pomelo.uikit.theme.SecondaryLight

/**
 * Uses both parameter defaults, so dispatch is a no-op and nothing reacts to taps or swipes.
 */
@Composable
@Preview(name = "Default", group = "ProductVariantsPreviewScreen")
fun Preview_ProductVariantsPreviewScreen() {
    PmlTheme {
        ProductVariantsPreviewScreen()
    }
}

/**
 * Passes a freshly built default state explicitly, which equals the parameter default, so it
 * renders like the default preview.
 */
@Composable
@Preview(name = "Initial Value", group = "ProductVariantsPreviewScreen")
fun Preview_ProductVariantsPreviewScreenInitialValue() {
    PmlTheme {
        ProductVariantsPreviewScreen(
            state = ProductVariantsPreviewViewState()
        )
    }
}

/**
 * A non-null discountedPriceFormatted of "200" makes the main price read "200" in the Error
 * colour; whether the struck-through original also appears depends on singleLinePrice in that tile
 * state.
 */
@Composable
@Preview(name = "Discounted Price", group = "ProductVariantsPreviewScreen")
fun Preview_ProductVariantsPreviewScreen_DiscountedPrice() {
    PmlTheme {
        ProductVariantsPreviewScreen(
            state = ProductVariantsPreviewViewState(
                tileState = ProductTileState(0, discountedPriceFormatted = "200")
            )
        )
    }
}

@Composable
fun ProductVariantsPreviewScreen(
    state: ProductVariantsPreviewViewState = ProductVariantsPreviewViewState(),
    dispatch: (ProductVariantsPreviewViewAction) -> Unit = {}
) {
    // Inside this block, name, the price fields, singleLinePrice, variationTileMap and
    // variationRowState all resolve against the tile state.
    with(state.tileState) {
        // The initial page comes from selectedPosition, so the first frame already shows the
        // selected page; later changes arrive only through the effect below, because the
        // remembered pager state is kept across recompositions.
        val pagerState = rememberPagerState(initialPage = state.selectedPosition)

        // Restarts on every change of selectedPosition; when the change came from this pager's own
        // dispatch, the pager is already on that page.
        LaunchedEffect(state.selectedPosition) {
            pagerState.animateScrollToPage(state.selectedPosition)
        }

        // Keyed on pagerState, so one collector runs for the whole screen. The flow emits the
        // current page at once and then each time the pager settles, so the page shown first is
        // dispatched without a swipe.
        LaunchedEffect(pagerState) {
            // Mapping to null while scrolling hides intermediate pages; snapshotFlow emits only
            // changed values, so swiping from page 0 to 2 yields null and then 2, and
            // filterNotNull leaves just 2.
            snapshotFlow { if (pagerState.isScrollInProgress) null else pagerState.currentPage }
                .filterNotNull()
                .collect {
                    // Each settled page is reported, including the page shown first.
                    dispatch(ProductVariantsPreviewViewAction.SetSelectedPosition(it))
                }
        }

        // The title slot is empty because the name and price are drawn in topAppBarContent; the
        // navigation-up button shows a close icon.
        PmlScaffold(
            title = {},
            topAppBarContent = {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = name,
                        style = PmlTheme.typography.caption
                    )

                    Spacer(Modifier.height(2.dp))

                    Row {
                        // Shows the discounted price when one exists, otherwise the original,
                        // coloured Error only when a discount is present; a blank but non-null
                        // discount shows as empty text in Error and hides the struck-through price
                        // below.
                        Text(
                            text = discountedPriceFormatted ?: originalPriceFormatted,
                            style = PmlTheme.typography.subtitle2.copy(
                                color = if (discountedPriceFormatted == null) Primary else Error
                            )
                        )

                        // For example, a discount of "200" and an original of "250" with
                        // singleLinePrice set draw "200" followed by "250" struck through at 12sp.
                        if (singleLinePrice && !discountedPriceFormatted.isNullOrBlank()) {
                            Spacer(Modifier.size(4.dp))

                            Text(
                                text = originalPriceFormatted,
                                modifier = Modifier.align(Alignment.CenterVertically),
                                style = PmlTheme.typography.caption.copy(
                                    color = SecondaryDark,
                                    fontSize = 12.sp,
                                    textDecoration = TextDecoration.LineThrough
                                )
                            )
                        }
                    }
                }
            },
            topBarActions = {},
            navigationUpData = NavigationUpData(Icons.Default.Close),
            footer = {
                PmlButton(
                    text = stringResource(id = R.string.see_details),
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    onClick = { dispatch(ProductVariantsPreviewViewAction.OnClickSeeDetails) }
                )
            }
        ) {
            // padding(it) applies the scaffold's inner padding so content stays clear of the top
            // bar and footer. The pager's 0.75 aspect ratio makes it taller than wide: a 360dp
            // width gives a 480dp height.
            Column(
                modifier = Modifier
                    .padding(it)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top
            ) {
                // Product Images
                HorizontalPager(
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(0.75f),
                    count = variationTileMap.size,
                    state = pagerState
                ) { position ->
                    val variationTile = state.getVariationTiles()[position]

                    // The page count is variationTileMap.size, but the tile is read by index from
                    // state.getVariationTiles(), so that list must hold at least as many entries
                    // as the map.
                    PmlImage.Path(
                        path = variationTile.imagePath,
                        modifier = Modifier
                            .clickable {
                                // Reports the tapped tile's id, not its pager position.
                                dispatch(ProductVariantsPreviewViewAction.OnClickImage(variationTile.id))
                            }
                            .fillMaxSize()
                            .background(color = SecondaryLight),
                        contentDescription = "product image"
                    )
                }

                // Available Colors
                variationRowState?.run {
                    // The whole colour section renders only when variationRowState is non-null,
                    // and run makes that state this for the row below.
                    Text(
                        text = stringResource(id = R.string.available_colors),
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        style = PmlTheme.typography.subtitle2
                    )

                    Spacer(Modifier.height(8.dp))

                    // A tapped colour is only dispatched; any change to selection or images comes
                    // back through a new state.
                    ProductVariationRow(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        state = this,
                        onClickVariation = { id ->
                            dispatch(ProductVariantsPreviewViewAction.OnClickVariation(id))
                        }
                    )
                }
            }
        }
    }
}
