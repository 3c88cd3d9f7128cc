/*
 * Defines a PmlThemeScope body that renders SimilarProductsScreen with one sold-out tile whose
 * allowFastAddToCart is false, passed in as paging data.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.SimilarProductsViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

import kotlinx.coroutines.flow.flowOf

/* compiled from: SimilarProductsScreen.kt */
internal object ComposableSingletonsSimilarProductsScreenKt4 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        // The list is wrapped inline in PagingData.from and flowOf, which gives one static page in
        // a flow that emits once. Apart from allowFastAddToCart, the tile matches those in
        // ComposableSingletonsSimilarProductsScreenKt3.
        SimilarProductsScreen(viewState = SimilarProductsViewState(
            products = flowOf(PagingData.from(data = listOf(
                ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo", null,
                    "400 $", "350 $", false, "-30%", stockStatus = ProductTileState.StockStatus.SOLD_OUT,
                    allowFastAddToCart = false)
            ))), userOrTokenExpired = false))
    }
}
