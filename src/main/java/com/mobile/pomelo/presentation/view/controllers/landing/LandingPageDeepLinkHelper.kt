/*
 * Turns the pending deep link held in the shared DeepLinkUtils state into navigation requests for
 * the landing screen. handleDeepLink reads the key/value map only while the shouldHandleDeepLink
 * flag is set, then tests a fixed series of keys in order, each independently, so one call can
 * emit several LandingPageDeepLinkEffect values through the caller's callback. Most branches
 * remove the keys they used and clear the flag so the same link is not replayed. Referral data
 * comes from the link first, with the caller's TrackingMetadata filling gaps. Branch install
 * parameters from the preferences are merged into the same map for product and category links, and
 * Storyly and shop-the-look links go out as EventBus posts instead of effects.
 */
package com.mobile.pomelo.presentation.view.controllers.landing

import android.net.Uri

import androidx.annotation.VisibleForTesting

import com.imgix.URLBuilder
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.Shop
import com.mobile.pomelo.domain.model.tracking.TrackingMetadata
import com.mobile.pomelo.domain.usecases.category.GetCategoryUseCase
import com.mobile.pomelo.frameworks.bus.events.OpenShopTheLookEvent
import com.mobile.pomelo.frameworks.bus.events.OpenStorylyEvent
import com.mobile.pomelo.kmm.data.analytics.RefType
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository
import com.mobile.pomelo.presentation.utils.CampaignHelper
import com.mobile.pomelo.presentation.utils.CommonUtilsManager
import com.mobile.pomelo.ui.util.DeepLinkUtils
import com.mobile.pomelo.ui.util.applySchedulers
import com.mobile.pomelo.v2.common.extension.getBoolean
import com.mobile.pomelo.v2.common.extension.getInt
import com.mobile.pomelo.v2.common.extension.getLong
import com.mobile.pomelo.v2.common.extension.getString
import com.mobile.pomelo.v2.common.extension.toBundle

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import kotlinx.serialization.json.JsonObject

import org.greenrobot.eventbus.EventBus

/**
 * Holds no state of its own besides these dependencies; everything handleDeepLink consumes and
 * mutates lives in DeepLinkUtils.
 */
class LandingPageDeepLinkHelper(
    private val appPrefs: PomeloSharedPrefRepo,
    private val commonUtilsManager: CommonUtilsManager,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val bus: EventBus,
    private val getCategoryUseCase: GetCategoryUseCase,
    private val appConfig: AppConfig,
    private val featureFlagRepository: FeatureFlagRepository
) {
    companion object {
        /**
         * Error handler for the category lookup subscription, so a failed lookup emits nothing and
         * does not reach the default RxJava error path.
         */
        private val IGNORE_ERROR: ((Throwable) -> Unit) = { }

        /**
         * Map keys read as booleans near the end of handleDeepLink; either one only triggers
         * StartAuthentication.
         */
        const val COGNITO_DEEPLINK_PATH_EMAIL_LOGIN = "email_login"
        const val COGNITO_DEEPLINK_PATH_RESET_PASSWORD = "forgot_password"

        // Deep link referral values win; the tracking metadata fills in the empty ones
        private fun resolveReferral(map: HashMap<String, Any>, metadata: TrackingMetadata?): Pair<String?, String?> {
            // getString yields a String, so only an empty value falls back; for example ref_type
            // "" with metadata referralType "banner" resolves to "banner", while a non-empty link
            // value always wins, and both sides missing leaves null.
            val refType = map.getString("ref_type").ifEmpty { metadata?.referralType }
            val refId = map.getString("ref_id").ifEmpty { metadata?.referralId }
            return refType to refId
        }
    }

    /**
     * Points at the DeepLinkUtils object, so shouldHandleDeepLink and deepLinkInfo are shared with
     * whatever code fills them; changes made here are seen by every other reader.
     */
    private val deepLinkUtils: DeepLinkUtils = DeepLinkUtils

    @VisibleForTesting
    fun getUtmParamsFromBranchIO(deepLinkInfo: HashMap<String, Any>, branchIOParams: JsonObject?): HashMap<String, Any> {
        if (branchIOParams != null) {
            if (!branchIOParams.isEmpty()) {
                for (param in branchIOParams.entries) {
                    val keyUtm = param.key
                    val valUtm = param.value
                    // Renames the three Branch reserved keys to UTM names, e.g. "~channel" to
                    // utm_source; any other key is copied under its own name, and a JsonObject
                    // entry overwrites an existing value with the same key.
                    when (keyUtm) {
                        "~feature" -> deepLinkInfo.put("utm_medium", valUtm)
                        "~campaign" -> deepLinkInfo.put(
                            "utm_campaign",
                            valUtm,
                        )

                        "~channel" -> deepLinkInfo.put("utm_source", valUtm)
                        else -> deepLinkInfo.put(keyUtm, valUtm)
                    }
                }
            }
        }

        return deepLinkInfo
    }

    /**
     * Blocks run top to bottom without else, so a link carrying several keys can produce several
     * effects in one call; the early returns for a zero order or return id stop every check after
     * them.
     */
    fun handleDeepLink(trackingData: TrackingMetadata?, effect: (LandingPageDeepLinkEffect) -> Unit) {
        if (deepLinkUtils.shouldHandleDeepLink) {
            val deepLinkInfo = deepLinkUtils.deepLinkInfo
            if (deepLinkInfo.containsKey("url")) {
                val url = deepLinkInfo.getString("url")
                // Only the url key and the flag are reset here; the remaining checks still run in
                // this same call.
                effect(LandingPageDeepLinkEffect.OpenWebView(url))
                deepLinkInfo.remove("url")
                deepLinkUtils.shouldHandleDeepLink = false
            }
            if (deepLinkInfo.containsKey("productAddToBag")) {
                // Leaves the key and the flag untouched, so while the flag stays set the feed menu
                // is selected again on every call.
                effect(LandingPageDeepLinkEffect.SelectFeedMenu)
            }
            if (deepLinkInfo.containsKey("productId")) {
                val productId = deepLinkInfo.getInt("productId")

                // A productId of 0 emits nothing, yet the product keys below are still removed and
                // the flag cleared.
                if (productId != 0) {
                    val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)
                    // resolveReferral runs before the Branch merge inside the effect, so referral
                    // keys come from the link as received.
                    effect(
                        LandingPageDeepLinkEffect.OpenProductDetails(
                            productId = productId,
                            utmParams = getUtmParamsFromBranchIO(
                                deepLinkInfo,
                                appPrefs.branchFirstParams,
                            ),
                            refType = refType ?: "",
                            refId = refId,
                        ),
                    )
                }

                // Clears the UTM keys merged from Branch along with the link's own keys; other
                // Branch keys copied under their own names stay in the map.
                deepLinkInfo.remove("productId")
                deepLinkInfo.remove("ref_type")
                deepLinkInfo.remove("ref_id")
                deepLinkInfo.remove("utm_source")
                deepLinkInfo.remove("utm_medium")
                deepLinkInfo.remove("utm_campaign")
                deepLinkInfo.remove("utm_term")
                deepLinkInfo.remove("utm_content")
                deepLinkUtils.shouldHandleDeepLink = false
            }
            if (deepLinkInfo.containsKey("purpose")) {
                // Guests and anonymous users get StartAuthentication while the purpose key and the
                // flag stay set, so the link can be handled again after signing in.
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)

                    deepLinkUtils.shouldHandleDeepLink = false

                    // The Global, Australia and Malaysia shops open the purpose campaign with the
                    // resolved referral; every other shop id opens the donate screen.
                    when (appPrefs.shopId) {
                        Shop.GLOBAL.id, Shop.AUSTRALIA.id, Shop.MALAYSIA.id -> effect(
                            LandingPageDeepLinkEffect.OpenCampaign(
                                campaign = CampaignHelper.LandingCampaign.PURPOSE,
                                trackingMetadata = (trackingData ?: TrackingMetadata()).copy(
                                    referralType = refType,
                                    referralId = refId,
                                ),
                            ),
                        )

                        else -> effect(LandingPageDeepLinkEffect.OpenDonate)
                    }

                    deepLinkInfo.remove("purpose")
                    deepLinkInfo.remove("ref_type")
                    deepLinkInfo.remove("ref_id")
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }

            if (deepLinkInfo.containsKey("order_detail_id")) {
                val orderId = deepLinkInfo.getInt(
                    "order_detail_id",
                )
                // Returns from the whole method, so no later key is examined and the key and flag
                // remain as they were.
                if (orderId == 0) return

                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    deepLinkUtils.shouldHandleDeepLink = false
                    deepLinkInfo.remove("order_detail_id")

                    // The presence of a result key, whatever its value, marks the order as coming
                    // back from a GoPay flow; that key is not removed here.
                    val campaignName = if (deepLinkInfo.containsKey("result")) {
                        "gopay_detail"
                    } else {
                        "deeplink"
                    }

                    effect(
                        LandingPageDeepLinkEffect.OpenOrderDetails(
                            orderId = orderId,
                            refType = campaignName,
                        ),
                    )
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }
            if (deepLinkInfo.containsKey("return_id")) {
                // Same rule as the order id: 0 ends handling for this call and leaves everything
                // pending.
                val returnId = deepLinkInfo.getInt("return_id")
                if (returnId == 0) return

                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    deepLinkUtils.shouldHandleDeepLink = false
                    deepLinkInfo.remove("return_id")

                    effect(LandingPageDeepLinkEffect.OpenReturns(returnId))
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }

            // Unlike the other order branches this needs only an authenticated session, not a
            // non-anonymous one, and an unauthenticated user gets no effect at all.
            if (commonUtilsManager.isUserAuthenticated() &&
                deepLinkInfo.containsKey("partner_order_id")
            ) {
                val orderId = deepLinkInfo.getInt(
                    "partner_order_id",
                )

                if (orderId != 0) {
                    deepLinkUtils.shouldHandleDeepLink = false

                    effect(
                        LandingPageDeepLinkEffect.OpenOrderDetails(
                            orderId = orderId,
                            refType = "deeplink",
                        ),
                    )

                    deepLinkInfo.remove("partner_order_id")
                }
            }

            // getBoolean with a false default means only a stored true triggers the cart; a
            // missing key does nothing.
            if (deepLinkInfo.getBoolean("cart", false)) {
                deepLinkUtils.shouldHandleDeepLink = false

                val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)
                effect(LandingPageDeepLinkEffect.OpenCartHost(refType, refId))
                deepLinkInfo.remove("cart")
                deepLinkInfo.remove("ref_type")
                deepLinkInfo.remove("ref_id")
            }
            // Wishlist, faq, inbox, order history, notifications and account all land on the Me
            // menu without removing their key or clearing the flag.
            if (deepLinkInfo.getBoolean("wishlist", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }
            if (deepLinkInfo.getBoolean("faq", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }
            // Clears the flag but keeps the home key in the map.
            if (deepLinkInfo.getBoolean("home", false)) {
                deepLinkUtils.shouldHandleDeepLink = false
                effect(LandingPageDeepLinkEffect.OpenHomeMenu)
            }
            if (deepLinkInfo.getBoolean("just_for_you", false)) {
                deepLinkUtils.shouldHandleDeepLink = false

                val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)
                effect(
                    LandingPageDeepLinkEffect.OpenJustForYou(
                        trackingMetadata = (trackingData ?: TrackingMetadata()).copy(
                            referralType = refType,
                            referralId = refId,
                        ),
                    ),
                )
                deepLinkInfo.remove("ref_type")
                deepLinkInfo.remove("ref_id")
            }
            if (deepLinkInfo.getBoolean("brands", false)) {
                deepLinkUtils.shouldHandleDeepLink = false
                effect(LandingPageDeepLinkEffect.OpenBrand)
            }
            if (deepLinkInfo.getBoolean("inbox", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }
            if (deepLinkInfo.getBoolean("order_history", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }

            // Open category
            if (deepLinkInfo.containsKey("categoryId")) {
                // Referral is resolved before the map is also used as the effect's data, and the
                // Branch merge adds its keys into deepLinkInfo itself.
                val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)

                effect(
                    LandingPageDeepLinkEffect.OpenCategory(
                        categoryId = deepLinkInfo.getInt("categoryId"),
                        trackingMetadata = (trackingData ?: TrackingMetadata()).copy(
                            referralType = refType,
                            referralId = refId,
                        ),
                        data = getUtmParamsFromBranchIO(
                            deepLinkInfo,
                            appPrefs.branchFirstParams,
                        ),
                    ),
                )

                deepLinkInfo.remove("categoryId")
                deepLinkInfo.remove("ref_type")
                deepLinkInfo.remove("ref_id")
                deepLinkUtils.shouldHandleDeepLink = false
            }
            if (deepLinkInfo.containsKey("category_search")) {
                // The category is looked up by the search string; a null result or an error emits
                // nothing.
                getCategoryUseCase(
                    requestValues = GetCategoryUseCase.RequestValues(
                        deepLinkInfo.getString(
                            "category_search",
                        ),
                    ),
                ).applySchedulers().subscribe(
                    { category ->
                        category?.let {
                            // Passes the shared map itself, so if this callback runs after
                            // handleDeepLink has finished, the map may already lack keys removed
                            // further down.
                            effect(
                                LandingPageDeepLinkEffect.OpenCategory(
                                    categoryId = category.idCategory,
                                    trackingMetadata = null,
                                    data = deepLinkInfo,
                                ),
                            )
                        }
                    },
                    IGNORE_ERROR,
                )

                // Key and flag are reset right away, before the lookup result arrives.
                deepLinkInfo.remove("category_search")
                deepLinkUtils.shouldHandleDeepLink = false
            }
            if (deepLinkInfo.containsKey("lookbookId")) {
                effect(LandingPageDeepLinkEffect.OpenLookbook(deepLinkInfo.getInt("lookbookId")))
                deepLinkInfo.remove("lookbookId")
                deepLinkUtils.shouldHandleDeepLink = false
            }
            if (deepLinkInfo.containsKey("navigation")) {
                deepLinkUtils.shouldHandleDeepLink = false
                effect(LandingPageDeepLinkEffect.OpenShopMenu)
            }
            if (deepLinkInfo.containsKey("campaign")) {
                deepLinkUtils.shouldHandleDeepLink = false
                // Matches the link value against each LandingCampaign type; an unknown value emits
                // nothing, but the key is removed and the flag cleared regardless.
                val campaign = CampaignHelper.LandingCampaign.values()
                    .firstOrNull { it.type == deepLinkInfo.getString("campaign") }
                deepLinkInfo.remove("campaign")

                if (campaign != null) {
                    val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)
                    effect(
                        LandingPageDeepLinkEffect.OpenCampaign(
                            campaign = campaign,
                            trackingMetadata = (trackingData ?: TrackingMetadata()).copy(
                                referralType = refType,
                                referralId = refId,
                            ),
                            data = deepLinkInfo.toBundle(),
                        ),
                    )
                    deepLinkInfo.remove("ref_type")
                    deepLinkInfo.remove("ref_id")
                }
            }
            if (deepLinkInfo.containsKey("feedback_order_id")) {
                // No sign-in check here, unlike the return feedback branch below.
                effect(
                    LandingPageDeepLinkEffect.OpenOrderDetails(
                        orderId = deepLinkInfo.getInt(
                            "feedback_order_id",
                        ),
                        refType = "deeplink",
                        shouldNavigateToFeedback = true,
                    ),
                )
                deepLinkInfo.remove("feedback_order_id")
                deepLinkUtils.shouldHandleDeepLink = false
            }

            if (deepLinkInfo.containsKey("feedback_return_id")) {
                // The flow is a return-details request rather than direct navigation; guests get
                // StartAuthentication and the key stays pending.
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    val idReturn = deepLinkInfo.getInt("feedback_return_id")
                    effect(LandingPageDeepLinkEffect.GetReturnDetails(idReturn))
                    deepLinkInfo.remove("feedback_return_id")
                    deepLinkUtils.shouldHandleDeepLink = false
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }

            if (deepLinkInfo.containsKey("nps")) {
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    deepLinkInfo.remove("nps")
                    deepLinkUtils.shouldHandleDeepLink = false
                    effect(LandingPageDeepLinkEffect.OpenNps)
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }

            if (deepLinkInfo.containsKey("in_store_id")) {
                if (commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                    deepLinkUtils.shouldHandleDeepLink = false

                    // With the remote config switch off, an authenticated user gets no effect but
                    // the key is still removed and the flag cleared.
                    if (remoteConfigRepository.ttbByShopId) {
                        effect(
                            LandingPageDeepLinkEffect.OpenInStore(
                                deepLinkInfo.getLong("in_store_id"),
                            ),
                        )
                    }
                    deepLinkInfo.remove("in_store_id")
                } else {
                    effect(LandingPageDeepLinkEffect.StartAuthentication)
                }
            }

            if (deepLinkInfo.containsKey("STORE_ID")) {
                deepLinkUtils.shouldHandleDeepLink = false

                val (refType, refId) = resolveReferral(deepLinkInfo, trackingData)
                effect(
                    LandingPageDeepLinkEffect.OpenCampaign(
                        campaign = CampaignHelper.LandingCampaign.POMELO_STORES,
                        trackingMetadata = (trackingData ?: TrackingMetadata()).copy(
                            referralType = refType,
                            referralId = refId,
                        ),
                        data = deepLinkInfo.toBundle(),
                    ),
                )
                deepLinkInfo.remove("ref_type")
                deepLinkInfo.remove("ref_id")
                deepLinkInfo.remove("STORE_ID")
            }

            // Unlike the menu keys above, search consumes its key and clears the flag.
            if (deepLinkInfo.getBoolean("search", false)) {
                deepLinkUtils.shouldHandleDeepLink = false
                deepLinkInfo.remove("search")
                effect(LandingPageDeepLinkEffect.OpenSearch)
            }
            if (deepLinkInfo.getBoolean("notifications", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }
            if (deepLinkInfo.getBoolean("account", false)) {
                effect(LandingPageDeepLinkEffect.OpenMeMenu)
            }
            if (deepLinkInfo.getBoolean("referral", false)) {
                if (featureFlagRepository.get(FeatureFlag.REFERRAL)) {
                    // The flag is known to be on at this point; a guest or anonymous user is sent
                    // to the Me menu with the key and flag left in place.
                    if (featureFlagRepository.get(FeatureFlag.REFERRAL) && commonUtilsManager.isUserAuthenticated() && !commonUtilsManager.isAnonymous()) {
                        deepLinkUtils.shouldHandleDeepLink = false
                        effect(LandingPageDeepLinkEffect.OpenReferralLanding(RefType.DEEPLINK.value))
                        deepLinkInfo.remove("referral")
                    } else {
                        effect(LandingPageDeepLinkEffect.OpenMeMenu)
                    }
                } else {
                    // With the referral feature off the key is dropped, but the flag stays set.
                    effect(LandingPageDeepLinkEffect.PageNotFound)
                    deepLinkInfo.remove("referral")
                }
            }
            if (deepLinkInfo.getBoolean("referral-welcome", false)) {
                if (featureFlagRepository.get(FeatureFlag.REFERRAL)) {
                    val data = deepLinkInfo["data"] as? List<String>
                    // Path segments are joined with "/" only when there are two or more, and a
                    // slash follows every segment: ["a","b"] gives "a/b/", ["a"] gives "a", a
                    // missing or non-list value gives "".
                    val separator = if ((data?.size ?: 0) > 1) "/" else ""
                    var urlSuffix = ""
                    data?.onEach { urlSuffix += "$it$separator" }
                    // The suffix is appended to the website base endpoint through the imgix URL
                    // builder and opened as a web link; the flag is not cleared here.
                    val url = URLBuilder(
                        appConfig.baseEndpointWebsite,
                        true,
                        "",
                        false,
                    ).createURL(
                        urlSuffix,
                    )
                    effect(LandingPageDeepLinkEffect.OpenWebLink(url))
                    deepLinkInfo.remove("referral-welcome")
                    deepLinkInfo.remove("data")
                } else {
                    effect(LandingPageDeepLinkEffect.PageNotFound)
                    deepLinkInfo.remove("referral-welcome")
                    deepLinkInfo.remove("data")
                }
            }
            if (deepLinkInfo.containsKey("storyly")) {
                deepLinkUtils.shouldHandleDeepLink = false
                // A missing or non-Uri value still consumes the storyly key and flag but posts no
                // event.
                val uri = deepLinkInfo["uri"] as? Uri
                deepLinkInfo.remove("storyly")
                deepLinkInfo.remove("uri")
                uri?.let { bus.post(OpenStorylyEvent(it)) }
            }

            if (deepLinkInfo.containsKey("feedID")) {
                deepLinkUtils.shouldHandleDeepLink = false

                // Goes through the EventBus rather than the effect callback, so only bus
                // subscribers see it.
                val feedId = deepLinkInfo.getString("feedID")
                deepLinkInfo.remove("feedID")
                bus.post(OpenShopTheLookEvent(feedId))
            }

            // Reads the map through deepLinkUtils again; these keys are not removed and the flag
            // is not cleared, so StartAuthentication repeats while they remain.
            if (deepLinkUtils.deepLinkInfo.getBoolean(COGNITO_DEEPLINK_PATH_EMAIL_LOGIN) ||
                deepLinkUtils.deepLinkInfo.getBoolean(
                    COGNITO_DEEPLINK_PATH_RESET_PASSWORD,
                )
            ) {
                effect(LandingPageDeepLinkEffect.StartAuthentication)
            }

            if (deepLinkInfo.containsKey("story-feed")) {
                val title = deepLinkInfo.getString("title")
                val catParam = deepLinkInfo.getString("categories")
                // The categories parameter is URL-decoded and split on commas, e.g. "a%2Cb"
                // becomes ["a","b"]; an empty value or a decoding failure gives an empty list.
                val categories = try {
                    URLDecoder.decode(
                        catParam,
                        StandardCharsets.UTF_8.toString(),
                    ).ifEmpty { null }?.split(",") ?: emptyList()
                } catch (e: Exception) {
                    emptyList()
                }

                // Only the exact strings "true" and "false" are accepted; anything else, including
                // an empty value, sorts by default.
                val sort = deepLinkInfo.getString("sort").toBooleanStrictOrNull() ?: true

                // Empties the whole shared map, so the recently viewed, similar product and
                // page-not-found checks below find nothing in this call.
                deepLinkInfo.clear()
                deepLinkUtils.shouldHandleDeepLink = false
                effect(LandingPageDeepLinkEffect.OpenStorylyFeed(categories, title, sort))
            }

            if (deepLinkInfo.containsKey("recently_viewed")) {
                // The recently_viewed key itself is left in the map.
                deepLinkUtils.shouldHandleDeepLink = false
                effect(LandingPageDeepLinkEffect.OpenRecentlyViewed(RefType.DEEPLINK))
            }

            if (deepLinkInfo.containsKey("similar_product")) {
                deepLinkUtils.shouldHandleDeepLink = false
                // The id is read before removal and passed through even when it is 0.
                val productId = deepLinkInfo.getInt("similar_product")

                deepLinkInfo.remove("similar_product")

                effect(LandingPageDeepLinkEffect.SimilarProduct(productId))
            }

            // Checked last, so any other key in the same link has already produced its effect
            // before the not-found page.
            if (deepLinkInfo.containsKey("pagenotfound")) {
                deepLinkInfo.remove("pagenotfound")
                effect(LandingPageDeepLinkEffect.PageNotFound)
                deepLinkUtils.shouldHandleDeepLink = false
            }
        }
    }
}
