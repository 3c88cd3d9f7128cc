/*
 * Renders the shop-the-look products as a lazy grid item and reports a SHOP_THE_LOOK impression
 * when the item enters composition. Product-list actions are wrapped in
 * ShopTheLookProductListAction before reaching dispatch.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.mobile.pomelo.kmm.product.presentation.productdetail.ImpressionProductsRefType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewState

internal class ShopTheLookItem(
    private val state: ProductDetailViewState,
    private val dispatch: (ProductDetailViewAction) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope) {
        // Keyed on Unit, the effect runs once each time the item enters composition. Scrolling the
        // item out and back in therefore sends another impression.
        LaunchedEffect(Unit) {
            dispatch(
                ProductDetailViewAction.TrackImpression(
                    refType = ImpressionProductsRefType.SHOP_THE_LOOK,
                )
            )
        }
        ProductDetailShopTheLookProductsSection(
            products = state.shopTheLookProducts,
            dispatch = { action ->
                dispatch(ProductDetailViewAction.ShopTheLookProductListAction(action))
            },
        )
    }
}
