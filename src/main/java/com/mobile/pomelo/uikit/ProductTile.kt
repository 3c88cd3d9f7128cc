/*
 * Draws one product card from a ProductTileState and never changes that state itself. Every tap
 * goes up to the caller as a ProductTileListAction through dispatch. The caller owns the state and
 * must pass a new one for the tile to change, for example after a ToggleWishlist. The column reads
 * top to bottom: image with an optional heart, an optional swatch row, the name, then either
 * coming-soon text or the price block, and last a back-in-stock label.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.Accent
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Secondary

/**
 * A product in a grid or row: image with the wishlist heart, name, price and the colour swatches.
 * Every tap is handed to [dispatch] as a [ProductTileListAction].
 */
@Composable
fun ProductTile(
    state: ProductTileState,
    dispatch: (ProductTileListAction) -> Unit = {},
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    // Sold-out only dims the image. The tile stays clickable and its prices still show.
    val isSoldOut = state.stockStatus == ProductTileState.StockStatus.SOLD_OUT
    // The clickable comes before the padding, so the padded area is part of the tap target. The
    // test tag includes the id, so a UI test can find one specific tile.
    Column(
        modifier = modifier
            .clickable { dispatch(ProductTileListAction.OnClickProductTile(state)) }
            .padding(contentPadding)
            .pomeloTestTag("product tile ${state.id}"),
    ) {
        // The Box fixes a 2:3 frame, so a 120 dp wide tile gets an image 180 dp tall. The frame is
        // what lets the heart align to the image's top-end corner.
        Box(modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f)) {
            // The image repeats the same ratio, so it fills the frame exactly. Its alpha is 0.5
            // when sold out and 1 otherwise.
            PmlImage.Path(
                path = state.imagePath,
                modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f).alpha(if (isSoldOut) 0.5f else 1f),
            )
            // A null isWishlist hides the heart completely. True shows the filled heart in Accent,
            // and false shows the outline in Secondary.
            state.isWishlist?.let { isWishlist ->
                IconButton(
                    onClick = { dispatch(ProductTileListAction.ToggleWishlist(productId = state.id)) },
                    modifier = Modifier.align(Alignment.TopEnd).pomeloTestTag("wishlist ${state.id}"),
                ) {
                    // Icon, description and tint all switch on the same flag, so the spoken label
                    // always names what a tap will do.
                    Icon(
                        imageVector = if (isWishlist) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                        contentDescription = if (isWishlist) "Remove from wishlist" else "Add to wishlist",
                        tint = if (isWishlist) Accent else Secondary,
                    )
                }
            }
        }
        // The swatch row appears only when the state carries row data. The Tile style gives 16 dp
        // swatches with a 1 dp ring. A pick dispatches the chosen variation together with the
        // whole tile state.
        state.variationRowState?.let { rowState ->
            ProductVariationRow(
                state = rowState,
                modifier = Modifier.padding(top = 8.dp),
                style = ProductVariationStyle.Tile,
                onClickVariation = { dispatch(ProductTileListAction.SelectVariation(it, state)) },
                onClickSeeMore = { dispatch(ProductTileListAction.OnClickSeeMoreVariant(state)) },
            )
        }
        // Long names stop at two lines and end in an ellipsis.
        Text(
            text = state.name,
            modifier = Modifier.padding(top = 8.dp),
            style = PmlTheme.typography.caption,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        // A coming-soon product shows this text in place of the whole price row.
        if (state.isComingSoon) {
            // A null or empty comingSoonText falls back to the string resource, so "" shows the
            // resource text.
            Text(
                text = state.comingSoonText?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.COMING_SOON),
                style = PmlTheme.typography.overline,
            )
        } else {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Reading the price into a local lets the null check below smart-cast it.
                val discounted = state.discountedPriceFormatted
                // With a discount, the row shows the discounted price in Accent, the
                // struck-through original price, and the percentage if there is one. Without a
                // discount, it shows only the original price.
                if (discounted != null) {
                    Text(text = discounted, style = PmlTheme.typography.price2, color = Accent)
                    Text(
                        text = state.originalPriceFormatted,
                        modifier = Modifier.padding(start = 4.dp),
                        style = PmlTheme.typography.caption.copy(textDecoration = TextDecoration.LineThrough),
                        color = Secondary,
                    )
                    // A null percentDiscount leaves out the percentage and keeps the two prices.
                    state.percentDiscount?.let {
                        Text(text = it, modifier = Modifier.padding(start = 4.dp), style = PmlTheme.typography.caption, color = Accent)
                    }
                } else {
                    Text(text = state.originalPriceFormatted, style = PmlTheme.typography.price2)
                }
            }
        }
        // This check is separate from coming-soon, so the label can sit under either the price row
        // or the coming-soon text.
        if (state.stockStatus == ProductTileState.StockStatus.BACK_IN_STOCK) {
            Text(text = stringResource(R.string.BACK_IN_STOCK), style = PmlTheme.typography.overline, color = Accent)
        }
    }
}
