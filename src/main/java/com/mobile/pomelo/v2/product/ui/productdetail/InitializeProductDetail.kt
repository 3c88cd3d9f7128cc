/*
 * Builds the view model's Initialize action from the fragment's argument-backed properties, so it
 * needs an attached bundle carrying a product id.
 */
package com.mobile.pomelo.v2.product.ui.productdetail

import com.mobile.pomelo.kmm.product.presentation.productdetail.ProductDetailViewAction

internal suspend fun initializeProductDetail(fragment: ProductDetailFragment) = ProductDetailViewAction.Initialize(
    fragment.productId,
    fragment.trackingMetadata,
    fragment.variations,
    fragment.utm,
    fragment.lookbookMetaData,
)
