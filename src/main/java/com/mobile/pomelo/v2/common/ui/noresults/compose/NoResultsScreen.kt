/*
 * Shows a screen for when a search, similar-product lookup, see-more list or cart has nothing to
 * show, with a header chosen by NoResultsType above scrolling recommendation sections.
 * NoResultsScreen puts a LazyColumn inside a PmlScaffold whose loading indicator follows
 * state.loading. The header is the first list item, and the recommendation sections come after it.
 * Each section action is wrapped into NoResultsViewAction before it reaches dispatch. The previews
 * render the screen for several type values using shared sample sections.
 */
package com.mobile.pomelo.v2.common.ui.noresults.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.kmm.base.presentation.model.CategoryTileState
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsType
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewAction
import com.mobile.pomelo.kmm.base.presentation.noresults.NoResultsViewState
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.recommendation.recommendationSectionItems
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * With a null type the header draws only its spacers, so just the recommendation sections are
 * visible.
 */
@Preview
@Composable
fun Preview_NoResultScreen() {
    PmlTheme {
        NoResultsScreen(
            state = NoResultsViewState(
                loading = false,
                type = null,
                recommendationSections = previewRecommendationSectionStates(),
            ),
        )
    }
}

/**
 * The query text is put into the subtitle string resource.
 */
@Preview
@Composable
fun Preview_NoResultScreen_QuerySearch() {
    PmlTheme {
        NoResultsScreen(
            state = NoResultsViewState(
                loading = false,
                type = NoResultsType.QuerySearch("Basket Bag"),
                recommendationSections = previewRecommendationSectionStates(),
            ),
        )
    }
}

@Preview
@Composable
fun Preview_NoResultScreen_SimilarSearch() {
    PmlTheme {
        NoResultsScreen(
            state = NoResultsViewState(
                loading = false,
                type = NoResultsType.SimilarSearch(productId = 1),
                recommendationSections = previewRecommendationSectionStates(),
            ),
        )
    }
}

/**
 * SeeMore gets the generic title and icon but falls to the description's else branch, so it shows
 * no subtitle.
 */
@Preview
@Composable
fun Preview_NoResultScreen_SeeMore() {
    PmlTheme {
        NoResultsScreen(
            state = NoResultsViewState(
                loading = false,
                type = NoResultsType.SeeMore(productId = 1),
                recommendationSections = previewRecommendationSectionStates(),
            ),
        )
    }
}

/**
 * EmptyCart is the only type that shows the start-shopping button.
 */
@Preview
@Composable
fun Preview_NoResultScreen_EmptyCart() {
    PmlTheme {
        NoResultsScreen(
            state = NoResultsViewState(
                loading = false,
                type = NoResultsType.EmptyCart,
                recommendationSections = previewRecommendationSectionStates(),
            ),
        )
    }
}

// Sample recommendation sections shown in the previews.
private fun previewRecommendationSectionStates(): List<RecommendationSectionState> = listOf(
    RecommendationSectionState.Categories(
        listOf(
            CategoryTileState(
                id = 0,
                name = "cat1",
                image = "",
            ),
            CategoryTileState(
                id = 1,
                name = "cat2",
                image = "",
            ),
        ),
    ),
    RecommendationSectionState.Products(
        listOf(
            ProductTileState(
                id = 0,
                name = "Acme Item",
                collectionName = "Acme collection",
                manufacturerName = "Acme",
                originalPriceFormatted = "400 $",
                stockQuantity = 1,
                isWishlist = false,
            ),
        ),
        RecommendationSectionState.Products.Type.BEST_SELLER_SALE,
        RecommendationSectionState.Products.SeeMore(1, 100),
    ),
)

/**
 * Both callbacks default to no-ops so that the previews can call the screen with state alone.
 */
@Composable
fun NoResultsScreen(
    state: NoResultsViewState,
    dispatch: (NoResultsViewAction) -> Unit = {},
    onClickStartShopping: () -> Unit = {},
) {
    // The empty title together with hideTopBar leaves only the list and the loading indicator
    // visible.
    PmlScaffold(
        title = "",
        isLoading = state.loading,
        hideTopBar = true,
    ) {
        LazyColumn {
            // The header is a single lazy item, so it scrolls away together with the
            // recommendations instead of staying pinned.
            item {
                NoResultsHeader(
                    type = state.type,
                    onClickStartShopping = onClickStartShopping,
                )
            }
            // Section actions are wrapped in RecommendationSectionList so the caller handles
            // everything through one NoResultsViewAction callback.
            recommendationSectionItems(
                state = state.recommendationSections,
                dispatch = {
                    dispatch(NoResultsViewAction.RecommendationSectionList(it))
                },
            )
        }
    }
}

@Composable
private fun NoResultsHeader(
    type: NoResultsType?,
    onClickStartShopping: () -> Unit,
) {
    // This is recomputed only when type changes. EmptyCart gets the shopping-bag icon, null gets
    // no icon, and every other type gets the query-search icon. For example, SeeMore(productId =
    // 1) shows the query-search icon.
    val icon = remember(type) {
        when (type) {
            is NoResultsType.EmptyCart -> R.drawable.ic_empty_shopping_bag
            null -> null
            else -> R.drawable.ic_no_results_query_search
        }
    }

    // This when has no else branch, so it must list every subtype plus null to compile. Adding a
    // NoResultsType subtype forces a new branch here. QuerySearch and SeeMore share the generic
    // title.
    val title = when (type) {
        is NoResultsType.EmptyCart -> stringResource(id = R.string.no_results_empty_cart_title)
        is NoResultsType.QuerySearch -> stringResource(id = R.string.no_results_title)
        is NoResultsType.SeeMore -> stringResource(id = R.string.no_results_title)
        is NoResultsType.SimilarSearch -> stringResource(id = R.string.no_results_similar_product_title)
        null -> null
    }

    // The smart cast in the QuerySearch branch exposes type.query for formatting. SeeMore and null
    // both reach else and get no subtitle.
    val description = when (type) {
        is NoResultsType.EmptyCart -> stringResource(id = R.string.no_results_empty_cart_sub_title)
        is NoResultsType.QuerySearch -> stringResource(id = R.string.no_results_query_search_sub_title, type.query)
        is NoResultsType.SimilarSearch -> stringResource(id = R.string.no_results_similar_product_subtitle)
        else -> null
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This fixed top gap is drawn even when type is null and nothing else in the header
        // appears.
        Spacer(modifier = Modifier.height(40.dp))
        // The icon is skipped entirely for a null type, which leaves no 48dp gap.
        icon?.let {
            Image(
                imageVector = ImageVector.vectorResource(id = it),
                contentDescription = "no results icon",
                modifier = Modifier.size(48.dp),
            )
        }
        // The 16dp top padding separates the title from the icon, or from the top spacer when
        // there is no icon.
        title?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                style = PmlTheme.typography.title3.copy(
                    textAlign = TextAlign.Center,
                ),
            )
        }
        // The 32dp side insets keep long formatted queries from spanning the full width.
        description?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp, start = 32.dp, end = 32.dp),
                style = PmlTheme.typography.caption.copy(
                    textAlign = TextAlign.Center,
                ),
            )
        }
        // The button reuses onClickStartShopping. It is the only path in this file that invokes
        // that callback.
        if (type is NoResultsType.EmptyCart) {
            Spacer(modifier = Modifier.height(16.dp))
            PmlButton(
                onClick = onClickStartShopping,
                text = stringResource(id = R.string.no_results_cta_empty_cart),
            )
        }
        // This bottom gap separates the header from the first recommendation section and is drawn
        // for every type.
        Spacer(modifier = Modifier.height(16.dp))
    }
}
