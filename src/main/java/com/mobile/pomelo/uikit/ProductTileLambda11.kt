/*
 * Renders a 160 dp product tile with both prices, a discount label and price highlighting turned
 * off, all copied over the preview state.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import kotlin.Unit
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

internal class ProductTileLambda11 : Lambda<Unit>(3),
    Function3<PmlThemeScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: PmlThemeScope,
        composer: Composer?,
        changed: Int
    ) {
        // The label is typed by hand to match the prices: 2,000,000 halved is 1,000,000, which is
        // -50%, but nothing here computes or checks that.
        val state = previewProductTileState().copy(
            priceAfterDiscount = "RP. 1,000,000",
            priceBeforeDiscount = "RP. 2,000,000",
            isPriceHighlighted = false,
            discountInPercentage = "-50%"
        )
        val modifier = Modifier.width(160.dp)
        ProductTile(
            state = state,
            modifier = modifier
        )
    }

    companion object {
        val instance: ProductTileLambda11 = ProductTileLambda11()
    }
}
