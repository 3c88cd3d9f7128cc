/*
 * One-off events for the similar products screen: opening a product's page or showing a snackbar
 * text.
 */
package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.kmm.base.string.PmlTextData

interface SimilarProductsViewEffect {
    data class RouteToProductDetail(val productId: Int) : SimilarProductsViewEffect

    data class ShowSnackbar(val pmlTextData: PmlTextData) : SimilarProductsViewEffect
}
