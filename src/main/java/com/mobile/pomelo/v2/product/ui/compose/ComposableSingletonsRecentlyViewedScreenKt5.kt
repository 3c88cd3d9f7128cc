/*
 * Defines a PmlThemeScope body that renders RecentlyViewedScreen, not loading, with one sold-out
 * tile whose allowFastAddToCart is false.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/* compiled from: RecentlyViewedScreen.kt */
internal object ComposableSingletonsRecentlyViewedScreenKt5 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        // This tile matches the ones in ComposableSingletonsRecentlyViewedScreenKt4 except for
        // allowFastAddToCart = false. The list here holds one entry rather than two.
        RecentlyViewedScreen(
            viewState = RecentlyViewedViewState(
                isLoading = false,
                products = listOf(
                    ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo",
                        null, "400 $", "350 $", false, "-30%",
                        stockStatus = ProductTileState.StockStatus.SOLD_OUT, allowFastAddToCart = false)
                )
            )
        )
    }
}
