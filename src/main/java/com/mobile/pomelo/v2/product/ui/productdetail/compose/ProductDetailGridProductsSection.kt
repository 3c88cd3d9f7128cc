/*
 * Flattens the product detail view state into an ordered list of grid items (section titles,
 * product tiles and "see more" buttons) and renders that list in a lazy grid. The
 * recommendationGridProductItems property builds the list by appending the similar,
 * people-also-bought and just-for-you sections, ordering the last two by isPdpUpsellPosition.
 * gridProductsSection lays out each item by its subtype and sends clicks, tile actions and
 * impressions back through dispatch. TAKE_PRODUCTS_SIZE caps how many tiles a limited section
 * shows.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.kmm.product.presentation.productdetail.RecommendationProductsSectionType
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * Similar products always come first, and any section with no products is left out entirely, title
 * included, so the list can be empty.
 */
val ProductDetailViewState.recommendationGridProductItems: List<GridProductItem>
    get() =
        buildList {
            addRecommendationSection(
                products = similarProducts,
                title = R.string.pdp_similar_product_section,
                type = RecommendationProductsSectionType.SIMILAR,
                takeSize = TAKE_PRODUCTS_SIZE,
            )
            // The upsell position moves "people also bought" ahead of "just for you".
            if (isPdpUpsellPosition) {
                addRecommendationSection(
                    products = peopleAlsoBoughtProducts,
                    title = R.string.pdp_people_also_bought_section,
                    type = RecommendationProductsSectionType.PEOPLE_ALSO_BOUGHT,
                    takeSize = TAKE_PRODUCTS_SIZE,
                )
                // In the upsell position just-for-you comes last and is not capped, so it can show
                // every product it has.
                addJustForYouSection(this@recommendationGridProductItems)
            } else {
                addJustForYouSection(this@recommendationGridProductItems)
                addRecommendationSection(
                    products = peopleAlsoBoughtProducts,
                    title = R.string.pdp_people_also_bought_section,
                    type = RecommendationProductsSectionType.PEOPLE_ALSO_BOUGHT,
                    takeSize = TAKE_PRODUCTS_SIZE,
                )
            }
        }

internal fun LazyGridScope.gridProductsSection(
    state: List<GridProductItem>,
    dispatch: (ProductDetailViewAction) -> Unit,
) {
    // The spans assume a two-column grid, so one tile fills half a row and titles or buttons fill
    // a whole row.
    items(
        items = state,
        // Product tiles take one column, titles and "see more" take the full row.
        span = {
            when (it) {
                is GridProductItem.ProductTile -> GridItemSpan(1)
                is GridProductItem.SectionTitle -> GridItemSpan(2)
                is GridProductItem.SeeMore -> GridItemSpan(2)
            }
        },
        contentType = { item -> item::class.qualifiedName },
    ) { item ->
        when (item) {
            is GridProductItem.ProductTile -> {
                // A start-column tile gets 16dp on its outer edge and 8dp toward the middle, and
                // the end column mirrors it, giving a 16dp gap between paired tiles.
                val startPadding =
                    remember(item.position) {
                        when (item.position) {
                            ProductTilePosition.START -> 16.dp
                            ProductTilePosition.END -> 8.dp
                        }
                    }
                val endPadding =
                    remember(item.position) {
                        when (item.position) {
                            ProductTilePosition.START -> 8.dp
                            ProductTilePosition.END -> 16.dp
                        }
                    }
                ProductTile(
                    state = item.state,
                    dispatch = { action -> dispatch(item.actionWrapper(action)) },
                    contentPadding =
                        PaddingValues(
                            start = startPadding,
                            top = 8.dp,
                            end = endPadding,
                            bottom = 8.dp,
                        ),
                )
            }
            is GridProductItem.SectionTitle -> {
                // The impression is sent when the title enters composition, which includes
                // scrolling back into view, and again if the ref type changes. A null ref type
                // sends nothing.
                LaunchedEffect(key1 = item.impressionRefType) {
                    item.impressionRefType ?: return@LaunchedEffect
                    dispatch(ProductDetailViewAction.TrackImpression(item.impressionRefType))
                }
                Text(
                    text = stringResource(item.titleResId),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = 16.dp,
                                vertical = 24.dp,
                            ),
                    style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center),
                )
            }
            is GridProductItem.SeeMore -> {
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                ) {
                    // The click carries the section type, so the handler can tell which section's
                    // "see more" was pressed.
                    PmlButton.Outlined(
                        onClick = {
                            dispatch(
                                ProductDetailViewAction.OnClickSeeMoreRecommendation(
                                    item.type,
                                ),
                            )
                        },
                        text = stringResource(R.string.similar_products_see_more_cta),
                        modifier = Modifier.align(Alignment.Center),
                    )
                }
            }
        }
    }
}

/**
 * Just-for-you is uncapped in the upsell position, so it never gets a "see more" there. Otherwise
 * it is capped at TAKE_PRODUCTS_SIZE like the other sections.
 */
private fun MutableList<GridProductItem>.addJustForYouSection(
    state: ProductDetailViewState,
) = addRecommendationSection(
    products = state.justForYouProducts,
    title = R.string.pdp_just_for_you_section,
    type = RecommendationProductsSectionType.JUST_FOR_YOU,
    takeSize =
        if (state.isPdpUpsellPosition) {
            null
        } else {
            TAKE_PRODUCTS_SIZE
        },
)

/**
 * Appends a title, then the product tiles, then possibly a "see more". With a cap of 6: 8 products
 * give a title, 6 tiles and a "see more"; exactly 6 products also get a "see more"; 5 products get
 * none.
 */
private fun MutableList<GridProductItem>.addRecommendationSection(
    products: List<ProductTileState>,
    @StringRes title: Int,
    type: RecommendationProductsSectionType,
    takeSize: Int?,
) {
    // With no products, nothing is added, not even the title.
    if (products.isEmpty()) return
    add(GridProductItem.SectionTitle(title, type.refType))
    val productItems = if (takeSize != null) products.take(takeSize) else products
    addAll(
        productItems.mapIndexed { index, item ->
            GridProductItem.ProductTile(
                state = item,
                actionWrapper = type.actionWrapper,
                position = ProductTilePosition.fromIndex(index),
            )
        },
    )
    // "See more" is only shown for a limited section that reaches its limit.
    if (takeSize == null || products.size < takeSize) {
        return
    } else {
        add(GridProductItem.SeeMore(type))
    }
}

/**
 * The number of tiles a limited section shows; reaching it also triggers the "see more" button.
 */
const val TAKE_PRODUCTS_SIZE = 6
