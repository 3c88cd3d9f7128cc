package com.mobile.pomelo.kmm.product.data.usecase

import com.mobile.pomelo.domain.model.tracking.LookbookMetaData
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.buildFbContent
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.base.extension.orZero
import com.mobile.pomelo.kmm.data.model.Utm
import com.mobile.pomelo.kmm.data.model.product.ProductEntity
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo

/**
 * Sends one ProductViewed analytics event per call; missing product fields become zero or empty
 * strings instead of nulls.
 */
class TrackProductViewedUseCase internal constructor(
    private val analytics: PmlAnalytics,
    private val prefRepo: PomeloSharedPrefRepo,
) {
    /**
     * lookbookMetaData defaults to null; passing it switches the referral type to lookbook_shop
     * and fills campaign id and name.
     */
    operator fun invoke(
        product: ProductEntity,
        trackingMetadata: TrackingMetadata?,
        utm: Utm?,
        lookbookMetaData: LookbookMetaData? = null,
    ) {
        // Exact match only: any other referral type, or a null one, leaves both Algolia fields
        // null.
        val isSearch = trackingMetadata?.referralType == "search"
        val utmSource = utm?.source
        val utmMedium = utm?.medium
        val utmCampaign = utm?.campaign
        val utmTerm = utm?.term
        val utmContent = utm?.content

        // referralId falls back to the category id as text, "0" when the category is missing;
        // category id 12 gives "12".
        analytics.track(
            event = AnalyticsEvent.ProductViewed(
                productId = product.idProduct.orZero(),
                colorLabel = product.metadata?.tracking?.colorName.orEmpty(),
                productName = product.name.orEmpty(),
                categoryId = product.category?.idCategory.orZero(),
                categoryName = product.category?.linkRewrite.orEmpty(),
                referralType = if (lookbookMetaData != null) "lookbook_shop" else trackingMetadata?.referralType,
                referralId = trackingMetadata?.referralId ?: product.category?.idCategory.orZero().toString(),
                clickPosition = trackingMetadata?.clickPosition,
                feedPosition = trackingMetadata?.feedPosition,
                colorSwatchClick = trackingMetadata?.colorSwatchClick,
                pageViewCustomName = "product",
                refLayout = trackingMetadata?.refLayout,
                recommendationId = trackingMetadata?.recommendationId,
                fbContent = product.idProduct.toString().buildFbContent(quantity = 1),
                algoliaSearchIndex = if (isSearch) prefRepo.algoliaSearchIndex else null,
                algoliaQueryId = if (isSearch) prefRepo.algoliaSearchQueryId else null,
                manufacturerName = product.manufacturer?.name.orEmpty(),
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmTerm = utmTerm,
                utmContent = utmContent,
                campaignId = lookbookMetaData?.id,
                campaignName = lookbookMetaData?.name,
            ),
        )
    }
}
