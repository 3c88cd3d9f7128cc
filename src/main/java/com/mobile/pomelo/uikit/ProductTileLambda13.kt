/*
 * Renders a 160 dp product tile whose preview state differs only in its stock status, set to
 * LOW_STOCK, alongside the back-in-stock variant with the same width and base state.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ProductTileLambda13 : Lambda<Unit>(3),
    Function3<PmlThemeScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: PmlThemeScope,
        composer: Composer?,
        changed: Int
    ) {
        // Only stockStatus is replaced; prices, labels and highlighting stay as
        // previewProductTileState returns them.
        val state = previewProductTileState().copy(
            stockStatus = ProductTileState.StockStatus.LOW_STOCK
        )
        val modifier = Modifier.width(160.dp)
        ProductTile(
            state = state,
            modifier = modifier
        )
    }

    companion object {
        val instance: ProductTileLambda13 = ProductTileLambda13()
    }
}
