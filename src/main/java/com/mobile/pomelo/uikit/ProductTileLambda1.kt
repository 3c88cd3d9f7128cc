/*
 * Renders one product tile at a fixed 160 dp width with the unchanged state from
 * previewProductTileState, giving the baseline against which the other tile variants differ.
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

internal class ProductTileLambda1 : Lambda<Unit>(3),
    Function3<PmlThemeScope, Composer?, Int, Unit> {
    /**
     * The scope, composer and change flags are never read; only the state and width reach the
     * tile.
     */
    override fun invoke(
        scope: PmlThemeScope,
        composer: Composer?,
        changed: Int
    ) {
        val modifier = Modifier.width(160.dp)
        ProductTile(
            state = previewProductTileState(),
            modifier = modifier
        )
    }

    companion object {
        val instance: ProductTileLambda1 = ProductTileLambda1()
    }
}
