/*
 * Closed set of input actions for the add-to-bag presentation layer. Because the interface is
 * sealed, a `when` over it must cover every subtype, so adding one breaks incomplete handlers at
 * compile time.
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface AddToBagViewAction {

    /**
     * The only one of the three subtypes that also implements InitializeViewAction; the product
     * model and tracking metadata may be null.
     */
    data class Initialize(
        val addToBagProductItem: ProductAddToBag,
        val productModel: ProductModel?,
        val trackingMetadata: TrackingMetadata?,
    ) : AddToBagViewAction, InitializeViewAction

    data class AddExtraSizeToCart(
        val item: AddToBagExtraSizeItem,
    ) : AddToBagViewAction

    /**
     * Wraps a ProductTileListAction so upsell tile-list events reach handlers through this same
     * action type.
     */
    data class UpsellsProductTileListAction(
        val action: ProductTileListAction,
    ) : AddToBagViewAction
}
