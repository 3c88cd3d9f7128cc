/*
 * Defines the one-off outputs of the recently viewed screen: routing to a category or product, a
 * variant preview, messages to the user, and wishlist tracking.
 */
package com.mobile.pomelo.kmm.product

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.product.ProductTileState

interface RecentlyViewedViewEffect {
    data class RouteToCategoryProductList(val categoryId: Int) : RecentlyViewedViewEffect

    data class RouteToProductDetail(val productId: Int): RecentlyViewedViewEffect

    data class OpenProductVariantPreview(val productTileState: ProductTileState) : RecentlyViewedViewEffect

    data class ShowSnackbar(val pmlTextData: PmlTextData) : RecentlyViewedViewEffect

    /**
     * Pairs the product id with the text for the confirmation prompt.
     */
    data class ShowUnWishlistConfirm(
        val productId: Int,
        val message: PmlTextData
    ) : RecentlyViewedViewEffect

    /**
     * Added items are tracked by wishlist id, while deletions below use the product id.
     */
    data class TrackWishlistAdded(val wishlistId: Int) : RecentlyViewedViewEffect

    data class TrackWishlistDelete(val productId: Int) : RecentlyViewedViewEffect
}
