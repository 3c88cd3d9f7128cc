/*
 * Defines a PmlThemeScope body that renders RecentlyViewedScreen, not loading, with a single
 * sample product tile.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/* compiled from: RecentlyViewedScreen.kt */
internal object ComposableSingletonsRecentlyViewedScreenKt3 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        // The tile's first argument is 0 and its third and fifth arguments are null. stockStatus
        // is omitted, so the tile keeps whatever stock status ProductTileState defaults to.
        RecentlyViewedScreen(
            viewState = RecentlyViewedViewState(
                isLoading = false,
                products = listOf(
                    ProductTileState(0, "Pomelo Item", null, "Pomelo collection", null,
                        "400 $", "350 $", false, "-30%")
                )
            )
        )
    }
}
