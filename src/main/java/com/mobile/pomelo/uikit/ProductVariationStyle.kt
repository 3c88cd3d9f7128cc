package com.mobile.pomelo.uikit

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Swatch size and the width of the gap ring between outline and swatch. */
enum class ProductVariationStyle(val size: Dp, val clearStrokeSize: Dp) {
    /** On a product tile. */
    Tile(size = 16.dp, clearStrokeSize = 1.dp),
    /** On the product detail page. */
    Detail(size = 32.dp, clearStrokeSize = 2.dp),
}
