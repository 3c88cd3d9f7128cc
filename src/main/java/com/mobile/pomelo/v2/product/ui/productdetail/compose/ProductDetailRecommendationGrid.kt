/*
 * Building blocks of the product detail page's two-column lazy grid: recommendation items that
 * carry their own keys and column spans, composables for the spacer, header and product tile, the
 * image pager container with its parallax shift, a name-and-price bar, and a loading shimmer. The
 * image container and the top bar both read one LazyGridState and react to its scroll position, so
 * each must be given the state of the grid they sit in.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState
import com.mobile.pomelo.uikit.PmlShimmer
import com.mobile.pomelo.uikit.ProductTile
import com.mobile.pomelo.uikit.theme.Error
import com.mobile.pomelo.uikit.theme.PmlTheme

/** Labels of the recommendation sections of the product detail grid; also the prefix of their item keys. */
object ProductDetailConstants {
    const val LABEL_GID_SIMILAR_ITEMS = "Similar items"
    const val LABEL_GID_JUST_FOR_YOU = "Just for you"
    const val LABEL_GID_PEOPLE_ALSO_BOUGHT = "People also bought"
}

/** List names the recommendation tiles report to analytics. */
object ProductDetailGoogleProductConstants {
    const val listNameValueSimilarItem = "pdp_similar_items"
    const val listNameValueYouMayAlsoLike = "pdp_you_may_also_like"
    const val listNameValuePeopleAlsoBought = "pdp_people_also_bought"
}

/** One item of the recommendation grid: its lazy-grid key and how many of the 2 columns it spans. */
sealed interface RecommendationGridItem {
    /**
     * Must be unique among all items placed in one grid, as lazy grid keys require.
     */
    val key: String
    /**
     * A span of 2 fills the row, as the spacer and header use; a span of 1 places a product tile
     * in one column.
     */
    val gridItemSpan: Int
}

/**
 * Its key is a constant, so one grid can hold this spacer at most once.
 */
object ProductDetailRecommendationSpacer : RecommendationGridItem {
    override val key = "recommendation-spacer"
    override val gridItemSpan = 2
}

data class RecommendationGridHeader(val title: String) : RecommendationGridItem {
    /**
     * For example, the title "Similar items" gives the key "header-Similar items"; two headers
     * with the same title would share a key.
     */
    override val key = "header-$title"
    override val gridItemSpan = 2
}

data class RecommendationGridProductItem(
    val id: String,
    val listId: String,
    val listName: String,
    val product: ProductTileState,
) : RecommendationGridItem {
    /**
     * Uses the caller's id unchanged, so ids must not repeat or match the spacer or header keys.
     */
    override val key = id
    override val gridItemSpan = 1
}

@Composable
fun RecommendationSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun RecommendationLabel(title: String) {
    // The title is centred across the full width, with 24 dp of space above and below it.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp),
        style = PmlTheme.typography.title3.copy(textAlign = TextAlign.Center),
    )
}

/** A recommended product's tile; its tile actions go to [onAction]. */
@Composable
fun ProductItemCard(
    product: ProductTileState,
    onAction: (ProductTileListAction) -> Unit,
    isVisibleOnScreen: @Composable () -> Boolean,
    isFullyVisibleOnScreen: @Composable () -> Boolean,
    listIdentifier: String,
    listName: String,
) {
    // The tile's actions go straight to onAction, and the tile gets 8 dp of padding on all sides.
    ProductTile(
        state = product,
        dispatch = onAction,
        contentPadding = PaddingValues(8.dp),
    )
}

/** The product's image pager, as tall as a 3:4 image at full width, moving up at half the scroll speed. */
@Composable
fun ProductDetailImagePagerSectionContainer(
    lazyGridState: LazyGridState,
    expandedHeight: Float,
    state: ProductDetailViewState,
    dispatch: (ProductDetailViewAction) -> Unit,
) {
    // expandedHeight is applied as a dp value.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(expandedHeight.dp)
            .graphicsLayer {
                // Reading the scroll state inside graphicsLayer re-runs only the layer block on
                // scroll, not the whole composable; the shift applies only while item 0 is first
                // visible.
                if (lazyGridState.firstVisibleItemIndex == 0) {
                    // Half the offset: after 300 px of scrolling the box moves down 150 px, so on
                    // screen it rises at half the grid's speed.
                    translationY = lazyGridState.firstVisibleItemScrollOffset / 2f
                }
            },
    ) {
        ProductDetailImagePagerSection(state = state, dispatch = dispatch)
    }
}

/** A bar with the product's name and price, shown once the images have scrolled out of view. */
@Composable
fun ProductDetailTopAppBar(
    lazyGridState: LazyGridState,
    maxImageHeight: Float,
    productName: String?,
    originalPrice: String?,
    discountPrice: String?,
) {
    // The scroll offset is in pixels, so the dp height is converted first; for example, 400 dp at
    // density 2.5 gives 1000 px.
    val maxImageHeightPx = with(LocalDensity.current) { maxImageHeight.dp.toPx() }
    // Keyed on the grid state and the threshold, so either change rebuilds the check;
    // derivedStateOf recomposes only when the boolean flips, not on every scrolled pixel.
    val isVisible by remember(lazyGridState, maxImageHeightPx) {
        derivedStateOf {
            // True once any later item is first visible, or once item 0 has scrolled by at least
            // the threshold: with 1000 px, an offset of 999 hides the bar and 1000 shows it.
            lazyGridState.firstVisibleItemIndex > 0 ||
                lazyGridState.firstVisibleItemScrollOffset >= maxImageHeightPx
        }
    }
    AnimatedVisibility(visible = isVisible) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 56.dp, end = 56.dp, top = 8.dp, bottom = 8.dp),
        ) {
            // A null name shows as empty text, kept to one line and ending in an ellipsis.
            Text(
                text = productName.orEmpty(),
                style = PmlTheme.typography.body2,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Row {
                // A non-empty discount price is shown in the Error colour next to the
                // struck-through original price; a null or empty one shows only the original
                // price.
                if (!discountPrice.isNullOrEmpty()) {
                    Text(text = discountPrice, style = PmlTheme.typography.price1, color = Error)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = originalPrice.orEmpty(),
                        style = PmlTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough),
                    )
                } else {
                    Text(text = originalPrice.orEmpty(), style = PmlTheme.typography.price1)
                }
            }
        }
    }
}

/** The image area while the product loads: a shimmering block filling the pager's place. */
@Composable
fun ProductDetailShimmerPlaceholder() {
    // PmlShimmer supplies the brush that fills the box.
    PmlShimmer { brush ->
        Box(modifier = Modifier.fillMaxSize().background(brush))
    }
}
