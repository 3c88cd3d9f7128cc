/*
 * Draws a horizontal lazy row of round product-variation swatches. Each swatch is filled either
 * with a color parsed from a string or with an image loaded from a path, and the swatch whose
 * productId equals the state's productId gets the primary outline. Tapping a swatch passes that
 * item's productId to onClickVariation. When onClickSeeMore is given, the row is capped at five
 * slots and index 4 becomes a plus icon that calls it. The previews below run the composable with
 * and without that callback, using the color constants at the end of the file.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.extension.toComposeColor
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.primary
import com.mobile.pomelo.uikit.theme.secondary

/**
 * The style supplies the swatch diameter (size) and the inner ring width (clearStrokeSize). With
 * the defaults, the style is Tile, taps are ignored, and no see-more slot exists.
 */
@Composable
fun ProductVariationRow(
    state: ProductVariationRowState,
    modifier: Modifier = Modifier,
    style: ProductVariationStyle = ProductVariationStyle.Tile,
    onClickVariation: (Int) -> Unit = { },
    onClickSeeMore: (() -> Unit)? = null,
) {
    // Read once outside the item lambdas, so every slot compares its own productId against the
    // same selected id when choosing the outline color.
    val selectedProductId = state.productId
    LazyRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val itemSize = state.items.size
        // Worked example: with 8 items and a see-more callback, rowCount is 5, so indices 0 to 3
        // are swatches, index 4 is the plus icon, and items 4 to 7 are not drawn. Without the
        // callback, all 8 are drawn. With 3 items and a callback, rowCount stays 3 and index 4
        // never occurs, so no plus icon appears.
        val rowCount = if (onClickSeeMore != null) itemSize.coerceAtMost(5) else itemSize
        items(rowCount) { index ->
            // With a see-more callback, the fifth slot shows a plus icon instead of a variation
            if (index == 4 && onClickSeeMore != null){
                // Full swatch height but half its width. Padding comes after clickable, so the
                // whole slot takes taps while the icon itself is inset by 6dp top and bottom.
                Icon(
                    modifier = Modifier
                        .height(style.size)
                        .width(style.size / 2)
                        .clickable { onClickSeeMore() }
                        .padding(vertical = 6.dp),
                    imageVector = ImageVector.vectorResource(R.drawable.ic_plus),
                    contentDescription = "plus"
                )
            }
            else {
                // rowCount never exceeds items.size, so this index is always in range. An empty
                // list produces no slots at all.
                val variationItem = state.items[index]
                val productId = variationItem.productId
                val clearStrokeSize = style.clearStrokeSize
                // Order matters here. The clip comes before clickable so the tap ripple stays
                // circular. The 1dp outer border is then drawn, followed by 1dp of padding and a
                // background-colored ring of clearStrokeSize. That ring keeps a gap between the
                // outline and the fill added later by each branch.
                val typeModifier = Modifier
                    .size(style.size)
                    .clip(CircleShape)
                    .clickable { onClickVariation(productId) }
                    .border(
                        1.dp,
                        if (selectedProductId == productId) primary else secondary,
                        CircleShape,
                    )
                    .padding(1.dp)
                    .border(clearStrokeSize, MaterialTheme.colors.background, CircleShape)
                // Only the Color and ImagePath cases are handled. Each branch adds its fill on top
                // of the shared typeModifier, so size, click, and outline behave the same for
                // both.
                when (val type = variationItem.type) {
                    is ProductVariationItemType.Color -> {
                        // The item's color string is converted by toComposeColor and painted
                        // inside the inner ring. The previews pass strings such as PREVIEW_GREEN.
                        Box(
                            modifier = typeModifier
                                .background(type.value.toComposeColor())
                        )
                    }
                    is ProductVariationItemType.ImagePath -> {
                        // requiredSizeIn caps the box at the style size, so a larger image cannot
                        // stretch the swatch.
                        Box(
                            modifier = typeModifier
                                .requiredSizeIn(
                                    maxWidth = style.size,
                                    maxHeight = style.size,
                                )
                        ) {
                            // The appended query starts with "?", asking the image service for a
                            // 40x40 compressed, center-cropped image. The image sits on a white
                            // backing, so transparent areas do not show the theme background.
                            PmlImage.Path(
                                path = type.value + "?w=40&h=40&auto=compress",
                                modifier = Modifier.background(Color.White, RoundedCornerShape(1.dp)).requiredSizeIn(
                                    maxWidth = style.size,
                                    maxHeight = style.size,
                                ),
                                cropMode = PmlImage.ImgixCropMode.CENTER,
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
@Preview(
    group = "ProductVariationRow",
    name = "FiveItems",
    showBackground = true
)
/**
 * Five items with a see-more callback give rowCount 5. Item 5 is outlined as selected, and the
 * fifth slot shows the plus icon instead of the item with productId 6.
 */
fun Preview_ProductVariationRow_FiveItems() {
    PmlTheme {
        ProductVariationRow(
            state = ProductVariationRowState(
                productId = 5,
                items = listOf(
                    ProductVariationItemState(
                        productId = 2,
                        type = ProductVariationItemType.Color(PREVIEW_GREEN),
                    ),
                    ProductVariationItemState(
                        productId = 3,
                        type = ProductVariationItemType.Color(PREVIEW_BLACK),
                    ),
                    ProductVariationItemState(
                        productId = 4,
                        type = ProductVariationItemType.Color(PREVIEW_BLUE),
                    ),
                    ProductVariationItemState(
                        productId = 5,
                        type = ProductVariationItemType.Color(PREVIEW_RED),
                    ),
                    ProductVariationItemState(
                        productId = 6,
                        type = ProductVariationItemType.Color(PREVIEW_RED),
                    ),
                ),
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = ProductVariationStyle.Detail,
            onClickSeeMore = {}
        )
    }
}

@Composable
@Preview(
    group = "ProductVariationRow",
    name = "ThreeItems",
    showBackground = true
)
/**
 * Default Tile style with no see-more callback. The selected id 5 matches no item, so all three
 * swatches get the secondary outline.
 */
fun Preview_ProductVariationRow_ThreeItems() {
    PmlTheme {
        ProductVariationRow(
            state = ProductVariationRowState(
                productId = 5,
                items = listOf(
                    ProductVariationItemState(
                        productId = 2,
                        type = ProductVariationItemType.Color(PREVIEW_GREEN),
                    ),
                    ProductVariationItemState(
                        productId = 3,
                        type = ProductVariationItemType.Color(PREVIEW_BLACK),
                    ),
                    ProductVariationItemState(
                        productId = 4,
                        type = ProductVariationItemType.Color(PREVIEW_BLUE),
                    ),
                ),
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp),
        )
    }
}

@Composable
@Preview(
    group = "ProductVariationRow",
    name = "No See More",
    showBackground = true
)
/**
 * Detail style without a callback, so all three items render as swatches.
 */
fun Preview_ProductVariationRow_NoSeeMore() {
    PmlTheme {
        ProductVariationRow(
            state = ProductVariationRowState(
                productId = 5,
                items = listOf(
                    ProductVariationItemState(
                        productId = 2,
                        type = ProductVariationItemType.Color(PREVIEW_GREEN),
                    ),
                    ProductVariationItemState(
                        productId = 3,
                        type = ProductVariationItemType.Color(PREVIEW_BLACK),
                    ),
                    ProductVariationItemState(
                        productId = 4,
                        type = ProductVariationItemType.Color(PREVIEW_BLUE),
                    ),
                ),
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = ProductVariationStyle.Detail,
        )
    }
}

@Composable
@Preview(
    group = "ProductVariationRow",
    name = "No See More DetailStyle",
    showBackground = true
)
/**
 * A see-more callback is given, but with only three items rowCount stays 3, so the plus icon is
 * not shown.
 */
fun Preview_ProductVariationRow_NoSeeMore_DetailStyle() {
    PmlTheme {
        ProductVariationRow(
            state = ProductVariationRowState(
                productId = 5,
                items = listOf(
                    ProductVariationItemState(
                        productId = 2,
                        type = ProductVariationItemType.Color(PREVIEW_GREEN),
                    ),
                    ProductVariationItemState(
                        productId = 3,
                        type = ProductVariationItemType.Color(PREVIEW_BLACK),
                    ),
                    ProductVariationItemState(
                        productId = 4,
                        type = ProductVariationItemType.Color(PREVIEW_BLUE),
                    ),
                ),
            ),
            modifier = Modifier
                .padding(horizontal = 16.dp),
            style = ProductVariationStyle.Detail,
            onClickSeeMore = {}
        )
    }
}

/**
 * Color strings handed to ProductVariationItemType.Color in the previews and parsed later by
 * toComposeColor.
 */
const val PREVIEW_GREEN = "#FF00FF00"
const val PREVIEW_RED   = "#FFFF0000"
const val PREVIEW_BLUE  = "#FF0000FF"
const val PREVIEW_WHITE = "#FFFFFFFF"
const val PREVIEW_BLACK ="#FF000000"
