/*
 * Turns the app's domain models (carts, orders, products, filter selections, returns) into typed
 * AnalyticsEvent objects and passes each one to the injected PmlAnalytics tracker. Each track
 * method builds exactly one event and fills missing values with defaults such as empty strings,
 * zero or a class constant. The class keeps no mutable state of its own. At send time it reads the
 * country code and search ids from prefs and the currency from localeManager. The methods can be
 * called in any order, and only trackOrderCompleted flushes the tracker and returns a value to its
 * caller.
 */
package com.mobile.pomelo.presentation.utils

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.cart.CartDetailsModel
import com.mobile.pomelo.domain.model.cart.getAttributeProductSelected
import com.mobile.pomelo.domain.model.cart.getItemPrice
import com.mobile.pomelo.domain.model.cart.getItemPriceDiscounted
import com.mobile.pomelo.domain.model.category.ActiveFilterModel
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.product.ProductAttributesModel
import com.mobile.pomelo.domain.model.product.ProductModel
import com.mobile.pomelo.domain.model.returns.ReturnsModel
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.analytics.AnalyticsAuthMethod
import com.mobile.pomelo.kmm.analytics.FbContentItem
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.buildFbContent
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import java.io.IOException

/**
 * The constructor is internal, so instances come from this module. All collaborators are injected
 * and only read, and every event goes out through analytics.track.
 */
class SegmentAnalytics internal constructor(
    private val context: Context,
    private val prefs: PomeloSharedPrefRepo,
    private val localeManager: LocaleManager,
    private val commonUtils: CommonUtilsManager,
    private val analytics: PmlAnalytics
) {

    /**
     * This is read from the tracker on every access and not cached here, so it follows any
     * identity reset the tracker makes.
     */
    val anonymousId: String
        get() =
            analytics.anonymousId


    /**
     * Despite its name, this returns the Google Play services advertising ID, or an empty string
     * when that ID is null. The lookup blocks and may throw IOException, so it must be read off
     * the main thread.
     */
    @get:Throws(IOException::class)
    val androidId: String
        get() = AdvertisingIdClient.getAdvertisingIdInfo(context).id ?: ""

    /**
     * The remote config entry's remoteId is reported as the test name, and the platform is fixed
     * as "android". The last argument is "anonymous_id" while commonUtils.isAnonymous is true and
     * "customer_id" otherwise.
     */
    fun trackAddedToAbTest(testName: RemoteConfig, testGroup: String) {
        analytics.track(
            AnalyticsEvent.AddedtoABTest(
                testName.remoteId,
                testGroup,
                "android",
                if (commonUtils.isAnonymous) "anonymous_id" else "customer_id"
            )
        )
    }

    /**
     * A missing summary or subtotal reports 0.0. A null item list and null entries are dropped, so
     * an empty cart still sends the event with no contents. Prices come from the cart item
     * extension functions getItemPrice and getItemPriceDiscounted.
     */
    fun trackCheckoutStarted(cart: CartDetailsModel) {
        analytics.track(
            AnalyticsEvent.CheckoutStarted(
                cartSubtotal = cart.summary?.subtotal ?: 0.0,
                cartContents = cart.items.orEmpty().filterNotNull().map { item ->
                    AnalyticsEvent.CheckoutStarted.CartContents0(
                        idProduct = item.idProduct.orZero(),
                        productName = item.name ?: "",
                        itemDiscount = item.getItemPriceDiscounted(),
                        quantity = item.quantity.orZero(),
                        price = item.getItemPrice()
                    )
                }
            )
        )
    }

    /**
     * The list is sent as given, so an empty list still produces an event.
     */
    fun trackCompetitorAppInstalled(list: List<String>) {
        analytics.track(
            AnalyticsEvent.CompetitorApplicationsDetected(
                idApplications = list
            )
        )
    }

    fun trackCouponFailed(
        voucherName: String?,
        idCart: Int?,
        statusCode: Int?,
        reason: String?,
        location: String
    ) {
        // A null reason becomes "unknown" and a null status code becomes VALUE_STATUS_CODE (200).
        // A null voucher name becomes an empty string, while location must always be supplied.
        analytics.track(
            AnalyticsEvent.CouponFailed(
                reason = reason ?: VALUE_UNKNOWN_ERROR_REASON,
                statusCode = statusCode ?: VALUE_STATUS_CODE,
                voucherName = voucherName ?: "",
                location = location
            )
        )
    }


    fun trackFeaturedCellClicked(
        refId: String,
        pos: Int
    ) {
        // The position is sent exactly as the caller counted it, with no offset applied.
        analytics.track(
            AnalyticsEvent.FeaturedCellClicked(
                refId = refId,
                position = pos
            )
        )
    }


    fun trackLogin(providerId: String?, promptLocation: String?) {
        // The provider id is mapped to an AnalyticsAuthMethod. The ISO country code is read from
        // prefs when the event is sent, so it reflects the current stored value.
        val method = AnalyticsAuthMethod.fromProviderId(providerId)
        analytics.track(
            AnalyticsEvent.LoggedIn(
                loginMethod = method,
                isoCode = prefs.isoCountryCode,
                promptLocation = promptLocation ?: ""
            )
        )
    }

    fun trackMyLoyaltyViewed(tierId: Int) {
        // The caller's tier id is reported directly as the tier level.
        analytics.track(
            AnalyticsEvent.MyLoyaltyViewed(
                tierLevel = tierId
            )
        )
    }

    fun trackNonLoyaltyViewed() {
        // This event carries no properties.
        analytics.track(
            AnalyticsEvent.LoyaltyLandingPageViewed
        )
    }

    /**
     * Returns the Facebook content string of the cart and the order value including store credits.
     */
    fun trackOrderCompleted(
        idOrder: Int?,
        orderDetailsModel: OrderDetailsModel,
        cart: CartDetailsModel?,
        isReturningUser: Boolean
    ): Pair<String, Double> {
        // Every money value is read from the cart summary, so a null cart or summary makes
        // shipping, store credit and revenue all 0.0.
        val summary = cart?.summary
        val shipping = summary?.shippingFee ?: 0.0
        val storeCredit = summary?.storeCredits?.applied ?: 0.0
        val revenue = summary?.total ?: 0.0
        // Applied store credits are added back onto the summary total. For example, a total of
        // 90.0 with 10.0 credit applied gives 100.0.
        val actualOrderValue = revenue + storeCredit
        // Only cart items with a non-null entry reach the Facebook content string. A null quantity
        // counts as 0.
        val fbContents = cart?.items.orEmpty().filterNotNull().map {
            FbContentItem(
                id = it.idProduct.toString(),
                quantity = it.quantity.orZero()
            )
        }.let { buildFbContent(it) }
        // The event arguments are positional, so reordering them would mislabel the values.
        // Customer type is "existing" or "new" depending on isReturningUser. The voucher discount
        // is 0.0 when no voucher applies, and the code may be null. The reported revenue is
        // actualOrderValue minus shipping: with the 100.0 above and 5.0 shipping, revenue is 95.0
        // and the total is 100.0. The product list comes from the order details, not the cart, and
        // each product's id fills four id fields plus the sku.
        analytics.track(
            AnalyticsEvent.OrderCompleted(
                "android",
                if (isReturningUser) "existing" else "new",
                summary?.appliedVoucher?.discount ?: 0.0,
                idOrder.orZero(),
                actualOrderValue - shipping,
                shipping,
                actualOrderValue,
                summary?.appliedVoucher?.code,
                orderDetailsModel.orderDetails.map { product ->
                    AnalyticsEvent.OrderCompleted.Products0(
                        id = product.idProduct,
                        idProduct = product.idProduct,
                        productId2 = product.idProduct,
                        productId = product.idProduct,
                        name = product.productName,
                        price = product.totalPriceTaxIncl,
                        quantity = product.productQuantity,
                        category = product.categoryLinkRewrite,
                        brand = product.manufacturer,
                        fbContentType = "product",
                        sku = product.idProduct.toString()
                    )
                },
                "",
                fbContents,
                false,
                "ecomm"
            )
        )
        // This pushes pending events out before returning, so the order event is not left waiting
        // in the tracker's queue.
        analytics.flush()
        // The caller receives the same content string and the credit-inclusive total, not the
        // shipping-free revenue value.
        return fbContents to actualOrderValue
    }

    fun trackProductAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?,
        cartId: Int?,
        quantity: Int = 0
    ) {
        // A null price is reported as 0.0 below.
        val price = productModel.getPrice()
        // The Algolia query id and index are attached only when the referral type is exactly
        // "search"; otherwise both are null.
        val isProductAddedFromSearch =
            trackingMetadata?.referralType == "search"
        // The quantity parameter feeds only the Facebook content string, and the event's own
        // quantity field is fixed at 1. refId falls back to the category id as text, which is "0"
        // when there is no category. refType stays null when there is no metadata.
        analytics.track(
            AnalyticsEvent.ProductAdded(
                idProduct = productModel.idProduct.orZero(),
                productName = productModel.name ?: "",
                fbContent = buildFbContent(
                    id = productModel.idProduct.orZero().toString(),
                    quantity = quantity
                ),
                color = productModel.metadata?.tracking?.colorName,
                idSiteCategory = productModel.category?.idCategory.orZero(),
                siteCategoryName = productModel.category?.linkRewrite ?: "",
                brand = productModel.manufacturer?.name ?: "",
                price = price ?: 0.0,
                size = sortedAttribute.size,
                refType = trackingMetadata?.referralType,
                refId = trackingMetadata?.referralId
                    ?: productModel.category?.idCategory.orZero().toString(),
                clickPosition = trackingMetadata?.clickPosition,
                feedPosition = trackingMetadata?.feedPosition,
                colorSwatch = trackingMetadata?.colorSwatchClick,
                quantity = 1,
                fbContentType = "product",
                queryId = prefs.algoliaSearchQueryId.takeIf { isProductAddedFromSearch },
                index = prefs.algoliaSearchIndex.takeIf { isProductAddedFromSearch }
            )
        )
    }

    fun trackProductAddedToWishlist(
        product: Product? = null,
        productModel: ProductModel? = null,
        refType: String? = null
    ) {
        // Either a Product or a ProductModel may be given. For id, name, colour and category, the
        // Product value wins and the model fills whatever is null.
        val idProduct = product?.productId ?: productModel?.idProduct
        val name = product?.name ?: productModel?.name
        // The colour is taken from the variation at variationColorPosition when the product has
        // variations.
        val productColor = product?.productVariation?.let { pw ->
            pw.variations?.get(pw.variationColorPosition)?.colorName
        }
        val modelColor = productModel?.metadata?.tracking?.colorName
        // Blank colour names fall through to the next source
        val color = productColor?.takeIf { it.isNotBlank() } ?: modelColor?.takeIf { it.isNotBlank() }

        val categoryId = product?.category?.categoryId ?: productModel?.category?.idCategory
        val categoryName = product?.category?.categoryName ?: productModel?.category?.linkRewrite

        // When the discounted price is 0.0 or null, the original price is used; otherwise the
        // discounted price is. For example, discounted 0.0 with original 59.9 gives 59.9, and
        // discounted 39.9 gives 39.9. If the Product has no prices or the chosen price is null,
        // the ProductModel's price is used, and 0.0 is sent when both are missing.
        val price = product?.prices?.let {
            when (it.discountedPrice) {
                0.0 -> product.prices?.originalPrice
                null -> product.prices?.originalPrice
                else -> product.prices?.discountedPrice
            }
        } ?: productModel?.getPrice()

        // Brand reverses the usual precedence: the model's manufacturer name comes before the
        // Product's.
        val brand = productModel?.manufacturer?.name ?: product?.manufacturerName
        analytics.track(
            AnalyticsEvent.ProductAddedtoWishlist(
                brand = brand.orEmpty(),
                idProduct = idProduct.orZero(),
                productName = name.orEmpty(),
                color = color,
                price = price ?: 0.0,
                idSiteCategory = categoryId.orZero(),
                siteCategoryName = categoryName.orEmpty(),
                refType = refType
            )
        )
    }

    fun trackProductColorSwatchClicked(productAlternative: Product, query: String?) {
        // The arguments are positional: category id, category name, product id, then the search
        // query. A missing category sends 0 and an empty name.
        analytics.track(
            AnalyticsEvent.SwatchOverlayViewed(
                productAlternative.category?.categoryId.orZero(),
                productAlternative.category?.categoryName.orEmpty(),
                productAlternative.productId.orZero(),
                query
            )
        )
    }

    fun trackProductListFiltered(
        categoryId: Int? = null,
        query: String? = null,
        newFilters: ActiveFilterModel,
        activeFilters: ActiveFilterModel,
        linkRewrite: String? = null,
        firstRefine: Boolean,
        isQuickFilter: Boolean,
        isPmlFilterUsed: Boolean
    ) {
        // The nested activeFilters object always describes activeFilters. The top-level filter
        // fields come from activeFilters on the first refinement and from newFilters otherwise.
        val betterFilterModel = if (firstRefine) activeFilters else newFilters
        // The currency is attached only when activeFilters has both a minimum and a maximum price,
        // even when the top-level price fields come from newFilters.
        val hasPriceFilter = activeFilters.priceFilterMax != null && activeFilters.priceFilterMin != null
        // A category id of 0 and a blank link rewrite are both sent as null. Null filter lists
        // stay null here rather than becoming empty, and sustainability filters are reduced to
        // their values.
        analytics.track(
            AnalyticsEvent.ProductListFiltered(
                idSiteCategory = categoryId?.takeIf { it != 0 },
                siteCategoryName = linkRewrite?.takeIf { it.isNotBlank() },
                query = query,
                activeFilters = AnalyticsEvent.ProductListFiltered.ActiveFilters0(
                    sizeFilter = activeFilters.sizeFilter?.filterNotNull(),
                    colorFilter = activeFilters.colorFilter?.filterNotNull(),
                    priceFilterMin = activeFilters.priceFilterMin?.toDouble(),
                    priceFilterMax = activeFilters.priceFilterMax?.toDouble(),
                    categoryFilter = activeFilters.categoryFilter?.filterNotNull(),
                    sustainability = activeFilters.sustainabilityFilters?.map { it.value },
                    brandFilter = activeFilters.brandFilter?.filterNotNull()
                ),
                priceFilterCurrency = if (hasPriceFilter) localeManager.getCurrency() else null,
                priceFilterMin = betterFilterModel.priceFilterMin?.toDouble(),
                priceFilterMax = betterFilterModel.priceFilterMax?.toDouble(),
                sizeFilter = betterFilterModel.sizeFilter?.filterNotNull(),
                colorFilter = betterFilterModel.colorFilter?.filterNotNull(),
                categoryFilter = betterFilterModel.categoryFilter?.filterNotNull(),
                brandFilter = betterFilterModel.brandFilter?.filterNotNull(),
                isQuickFilter = isQuickFilter,
                isPmlFilterUsed = isPmlFilterUsed
            )
        )
    }

    fun trackProductListViewed(
        categoryId: String? = null,
        categoryName: String? = null,
        pageNumber: Int = 1,
        productListIds: List<Int>? = null,
        trackingMetadata: TrackingMetadata? = null,
        activeFilters: ActiveFilterModel? = null,
        utmCampaign: String? = null,
        utmMedium: String? = null,
        utmSource: String? = null,
        utmTerm: String? = null,
        utmContent: String? = null
    ) {
        // The currency is sent only when a filter model exists and both price bounds are set; a
        // single bound does not count.
        val hasPriceFilter = activeFilters != null &&
            activeFilters.priceFilterMax != null && activeFilters.priceFilterMin != null
        // A non-numeric category id becomes null through toIntOrNull. concatProductIds is always
        // empty, and a missing referral type becomes an empty string. Unlike the filtered and
        // searched events, null filter lists become empty lists inside the nested filter object.
        analytics.track(
            AnalyticsEvent.ProductListViewed(
                idSiteCategory = categoryId?.toIntOrNull(),
                siteCategoryName = categoryName,
                pageNumber = pageNumber,
                productListIds = productListIds?.map { it.toString() },
                concatProductIds = "",
                sortBy = activeFilters?.sortBy,
                refLayout = trackingMetadata?.refLayout,
                refType = trackingMetadata?.referralType.orEmpty(),
                refId = trackingMetadata?.referralId,
                clickPosition = trackingMetadata?.clickPosition,
                feedPosition = trackingMetadata?.feedPosition,
                subPosition = trackingMetadata?.subPosition,
                activeFilters = activeFilters?.let { filters ->
                    AnalyticsEvent.ProductListViewed.ActiveFilters0(
                        sizeFilter = filters.sizeFilter.orEmpty().filterNotNull(),
                        colorFilter = filters.colorFilter.orEmpty().filterNotNull(),
                        priceFilterMin = filters.priceFilterMin?.toDouble(),
                        priceFilterMax = filters.priceFilterMax?.toDouble(),
                        categoryFilter = filters.categoryFilter.orEmpty().filterNotNull(),
                        brandFilter = filters.brandFilter.orEmpty().filterNotNull(),
                        sustainability = filters.sustainabilityFilters?.map { it.value }
                    )
                },
                priceFilterCurrency = if (hasPriceFilter) localeManager.getCurrency() else null,
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmTerm = utmTerm,
                utmContent = utmContent
            )
        )
    }

    fun trackProductRemoved(productModel: CartDetailsModel.Item? = null) {
        // Without an item, both stock flags are false and the limit is 0, so the event carries 0
        // for every number and an empty category name.
        val isOutofStock =
            productModel?.getAttributeProductSelected()?.stock
                ?.isSoldOut ?: false
        val isLowInStock =
            productModel?.getAttributeProductSelected()?.stock
                ?.isLowQuantity ?: false
        val maxQtyLimit =
            productModel?.maxQuantityLimit ?: 0
        // stockAvailableSku is the item's quantity only when the item is sold out or low in stock
        // and that quantity is below the limit; otherwise it is the limit. For example, low stock
        // with quantity 2 and limit 5 gives 2, in stock with quantity 2 and limit 5 gives 5, and
        // sold out with quantity 6 and limit 5 gives 5.
        val quantity = if ((isOutofStock || isLowInStock) && productModel?.quantity.orZero() < maxQtyLimit) productModel?.quantity
            ?: 0 else maxQtyLimit
        analytics.track(
            AnalyticsEvent.ProductRemoved(
                idProduct = productModel?.idProduct.orZero(),
                stockAvailableSku = quantity,
                idSiteCategory = productModel?.category?.idCategory.orZero(),
                siteCategoryName = productModel?.category?.linkRewrite ?: ""
            )
        )
    }

    fun trackRecommendedSizeAdded(
        productModel: ProductModel,
        sortedAttribute: ProductAttributesModel,
        trackingMetadata: TrackingMetadata?
    ) {
        // Missing metadata sends an empty refType, whereas trackProductAdded sends null.
        analytics.track(
            AnalyticsEvent.RecommendedSizeAddedToBag(
                idProduct = productModel.idProduct.orZero(),
                color = productModel.metadata?.tracking?.colorName,
                idSiteCategory = productModel.category?.idCategory.orZero(),
                siteCategoryName = productModel.category?.linkRewrite ?: "",
                size = sortedAttribute.size,
                refType = trackingMetadata?.referralType ?: ""
            )
        )
    }

    fun trackReturnPomeloPickupViewed(orderReturn: ReturnsModel) {
        // Missing return or order ids are sent as 0.
        analytics.track(
            AnalyticsEvent.ReturnPomeloPickupViewed(
                idOrderReturn = orderReturn.returnId.orZero(),
                orderId = orderReturn.orderId.orZero()
            )
        )
    }

    fun trackSearchProducts(
        query: String? = null,
        pageNumber: Int? = null,
        listProduct: List<Int>,
        isVisualSearch: Boolean = false,
        visualType: String? = null,
        activeFilters: ActiveFilterModel? = null,
        listLayoutType: String? = null
    ) {
        // A null page number becomes 0. The Algolia index and query id are always taken from prefs
        // here, with no check of the referral type. The nested filters carry no sustainability
        // entry, and the price currency is always null.
        analytics.track(
            AnalyticsEvent.ProductsSearched(
                query = query ?: "",
                pageNumber = pageNumber.orZero(),
                sortBy = activeFilters?.sortBy,
                searchResults = listProduct.map { it.toString() },
                visualSearch = isVisualSearch,
                visualSearchMethod = visualType,
                refLayout = listLayoutType,
                index = prefs.algoliaSearchIndex,
                queryId = prefs.algoliaSearchQueryId,
                activeFilters = activeFilters?.let { filters ->
                    AnalyticsEvent.ProductsSearched.ActiveFilters0(
                        sizeFilter = filters.sizeFilter?.filterNotNull(),
                        colorFilter = filters.colorFilter?.filterNotNull(),
                        priceFilterMin = filters.priceFilterMin?.toDouble(),
                        priceFilterMax = filters.priceFilterMax?.toDouble(),
                        categoryFilter = filters.categoryFilter?.filterNotNull(),
                        brandFilter = filters.brandFilter?.filterNotNull()
                    )
                },
                priceFilterCurrency = null
            )
        )
    }

    fun trackSignInViewed(promptLocation: String?) {
        // A null prompt location is sent as an empty string.
        analytics.track(
            AnalyticsEvent.SignInViewed(
                promptLocation = promptLocation ?: ""
            )
        )
    }

    fun trackSignedUp(providerId: String?, location: String?, promptLocation: String?) {
        // The signup location may be null and is passed through unchanged; only the prompt
        // location is defaulted to an empty string.
        analytics.track(
            AnalyticsEvent.CompleteRegistration(
                signupMethod = AnalyticsAuthMethod.fromProviderId(providerId),
                signupLocation = location,
                promptLocation = promptLocation ?: ""
            )
        )
    }

    companion object {
        /**
         * This is the fallback reason trackCouponFailed uses when the caller gives none.
         */
        const val VALUE_UNKNOWN_ERROR_REASON = "unknown"

        /**
         * This is the fallback status code trackCouponFailed uses when the caller passes null.
         */
        const val VALUE_STATUS_CODE = 200

        const val VALUE_LAST_ORDER_TIMESTAMP = "last_order_timestamp"

        const val BRANCH_REFERRAL_TYPE = "referral_type"

        const val BRANCH_REFERRAL_ID = "referral_id"
    }
}
