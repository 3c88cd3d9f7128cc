/*
 * Declares the analytics events that shared code can fire for product lists, bag adds, size
 * recommendations, wishlist actions and loyalty screens, plus the anonymous id of the current
 * tracker. Callers depend only on this interface, and a platform class does the actual sending.
 */
package com.mobile.pomelo.kmm.data.analytics

import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.domain.model.WishlistItem

interface PomeloAnalytics {
    /**
     * The defaults let callers omit everything: page 1, no ids or metadata, an empty filter map
     * and no UTM values.
     */
    fun trackProductListViewed(
        categoryId: String? = null,
        categoryName: String? = null,
        pageNumber: Int = 1,
        productListIds: List<Int>? = null,
        trackingMetadata: TrackingMetadata? = null,
        filters: Map<String, List<String>> = emptyMap(),
        utmCampaign: String? = null,
        utmMedium: String? = null,
        utmSource: String? = null,
        utmTerm: String? = null,
        utmContent: String? = null,
    )

    fun trackProductAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?,
        quantity: Int = 0,
    )

    fun trackRecommendedSizeAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?
    )

    fun trackWishListAddToBag(item: WishlistItem)

    fun trackWishlistAdd(wishlistId: Int)

    fun trackWishlistDelete(productId: Int)

    fun trackWishlistToProductPage(productId: Int)

    fun trackMyLoyaltyViewed(tierId: Int)

    fun trackNonLoyaltyViewed()

    val anonymousId: String
}
