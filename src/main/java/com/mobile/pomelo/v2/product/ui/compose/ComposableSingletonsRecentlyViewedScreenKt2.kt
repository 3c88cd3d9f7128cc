/*
 * Defines a PmlThemeScope body that renders RecentlyViewedScreen for a state that is not loading.
 * Every other field of that state is left at its default.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.product.RecentlyViewedViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/* compiled from: RecentlyViewedScreen.kt */
internal object ComposableSingletonsRecentlyViewedScreenKt2 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        RecentlyViewedScreen(
            state = RecentlyViewedViewState(isLoading = false)
        )
    }
}
