/*
 * Lists every navigation outcome a landing-page deep link can resolve to, as one closed set of
 * effects. Targets that need no input are singleton objects, and targets that need input are data
 * classes carrying ids, ref types, tracking metadata or extra parameters. Because the hierarchy is
 * sealed, a consumer can branch over it with an exhaustive when.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.os.Bundle
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.presentation.utils.CampaignHelper

/**
 * Sealed, so a when expression over this type with no else branch must be updated whenever a
 * subtype is added here.
 */
sealed class LandingPageDeepLinkEffect {
    object OpenMeMenu : LandingPageDeepLinkEffect()
    object OpenShopMenu : LandingPageDeepLinkEffect()
    object SelectFeedMenu : LandingPageDeepLinkEffect()
    object OpenNps : LandingPageDeepLinkEffect()
    object OpenDonate : LandingPageDeepLinkEffect()
    object OpenBrand : LandingPageDeepLinkEffect()
    object StartAuthentication : LandingPageDeepLinkEffect()
    object PageNotFound : LandingPageDeepLinkEffect()

    data class OpenStorylyFeed(
        val categories: List<String>,
        val title: String,
        val shouldSortByCategories: Boolean
    ) : LandingPageDeepLinkEffect()

    data class OpenReferralLanding(val refType: String) : LandingPageDeepLinkEffect()
    /**
     * The feedback flag defaults to false, so callers that only open the order details can omit
     * it.
     */
    data class OpenOrderDetails(
        val orderId: Int,
        val refType: String,
        val shouldNavigateToFeedback: Boolean = false
    ) : LandingPageDeepLinkEffect()

    data class OpenReturns(val returnId: Int) : LandingPageDeepLinkEffect()
    data class GetReturnDetails(val returnId: Int) : LandingPageDeepLinkEffect()
    data class OpenRecentlyViewed(val refType: RefType) : LandingPageDeepLinkEffect()

    data class OpenInStore(
        val storeId: Long?
    ) : LandingPageDeepLinkEffect()

    data class OpenWebLink(
        val link: String?
    ) : LandingPageDeepLinkEffect()

    data class OpenWebView(
        val path: String
    ) : LandingPageDeepLinkEffect()

    data class OpenJustForYou(
        val trackingMetadata: TrackingMetadata
    ) : LandingPageDeepLinkEffect()

    data class OpenCartHost(
        val refType: String?,
        val refId: String?,
    ) : LandingPageDeepLinkEffect()

    data class OpenLookbook(val categoryId: Int) : LandingPageDeepLinkEffect()

    /**
     * Both optional values have defaults, and each instance gets its own empty map. Because this
     * is a data class, equality compares the map contents, so the same categoryId with different
     * data gives unequal effects.
     */
    data class OpenCategory(
        val categoryId: Int,
        val trackingMetadata: TrackingMetadata? = null,
        val data: HashMap<String, Any> = hashMapOf()
    ) : LandingPageDeepLinkEffect()

    /**
     * Bundle does not override equals, so equality of two campaign effects with non-null data
     * depends on Bundle identity.
     */
    data class OpenCampaign(
        val campaign: CampaignHelper.LandingCampaign,
        val trackingMetadata: TrackingMetadata?,
        val data: Bundle? = null
    ) : LandingPageDeepLinkEffect()

    object OpenHomeMenu : LandingPageDeepLinkEffect()

    object OpenSearch : LandingPageDeepLinkEffect()

    /**
     * Unlike OpenCategory, utmParams has no default, so every caller must supply a map, even an
     * empty one.
     */
    data class OpenProductDetails(
        val productId: Int,
        val utmParams: HashMap<String, Any>,
        val refType: String,
        val refId: String?
    ) : LandingPageDeepLinkEffect()

    data class SimilarProduct(val productId: Int): LandingPageDeepLinkEffect()
}
