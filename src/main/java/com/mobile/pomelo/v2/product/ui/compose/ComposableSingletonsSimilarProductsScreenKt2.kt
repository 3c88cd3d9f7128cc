/*
 * Defines a PmlThemeScope body that renders SimilarProductsScreen with userOrTokenExpired set to
 * false. No products argument is passed, so products comes from SimilarProductsViewState's
 * default.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable

import com.mobile.pomelo.kmm.product.SimilarProductsViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/* compiled from: SimilarProductsScreen.kt */
internal object ComposableSingletonsSimilarProductsScreenKt2 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        SimilarProductsScreen(viewState = SimilarProductsViewState(userOrTokenExpired = false))
    }
}
