/*
 * Sends one product-viewed analytics event built from a product entity, optional referral tracking
 * metadata, optional UTM values and optional lookbook data. Missing numeric ids become zero and
 * missing strings become empty through orZero and orEmpty. Only search referrals also read the
 * search index and query id from shared preferences.
 */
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

class TrackProductViewedUseCase internal constructor(
    private val analytics: PmlAnalytics,
    private val prefRepo: PomeloSharedPrefRepo,
) {
    operator fun invoke(
        product: ProductEntity,
        trackingMetadata: TrackingMetadata?,
        utm: Utm?,
        lookbookMetaData: LookbookMetaData? = null,
    ) {
        // Only the exact referral type "search" counts; for any other value or null metadata,
        // index and queryId are sent as null and prefRepo is not read.
        val isSearch = trackingMetadata?.referralType == "search"
        val utmSource = utm?.utmSource
        val utmMedium = utm?.utmMedium
        val utmCampaign = utm?.utmCampaign
        val utmTerm = utm?.utmTerm
        val utmContent = utm?.utmContent

        // Lookbook data, when present, overrides the referral type with "lookbook_shop". refId
        // falls back to the category id as text, so with no referralId and category id 12 it is
        // "12", and with no category it is "0". fbContent always uses quantity 1.
        analytics.track(
            event = AnalyticsEvent.ProductViewed(
                productId = product.idProduct.orZero(),
                color = product.metadata?.tracking?.colorName.orEmpty(),
                productName = product.name.orEmpty(),
                idSiteCategory = product.category?.idCategory.orZero(),
                siteCategoryName = product.category?.linkRewrite.orEmpty(),
                refType = if (lookbookMetaData != null) "lookbook_shop" else trackingMetadata?.referralType,
                refId = trackingMetadata?.referralId ?: product.category?.idCategory.orZero().toString(),
                clickPosition = trackingMetadata?.clickPosition,
                feedPosition = trackingMetadata?.feedPosition,
                colorSwatch = trackingMetadata?.colorSwatchClick,
                refLayout = trackingMetadata?.refLayout,
                idRecommendation = trackingMetadata?.recommendationId,
                fbContent = buildFbContent(product.idProduct.orZero().toString(), quantity = 1),
                index = if (isSearch) prefRepo.algoliaSearchIndex else null,
                queryId = if (isSearch) prefRepo.algoliaSearchQueryId else null,
                brand = product.manufacturer?.name.orEmpty(),
                utmSource = utmSource,
                utmMedium = utmMedium,
                utmCampaign = utmCampaign,
                utmTerm = utmTerm,
                utmContent = utmContent,
                idLookbook = lookbookMetaData?.id,
                lookbookName = lookbookMetaData?.name,
            ),
        )
    }
}
