/*
 * Implements PomeloAnalytics on Android by forwarding each event to one or both of two trackers,
 * SegmentAnalytics and AnalyticsManager. Most calls pass their arguments straight through. Product
 * list views reshape a loose filter map into an ActiveFilterModel, and bag adds report to both
 * trackers. The anonymous id is read from the Segment tracker.
 */
package com.mobile.pomelo.kmm.data.analytics

import androidx.annotation.IntRange
import com.mobile.pomelo.domain.model.category.ActiveFilterModel
import com.mobile.pomelo.domain.model.category.Filters
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.base.domain.model.WishlistItem
import com.mobile.pomelo.presentation.utils.AnalyticsManager
import com.mobile.pomelo.presentation.utils.SegmentAnalytics

class PomeloAnalyticsAndroid(
    private val segmentAnalytics: SegmentAnalytics,
    private val analyticsManager: AnalyticsManager
) : PomeloAnalytics {
    /**
     * Sends to Segment only. Filter values are looked up by fixed lowercase keys such as
     * "categories", "color" and "body fit". A missing key leaves that filter null, and the empty
     * default map leaves every filter null.
     */
    override fun trackProductListViewed(
        categoryId: String?,
        categoryName: String?,
        pageNumber: Int,
        productListIds: List<Int>?,
        trackingMetadata: TrackingMetadata?,
        filters: Map<String, List<String>>,
        utmCampaign: String?,
        utmMedium: String?,
        utmSource: String?,
        utmTerm: String?,
        utmContent: String?,
    ) {
        // Price comes from the first "price" entry split on "-": "20-50" gives min 20 and max 50,
        // a single "30" sets both to 30, and parts that are not whole numbers become null. Each
        // "sustainability" entry becomes a Filters.Sustainability() built without that entry's
        // text.
        segmentAnalytics.trackProductListViewed(
            categoryId = categoryId,
            categoryName = categoryName,
            pageNumber = pageNumber,
            productListIds = productListIds,
            trackingMetadata = trackingMetadata,
            activeFilters = ActiveFilterModel(
                categoryFilter = filters["categories"],
                brandFilter = filters["brands"],
                colorFilter = filters["color"],
                priceFilterMax = filters["price"]?.firstOrNull()?.split("-")?.lastOrNull()?.toIntOrNull(),
                priceFilterMin = filters["price"]?.firstOrNull()?.split("-")?.firstOrNull()?.toIntOrNull(),
                sizeFilter = filters["size"],
                bodyFitFilter = filters["body fit"],
                occassionFilter = filters["ocassion"],
                printFilter = filters["print"],
                shapeFilter = filters["shape"],
                riseFilter = filters["rise"],
                neckLineFilter = filters["neckline"],
                fabricationFilter = filters["fabrication"],
                sustainabilityFilters = filters.get("sustainability")?.map { Filters.Sustainability() }

            ),
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            utmSource = utmSource,
            utmTerm = utmTerm
        )
    }

    override fun trackProductAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?,
        quantity: Int
    ) {
        // Bag adds go to both trackers: AnalyticsManager gets only the product, then Segment gets
        // the size attribute, metadata and quantity.
        analyticsManager.trackAddToBag(productModel)
        segmentAnalytics.trackProductAdded(
            productModel,
            sortedAttribute,
            trackingMetadata,
            null,
            quantity
        )
    }

    override fun trackRecommendedSizeAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?
    ) {
        segmentAnalytics.trackRecommendedSizeAdded(
            productModel = productModel,
            sortedAttribute = sortedAttribute,
            trackingMetadata = trackingMetadata
        )
    }

    /**
     * Only the item's name, price, discounted price and product id reach AnalyticsManager.
     */
    override fun trackWishListAddToBag(item: WishlistItem) {
        analyticsManager.trackWishListAddToBag(
            productName = item.name,
            productPrice = item.price,
            productDiscount = item.discountedPrice,
            productId = item.productId
        )
    }

    override fun trackWishlistAdd(wishlistId: Int) {
        // The id is sent as text, so 42 becomes "42".
        analyticsManager.trackAddToWishList(wishlistId.toString())
    }

    override fun trackWishlistDelete(productId: Int) {
        analyticsManager.trackWishListDelete(productId)
    }

    override fun trackWishlistToProductPage(productId: Int) {
        analyticsManager.trackWishListToProductPage(productId)
    }

    override fun trackMyLoyaltyViewed(@IntRange(from = 1) tierId: Int) {
        segmentAnalytics.trackMyLoyaltyViewed(tierId = tierId)
    }

    override fun trackNonLoyaltyViewed() {
        segmentAnalytics.trackNonLoyaltyViewed()
    }

    /**
     * Not cached: every read asks the Segment tracker again.
     */
    override val anonymousId: String
        get() = segmentAnalytics.anonymousId
}
