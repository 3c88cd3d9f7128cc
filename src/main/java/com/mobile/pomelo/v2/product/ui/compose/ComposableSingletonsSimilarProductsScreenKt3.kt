/*
 * Defines a PmlThemeScope body that renders SimilarProductsScreen with two sold-out sample tiles,
 * which are supplied as paging data.
 */
package com.mobile.pomelo.v2.product.ui.compose

import androidx.compose.runtime.Composable
import androidx.paging.PagingData

import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.SimilarProductsViewState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

import kotlinx.coroutines.flow.flowOf

/* compiled from: SimilarProductsScreen.kt */
internal object ComposableSingletonsSimilarProductsScreenKt3 {
    @JvmField
    val instance: @Composable PmlThemeScope.() -> Unit = @Composable {
        // PagingData.from wraps the fixed list as already-loaded paging data, and flowOf emits it
        // once and then completes. As a result the screen receives a single static page, and both
        // tiles in it are built from identical arguments.
        val flow = flowOf(PagingData.from(listOf(
            ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo", null,
                "400 $", "350 $", false, "-30%", stockStatus = ProductTileState.StockStatus.SOLD_OUT),
            ProductTileState(1, "Pomelo Item", "Pomelo collection", "Pomelo", null,
                "400 $", "350 $", false, "-30%", stockStatus = ProductTileState.StockStatus.SOLD_OUT)
        )))
        SimilarProductsScreen(
            viewState = SimilarProductsViewState(products = flow, userOrTokenExpired = false))
    }
}
