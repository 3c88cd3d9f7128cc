/*
 * Draws a ProductVariationRow in the Detail style from a fixed state. The state holds product id 1
 * and five Color variation items with ids 1 to 5, each carrying a hex color string.
 */
package com.mobile.pomelo.uikit

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemState
import com.mobile.pomelo.kmm.data.model.product.ProductVariationItemType
import com.mobile.pomelo.kmm.data.model.product.ProductVariationRowState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * Declared as an extension on PmlThemeScope, so it can only be called where such a scope is the
 * receiver.
 */
@Composable
private fun PmlThemeScope.ProductVariationRowPreviewContent() {
    // Only state and style are passed, so every other ProductVariationRow parameter keeps its
    // default value.
    ProductVariationRow(
        state = ProductVariationRowState(
            productId = 1,
            items = listOf(
                ProductVariationItemState(1, ProductVariationItemType.Color(value = "#FFFFFFFF")),
                ProductVariationItemState(2, ProductVariationItemType.Color(value = "#FFFF0000")),
                ProductVariationItemState(3, ProductVariationItemType.Color(value = "#FF00FF00")),
                ProductVariationItemState(4, ProductVariationItemType.Color(value = "#FF0000FF")),
                ProductVariationItemState(5, ProductVariationItemType.Color(value = "#FF000000")),
            ),
        ),
        style = ProductVariationStyle.Detail,
    )
}
