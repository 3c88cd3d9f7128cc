/*
 * Defines a PmlThemeScope body that renders RecentlyViewedScreen, not loading, with two sold-out
 * sample tiles.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/* compiled from: RecentlyViewedScreen.kt */
internal object ComposableSingletonsRecentlyViewedScreenKt4 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        // Both tiles are built from identical arguments, including the leading 1 and SOLD_OUT, so
        // the screen receives two equal entries. Unlike the single-tile sample, the third and
        // fourth arguments here are both non-null.
        RecentlyViewedScreen(
            viewState = RecentlyViewedViewState(
                isLoading = false,
                products = listOf(
                    ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo", null,
                        "400 $", "350 $", false, "-30%", stockStatus = ProductTileState.StockStatus.SOLD_OUT),
                    ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo", null,
                        "400 $", "350 $", false, "-30%", stockStatus = ProductTileState.StockStatus.SOLD_OUT)
                )
            )
        )
    }
}
