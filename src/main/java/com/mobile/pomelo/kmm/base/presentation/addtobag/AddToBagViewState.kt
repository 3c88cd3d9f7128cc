/*
 * Immutable snapshot of the add-to-bag view. Every field has a default, so AddToBagViewState() is
 * the empty starting state, and changes can be made with copy().
 */
package com.mobile.pomelo.kmm.base.presentation.addtobag

import com.mobile.pomelo.domain.model.product.ProductAddToBag
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

data class AddToBagViewState(
    val loading: Boolean = false,
    val products: List<ProductAddToBag?> = emptyList(),
    val product: ProductModel? = null,
    val upsells: List<ProductTileState> = emptyList(),
    val upsellsTitle: String? = null,
    val extraSizes: List<AddToBagExtraSizeItem> = emptyList(),
    val trackingMetadata: TrackingMetadata? = null,
)
