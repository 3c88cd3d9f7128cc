/*
 * Renders one product recommendation section as a Compose header over a horizontally scrolling
 * carousel, with three previews and a sample tile builder beneath it. The section type is mapped
 * once to a pair of string resource ids for the title and subtitle. The products become tiles, and
 * each tile's actions are passed to the caller's dispatch wrapped together with the section they
 * came from. An optional "see more" card at the end of the row sends only a category id. The
 * previews build sample states from repeated copies of one sample tile and keep the default no-op
 * dispatch.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark

/**
 * # RecommendationProductsSection
 *
 * A composable that renders a horizontal [LazyRow] of [ProductTile] items, optionally
 * preceded by a localised section title and subtitle derived from
 * [RecommendationSectionState.Products.type].
 *
 * If the section's product list is empty, nothing is rendered.
 *
 * Additionally, if the given [RecommendationSectionState.Products] contains information about
 * "see more" items, in the last item of the [LazyRow] it will be displayed a box showing this
 * number.
 *
 * @param state    The product-recommendation section state from KMM.
 * @param dispatch Side-effect lambda that receives list actions and
 *                 section-level navigation events.
 */
@Composable
public fun RecommendationProductsSection(
    state: RecommendationSectionState.Products,
    dispatch: (RecommendationSectionListViewAction) -> Unit = { }
) {
    // The pair holds Int resource ids rather than text, and it is remembered with state.type as
    // the only key. It is therefore rebuilt only when the type changes, not when products or
    // seeMore change, while stringResource still looks up the text on each composition.
    val (title, subtitle) = remember(state.type) {
        // The when is used as a value and has no else branch, so every Type constant must be
        // listed here; adding a constant to the enum stops this from compiling until it is mapped.
        when (state.type) {
            RecommendationSectionState.Products.Type.WISHLIST -> {
                R.string.no_results_items_in_your_wishlist_title to
                        R.string.no_results_items_in_your_wishlist_subtitle
            }

            RecommendationSectionState.Products.Type.PURCHASE_RELATED -> {
                R.string.no_results_complete_the_look_title to
                        R.string.no_results_complete_the_look_subtitle
            }

            RecommendationSectionState.Products.Type.BEST_SELLER_SALE -> {
                R.string.no_results_best_seller_sale_title to
                        R.string.no_results_best_seller_sale_subtitle
            }

            RecommendationSectionState.Products.Type.BEST_SELLER_PROMOTION -> {
                R.string.no_results_best_seller_promo_title to
                        R.string.no_results_best_seller_promo_subtitle
            }

            RecommendationSectionState.Products.Type.CATEGORY -> {
                R.string.no_results_recommended_category_title to
                        R.string.no_results_recommended_category_subtitle
            }

            RecommendationSectionState.Products.Type.BROWSING_HISTORY -> {
                R.string.no_results_recommended_for_you_title to
                        R.string.no_results_recommended_for_you_subtitle
            }

            RecommendationSectionState.Products.Type.BEST_SELLERS -> {
                R.string.no_results_best_seller_title to
                        R.string.no_results_best_seller_subtitle
            }

            // These two types get no header at all, so the carousel starts directly after the
            // 12.dp spacer.
            RecommendationSectionState.Products.Type.RECOMMENDATION_ACCESSORIES,
            RecommendationSectionState.Products.Type.NONE -> {
                null to null
            }
        }
    }
    // An empty product list hides the whole section, including the see-more card, even when
    // seeMore is set.
    if (state.products.isNotEmpty()) {
        // The start padding applies to the header and the row alike, so the first tile lines up
        // with the title. There is no end padding, so the tiles scroll out to the edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Each header text is checked on its own, although the mapping above sets both or
            // neither.
            if (title != null) {
                Text(
                    text = stringResource(id = title),
                    style = PmlTheme.typography.subtitle1
                )
            }
            // The 4.dp gap appears only between two shown texts. For WISHLIST the column is title,
            // 4.dp, subtitle, 12.dp, then the row.
            if (title != null && subtitle != null) {
                Spacer(modifier = Modifier.height(4.dp))
            }
            if (subtitle != null) {
                Text(
                    text = stringResource(id = subtitle),
                    style = PmlTheme.typography.caption.copy(color = secondaryDark)
                )
            }
            // Always emitted, so a section without a header still has 12.dp above its tiles.
            Spacer(modifier = Modifier.height(12.dp))
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                // Each ProductTileState becomes one fixed 160.dp-wide tile with an 8.dp gap after
                // it. Items are identified by their position in the list.
                items(state.products) {
                    // Inside dispatch, `it` is the tile's own action and shadows the tile state.
                    // Wrapping it with the full section state tells the receiver which section the
                    // tapped tile belongs to.
                    ProductTile(
                        state = it,
                        dispatch = {
                            dispatch(
                                RecommendationSectionListViewAction.ProductTileList(
                                    action = it,
                                    section = state
                                )
                            )
                        },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .width(160.dp)
                            .wrapContentHeight()
                    )
                }
                // Declared after the products, so the card is always the last item. With 5
                // products and a seeMore value the row holds 6 items; with seeMore null it holds
                // only the products.
                state.seeMore?.let { seeMore ->
                    item {
                        // Same width as a tile, but with a fixed 300.dp height. The click target
                        // is the whole box.
                        Box(
                            modifier = Modifier
                                .width(160.dp)
                                .height(300.dp)
                                .align(Alignment.CenterHorizontally)
                                .clickable {
                                    // Only the category id leaves this card; totalProducts is used
                                    // for display only.
                                    dispatch(
                                        RecommendationSectionListViewAction.OnClickCategoryId(
                                            categoryId = seeMore.categoryId
                                        )
                                    )
                                },
                            contentAlignment = Alignment.Center
                        ) {

                            // Content stacks top-down: the label row, an 8.dp gap, then the count
                            // pill, all centred in the 160×300 box.
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                verticalArrangement = Arrangement.Top
                            ) {
                                // The label text and the arrow icon sit side by side, 4.dp apart,
                                // with the icon centred vertically against the text.
                                Row(
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Text(text = stringResource(id = R.string.view_all))
                                    Spacer(
                                        modifier = Modifier
                                            .width(4.dp)
                                    )
                                    Icon(
                                        imageVector = ImageVector.vectorResource(R.drawable.ic_view_all),
                                        contentDescription = "icon",
                                        modifier = Modifier.align(Alignment.CenterVertically)
                                    )
                                }
                                Spacer(
                                    modifier = Modifier
                                        .height(8.dp)
                                )
                                // The background is applied before the padding, so the black
                                // rounded fill covers the 8.dp side and 2.dp vertical insets as
                                // well as the text.
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.CenterHorizontally)
                                        .background(
                                            color = Color.Black,
                                            shape = RoundedCornerShape(8.dp)
                                        )
                                        .padding(
                                            start = 8.dp,
                                            top = 2.dp,
                                            end = 8.dp,
                                            bottom = 2.dp
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Plain digits with no grouping: totalProducts 20 shows "20".
                                    Text(
                                        text = seeMore.totalProducts.toString(),
                                        color = Color.White
                                    )
                                }

                            }
                        }
                    }
                }
            }
        }

    }
}

/**
 * WISHLIST type with five identical sample tiles and no seeMore, so it shows the wishlist title
 * and subtitle above five tiles and no card.
 */
@Preview(name = "default", group = "RecommendationProductsSection", showBackground = true)
@Composable
fun Preview_RecommendationProductsSection() {
    // Each preview wraps the section in PmlTheme, which also supplies the PmlTheme.typography the
    // section reads.
    PmlTheme {
        RecommendationProductsSection(
            state = RecommendationSectionState.Products(
                type = RecommendationSectionState.Products.Type.WISHLIST,
                products = List(5) { previewProductTileState() },
                seeMore = null
            )
        )
    }
}

/**
 * BEST_SELLERS maps to the best-seller title and subtitle pair, so this preview still renders a
 * full header above five tiles.
 */
@Preview(
    name = "type - BEST_SELLERS",
    group = "RecommendationProductsSection",
    showBackground = true
)
@Composable
fun Preview_RecommendationProductsSection_NoTitle() {
    PmlTheme {
        RecommendationProductsSection(
            RecommendationSectionState.Products(
                type = RecommendationSectionState.Products.Type.BEST_SELLERS,
                products = List(5) { previewProductTileState() },
                seeMore = null
            )
        )
    }
}

/**
 * Five tiles followed by a card showing "20". Tapping the card here does nothing, because dispatch
 * keeps its empty default and categoryId 1 goes nowhere.
 */
@Preview(name = "withSeeMore", group = "RecommendationProductsSection", showBackground = true)
@Composable
fun Preview_RecommendationProductsSection_WithSeeMore() {
    // State is passed positionally, with seeMore given as a nested SeeMore built from a category
    // id and a product total.
    PmlTheme {
        RecommendationProductsSection(
            RecommendationSectionState.Products(
                type = RecommendationSectionState.Products.Type.WISHLIST,
                products = List(5) { previewProductTileState() },
                seeMore = RecommendationSectionState.Products.SeeMore(
                    categoryId = 1,
                    totalProducts = 20
                )
            )
        )
    }
}

// Sample tile shown by the previews above
internal fun previewProductTileState(): ProductTileState = ProductTileState(
    0, "Sample Item", "Sample collection", "Sample Brand", "", "400 $", null, false, null, false,
    1, null, false, false, false, null, null, null, emptyMap(), null
)
