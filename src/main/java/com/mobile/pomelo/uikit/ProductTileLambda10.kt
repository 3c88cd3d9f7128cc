/*
 * Renders a 160 dp product tile whose preview state is copied with a crossed-out price and a
 * discount label, leaving every other field as previewProductTileState sets it.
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

internal class ProductTileLambda10 : Lambda<Unit>(3),
    Function3<PmlThemeScope, Composer?, Int, Unit> {
    override fun invoke(
        scope: PmlThemeScope,
        composer: Composer?,
        changed: Int
    ) {
        // Both values are plain strings, so nothing derives the -30% label from the 350 $ price;
        // they are shown exactly as written.
        val state = previewProductTileState().copy(
            priceBeforeDiscount = "350 $",
            discountInPercentage = "-30%"
        )
        val modifier = Modifier.width(160.dp)
        ProductTile(
            state = state,
            modifier = modifier
        )
    }

    companion object {
        val instance: ProductTileLambda10 = ProductTileLambda10()
    }
}
