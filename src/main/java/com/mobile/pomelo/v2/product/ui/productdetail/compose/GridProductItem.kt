/*
 * Models the closed set of entries a product detail grid shows: product tiles, section titles and
 * see-more entries, each marked stable for Compose.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Stable
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.data.model.product.ProductTileState
import com.mobile.pomelo.kmm.product.presentation.productdetail.ImpressionProductsRefType
import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction
import com.mobile.pomelo.kmm.product.presentation.productdetail.RecommendationProductsSectionType

@Stable
sealed interface GridProductItem {

    /**
     * actionWrapper turns an action from the shared tile list into this screen's view action, so
     * one tile can feed the detail screen's handler.
     */
    @Stable
    data class ProductTile(
        val state: ProductTileState,
        val actionWrapper: (ProductTileListAction) -> ProductDetailViewAction,
        val position: ProductTilePosition,
    ) : GridProductItem

    /**
     * impressionRefType stays null unless given.
     */
    @Stable
    data class SectionTitle(
        val titleResId: Int,
        val impressionRefType: ImpressionProductsRefType? = null,
    ) : GridProductItem

    @Stable
    data class SeeMore(
        val type: RecommendationProductsSectionType,
    ) : GridProductItem
}
