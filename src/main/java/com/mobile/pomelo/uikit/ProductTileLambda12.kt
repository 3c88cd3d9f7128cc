/*
 * Renders a 160 dp product tile whose preview state differs only in its stock status, set to
 * BACK_IN_STOCK, so the back-in-stock look can be seen apart from every other change.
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

internal class ProductTileLambda12 : Lambda<Unit>(3),
    Function3<PmlThemeScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: PmlThemeScope,
        composer: Composer?,
        changed: Int
    ) {
        // copy keeps every other field from previewProductTileState, so a change to that shared
        // state also changes this variant.
        val state = previewProductTileState().copy(
            stockStatus = ProductTileState.StockStatus.BACK_IN_STOCK
        )
        val modifier = Modifier.width(160.dp)
        ProductTile(
            state = state,
            modifier = modifier
        )
    }

    companion object {
        val instance: ProductTileLambda12 = ProductTileLambda12()
    }
}
