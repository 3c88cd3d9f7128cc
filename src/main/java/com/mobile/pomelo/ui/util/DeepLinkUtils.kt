/*
 * Turns incoming app and web URIs into a key-value description of the screen to open, and builds
 * the Branch objects used to share a product or a referral. parseDeepLink accepts a URI only for a
 * few hosts and picks one branch from its path segments. That branch writes its result into the
 * shared deepLinkInfo map and raises shouldHandleDeepLink, and clear lowers the flag and empties
 * the map. The two share builders fill a BranchUniversalObject through createUniversalObject and
 * pair it with LinkProperties whose control parameters carry the web URLs and the in-app path.
 * Parsing and sharing both read AppConfig through Koin, so Koin must be started before either is
 * called.
 */
package com.mobile.pomelo.ui.util

import android.net.Uri
import com.imgix.URLBuilder
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.domain.model.product.ProductModel
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * As a Kotlin object, its map and flag are process-wide state, and each successful parse replaces
 * the result of the previous one.
 */
object DeepLinkUtils : KoinComponent {
    const val STORY_DEEP_LINK_HOST = "storyly"
    const val DEEP_LINK_SCHEME = "pomelofashion"
    /**
     * Longest digit count the category branch accepts as a plain product id. An id like 1234 or
     * 12345 is taken whole, and a longer run of digits sends parsing to the text before the first
     * hyphen.
     */
    const val LENGTH_PRODUCT_ID_NORMAL = 5

    /**
     * Lazy Koin lookup, so AppConfig is resolved on the first .value access rather than when the
     * object is created.
     */
    private val appConfigLazy = inject<AppConfig>()

    /**
     * Path words that mark a category page. parseDeepLink matches them against the first path
     * segment or the segment at index 2.
     */
    private val categoryNames = listOf(
        "tops",
        "dresses",
        "pants",
        "outerwear",
        "shoes",
        "bags",
        "shorts",
        "outerwear",
        "skirts",
        "jewelry",
        "swimwear",
        "jumpsuits",
        "beauty",
        "lifestyle",
        "intimates-pomelo",
        "sunglasses",
        "hats-and-hair",
        "clothes"
    )
    val BRANCH_HOST_LIST = listOf(
        "pomelo.app.link",
        "pomelo-alternate.app.link",
        "pomelo.test-app.link",
        "pomelo-alternate.test-app.link",
        "ablink.pomelo.fashion",
    )
    /**
     * Result of the last successful parseDeepLink. Keys depend on the branch taken, and values may
     * be Booleans, Ints, Strings, a path-segment list or the Uri itself.
     */
    var deepLinkInfo = hashMapOf<String, Any>()
    /**
     * Raised by every branch that writes a result and lowered only by clear.
     */
    var shouldHandleDeepLink = false

    /**
     * Path and query names for the story feed link. parseDeepLink stores only PATH as a flag, and
     * title, categories and sort reach deepLinkInfo under these names only if they arrive as query
     * parameters through the final merge.
     */
    object StoryFeedDeepLink {
        const val PATH = "story-feed"
        const val TITLE = "title"
        const val CATEGORIES = "categories"
        const val SORT = "sort"
    }

    object RecentlyViewedDeepLink {
        const val PATH = "recently_viewed"
    }

    /**
     * Keeps only the digit characters and parses them. For example, "dress-123" gives 123 and
     * "a1b2" gives 12, while null, text with no digits, or a digit run too long for Int gives
     * null.
     */
    private fun String?.toIntFromDigits(): Int? {
        val digits = this?.filter { it.isDigit() }
        return digits?.toIntOrNull()
    }

    /**
     * Lowers the flag and empties the current map in place, whereas parseDeepLink swaps in a new
     * map.
     */
    fun clear() {
        shouldHandleDeepLink = false
        deepLinkInfo.clear()
    }

    /**
     * Builds what a product share needs and returns it in this order: the in-app path, the Branch
     * content object and the link settings.
     */
    fun getProductShareData(
        product: ProductModel,
        productUrl: String,
    ): Triple<String, BranchUniversalObject, LinkProperties> {
        // A product with no id falls back to 0 here and in the canonical id and campaign, giving
        // deeplink/product/0.
        val keyDeepLink = "deeplink/product/${product.idProduct ?: 0}"
        val idProduct = product.idProduct ?: 0

        // The image URL is the first product image path run through the imgix builder on the CDN
        // endpoint.
        val realUrlImg = URLBuilder(appConfigLazy.value.baseCdnEndpoint)
            .createURL(product.images?.getOrNull(0)?.path)
        val brandName = product.manufacturer?.name.orEmpty()
        val productName = product.name.orEmpty()
        val docDescription = product.description.orEmpty()
        val docCanonicalId = "product/$idProduct"
        // With no brand and no name this title is just " - ".
        val docTitle = "$brandName - $productName"

        // finally create a universal object with metadata
        val metadata =
            ContentMetadata()
                .addCustomMetadata("product", "$idProduct")
        val objProduct = createUniversalObject(
            docCanonicalId, docTitle, docDescription, realUrlImg, metadata
        )

        // finally create the link
        val lp =
            LinkProperties()
                .setChannel("pomelofashion.com")
                .setFeature("socialsharing")
                .setCampaign("socialsharing_${product.idProduct ?: 0}")
                .addControlParameter("\$desktop_url", productUrl)
                .addControlParameter("\$android_url", productUrl)
                .addControlParameter("\$ios_url", productUrl)
                .addControlParameter("\$ipad_url", productUrl)
                .addControlParameter("\$android_deeplink_path", keyDeepLink)
                .addControlParameter("\$ios_deeplink_path", keyDeepLink)
                .addControlParameter("\$match_duration", "2000")

        // All four web URL control parameters point at the same productUrl, while the Android and
        // iOS deep link paths both use keyDeepLink.
        return Triple(keyDeepLink, objProduct, lp)
    }

    /**
     * Builds the Branch object and link settings for a referral invite, with no image set and the
     * link marked web only.
     */
    fun getReferralData(
        referralCode: String?,
        desktopUrl: String,
        title: String,
        description: String
    ): Pair<BranchUniversalObject, LinkProperties> {
        // A null referralCode is written as the text null here and in the campaign, because string
        // templates render null that way.
        val canonicalIdentifier = "referral_$referralCode"

        // finally create a universal object with metadata
        val metadata =
            ContentMetadata()
        // Passing a null image makes createUniversalObject skip setting a content image.
        val objProduct = createUniversalObject(
            canonicalIdentifier, title, description, null, metadata
        )

        // finally create the link
        val lp =
            LinkProperties()
                .setChannel("pomelofashion.com")
                .setFeature("referral")
                .setCampaign("referral_$referralCode")
                .addControlParameter("\$desktop_url", desktopUrl)
                .addControlParameter("\$android_url", desktopUrl)
                .addControlParameter(
                    "\$android_deeplink_path",
                    "${appConfigLazy.value.baseEndpointWebsite}/referral-welcome"
                )
                .addControlParameter("\$ios_url", desktopUrl)
                .addControlParameter("\$web_only", "true")
                .addControlParameter("\$match_duration", "2000")

        // The Android deep link path is the website base endpoint followed by /referral-welcome.
        return Pair(objProduct, lp)
    }

    /**
     * Shared builder for both share flows. It sets identity, title, description and metadata, adds
     * the image only when one is given, and sets both indexing modes to PUBLIC.
     */
    private fun createUniversalObject(
        canonicalId: String,
        docTitle: String,
        description: String,
        imageUrl: String?,
        metadata: ContentMetadata
    ): BranchUniversalObject {
        // create a universal object with metadata
        return BranchUniversalObject()
            .apply {
                setCanonicalIdentifier(canonicalId)
                setTitle(docTitle)
                setContentDescription(description)
                imageUrl?.let { setContentImageUrl(it) }
                setContentIndexingMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                setLocalIndexMode(BranchUniversalObject.CONTENT_INDEX_MODE.PUBLIC)
                setContentMetadata(metadata)
            }
    }

    /**
     * The when below is checked top down and the first matching branch wins, so order matters. A
     * first segment in categoryNames is taken before the category/features branch, and every named
     * branch is tried before the storyly one. Most branches then get the URI's query parameters
     * merged in, but the storyly and not-found branches return before that.
     */
    fun parseDeepLink(uri: Uri) {
        // Because && binds tighter than ||, the pomelofashion scheme is required only for the
        // deeplink host, and the website host and the storyly host are accepted with any scheme.
        // Any other URI leaves the state untouched.
        if (uri.scheme == DEEP_LINK_SCHEME && uri.host == "deeplink"
            || uri.host == appConfigLazy.value.baseEndpointWebsite
            || uri.host == STORY_DEEP_LINK_HOST
        ) {
            // A null or empty path gives a null first segment, which matches no named branch. For
            // an accepted host, such a URI ends in the storyly branch or the not-found branch.
            val firstSegment = uri.pathSegments?.firstOrNull()
            when {
                firstSegment == "url" -> {
                    // Only the last path segment is kept, not the rest of the path.
                    deepLinkInfo = hashMapOf("url" to uri.lastPathSegment.toString())
                    shouldHandleDeepLink = true
                }

                firstSegment == "home" -> {
                    deepLinkInfo = hashMapOf("home" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "account" -> {
                    deepLinkInfo = hashMapOf("account" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "wishlist" -> {
                    deepLinkInfo = hashMapOf("wishlist" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "order_history" -> {
                    deepLinkInfo = hashMapOf("order_history" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "cart" -> {
                    deepLinkInfo = hashMapOf("cart" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "partner_payment" -> {
                    try {
                        // Only a numeric last segment is stored, as in the other id branches
                        // below. Otherwise deepLinkInfo and the flag keep whatever they held
                        // before, and the query merge at the end still writes into that earlier
                        // map.
                        val partnerOrderID = uri.lastPathSegment?.toIntOrNull()
                        if (partnerOrderID != null) {
                            deepLinkInfo = hashMapOf("partner_order_id" to partnerOrderID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "product" -> {
                    // Digits anywhere in the last segment form the id, so
                    // product/summer-dress-4521 gives 4521. With no digits, nothing is stored.
                    uri.pathSegments.lastOrNull().toIntFromDigits()?.let { productId ->
                        val map = hashMapOf<String, Any>()
                        uri.queryParameterNames?.forEach { paramName ->
                            map[paramName] = uri.getQueryParameter(paramName) ?: ""
                        }
                        // Set after the query copy, so it overrides a query named productId here.
                        // The merge below the when keeps this Int value under that key.
                        map["productId"] = productId
                        deepLinkInfo = map
                        shouldHandleDeepLink = true
                    }
                }

                // Matches paths like /dresses/... or paths whose segment at index 2 is a category
                // name. The last segment then decides between a product id and a category search.
                categoryNames.contains(firstSegment) ||
                        categoryNames.contains(uri.pathSegments.getOrNull(2)) -> {
                    val productId =
                        uri.pathSegments.lastOrNull()?.let {
                            val number = it.toIntFromDigits()
                            /* The normal product id will be {number} but for some product ids it would be {number}-{random}
                            so, if the number is too big we need to parse it to get product id */
                            val localTmp =
                                if (number.toString().length <= LENGTH_PRODUCT_ID_NORMAL) number else null
                            // For example, 12345 fits in five digits and is used as is. For
                            // 1234-987654, the digits join into 1234987654, which is too long, so
                            // the text before the first hyphen gives 1234. For summer-dress there
                            // are no digits, and a null number also yields null here because its
                            // text "null" is short. Since "summer" is not a number, productId
                            // stays null.
                            localTmp ?: it.split("-")[0].toIntOrNull()
                        }
                    if (productId != null) {
                        val map = hashMapOf<String, Any>()
                        uri.queryParameterNames?.forEach { paramName ->
                            map[paramName] = uri.getQueryParameter(paramName) ?: ""
                        }
                        map["productId"] = productId
                        deepLinkInfo = map
                        shouldHandleDeepLink = true
                    } else {
                        // A last segment with no usable id becomes a category search term. This
                        // map gets no query copy of its own, but the final merge adds the query
                        // parameters.
                        uri.pathSegments.lastOrNull()?.let { searchQuery ->
                            val map = hashMapOf<String, Any>()
                            map["category_search"] = searchQuery
                            deepLinkInfo = map
                            shouldHandleDeepLink = true
                        }
                    }
                }

                // Reached only when no category name matched. It covers /category/...,
                // /features/... and a features segment at index 2.
                firstSegment == "category" ||
                        firstSegment == "features" ||
                        uri.pathSegments.getOrNull(2) == "features" -> {
                    val map = hashMapOf<String, Any>()
                    uri.queryParameterNames?.forEach { paramName ->
                        map[paramName] = uri.getQueryParameter(paramName) ?: ""
                    }
                    // A last segment containing any digit gives an Int categoryId, for example
                    // new-in-42 gives 42. A segment with no digits is stored as category_search
                    // text. The elvis fires only when no digits were found, because the let
                    // returns Unit after the assignment.
                    uri.pathSegments.lastOrNull()?.let { productId ->
                        productId.toIntFromDigits()?.let { id ->
                            map["categoryId"] = id
                        } ?: map.put("category_search", productId)
                    }
                    deepLinkInfo = map
                    shouldHandleDeepLink = true
                }

                firstSegment == "navigation" -> {
                    deepLinkInfo = hashMapOf("navigation" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "campaign" -> {
                    // The campaign value is the last segment as text, not a number.
                    deepLinkInfo = hashMapOf("campaign" to uri.lastPathSegment.toString())
                    shouldHandleDeepLink = true
                }

                firstSegment == "purpose" -> {
                    deepLinkInfo = hashMapOf("purpose" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "order_detail" -> {
                    try {
                        var orderID = uri.lastPathSegment?.toIntOrNull()

                        if (orderID != null) {
                            deepLinkInfo = hashMapOf("order_detail_id" to orderID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                    // Runs after the path check, so a numeric id_order query value replaces an
                    // order id taken from the path.
                    if (uri.queryParameterNames.contains("id_order")) {
                        val orderID = uri.getQueryParameter("id_order")?.toIntOrNull()
                        if (orderID != null) {
                            deepLinkInfo = hashMapOf("order_detail_id" to orderID)
                            shouldHandleDeepLink = true
                        }
                    }
                }

                firstSegment == "return_detail" -> {
                    try {
                        val returnID = uri.lastPathSegment?.toIntOrNull()
                        if (returnID != null) {
                            deepLinkInfo = hashMapOf("return_id" to returnID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "return_feedback" -> {
                    try {
                        val returnID = uri.lastPathSegment?.toIntOrNull()
                        if (returnID != null) {
                            deepLinkInfo = hashMapOf("feedback_return_id" to returnID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "feedback" -> {
                    try {
                        val orderID = uri.lastPathSegment?.toIntOrNull()
                        if (orderID != null) {
                            deepLinkInfo = hashMapOf("feedback_order_id" to orderID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "nps" -> {
                    deepLinkInfo = hashMapOf("nps" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "in_store" -> {
                    try {
                        val inStoreID = uri.lastPathSegment?.toIntOrNull()
                        if (inStoreID != null) {
                            deepLinkInfo = hashMapOf("in_store_id" to inStoreID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "store" -> {
                    try {
                        val storeID = uri.lastPathSegment?.toIntOrNull()
                        if (storeID != null) {
                            // This key is upper-case STORE_ID, unlike the other id keys.
                            deepLinkInfo = hashMapOf("STORE_ID" to storeID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "just_for_you" -> {
                    deepLinkInfo = hashMapOf("just_for_you" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "brands" -> {
                    deepLinkInfo = hashMapOf("brands" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "faq" -> {
                    deepLinkInfo = hashMapOf("faq" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "lookbook" -> {
                    try {
                        val lookbookID = uri.lastPathSegment?.toIntOrNull()
                        if (lookbookID != null) {
                            deepLinkInfo = hashMapOf("lookbookId" to lookbookID)
                            shouldHandleDeepLink = true
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }
                }

                firstSegment == "inbox" -> {
                    deepLinkInfo = hashMapOf("inbox" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "streaming" -> {
                    deepLinkInfo = hashMapOf("streaming" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "search" -> {
                    deepLinkInfo = hashMapOf("search" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "forgot_password" -> {
                    deepLinkInfo = hashMapOf("forgot_password" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "set-password" -> {
                    deepLinkInfo = hashMapOf("set_password" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "email_login" -> {
                    deepLinkInfo = hashMapOf("email_login" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "notifications" -> {
                    deepLinkInfo = hashMapOf("notifications" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "referral" -> {
                    deepLinkInfo = hashMapOf("referral" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "referral-welcome" ||
                        uri.pathSegments.getOrNull(2) == "referral-welcome" -> {
                    // data holds the full path segment list, not only the last segment.
                    deepLinkInfo = hashMapOf(
                        "referral-welcome" to true,
                        "data" to uri.pathSegments
                    )
                    shouldHandleDeepLink = true
                }

                // a deep link for a Story: either the first path segment or the host is "storyly"
                firstSegment == STORY_DEEP_LINK_HOST ||
                        uri.host == STORY_DEEP_LINK_HOST -> {
                    // The Uri itself is stored and the method returns early, so its query
                    // parameters are not copied out as separate keys. A storyly-host link whose
                    // first segment matches an earlier branch goes to that branch instead.
                    deepLinkInfo = hashMapOf("storyly" to true)
                    deepLinkInfo["uri"] = uri
                    shouldHandleDeepLink = true
                    return
                }

                firstSegment == StoryFeedDeepLink.PATH -> {
                    deepLinkInfo = hashMapOf(StoryFeedDeepLink.PATH to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == RecentlyViewedDeepLink.PATH -> {
                    deepLinkInfo = hashMapOf(RecentlyViewedDeepLink.PATH to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "verify-email" -> {
                    deepLinkInfo = hashMapOf<String, Any>("verify-email" to true)
                    shouldHandleDeepLink = true
                }

                firstSegment == "similar_product" -> {
                    // As in the product branch, the digits of the last segment form the id, and
                    // the map holds only that id before the query merge.
                    uri.pathSegments.lastOrNull().toIntFromDigits()?.let { productId ->
                        deepLinkInfo = hashMapOf("similar_product" to productId)
                        shouldHandleDeepLink = true
                    }
                }

                firstSegment == "ontrend" -> {
                    deepLinkInfo = hashMapOf("ontrend" to true)
                    shouldHandleDeepLink = true
                }

                else -> {
                    // Any accepted URI with an unknown path lands here and replaces the previous
                    // result. Returning skips the query merge.
                    shouldHandleDeepLink = true
                    deepLinkInfo = hashMapOf("pagenotfound" to true)
                    return
                }
            }

            // Add the query params to the parsed deep link info
            uri.queryParameterNames.forEach { paramName ->
                if (!(paramName == "productId" && deepLinkInfo["productId"] is Int)) {
                    // Query values are stored as strings, and a missing value becomes an empty
                    // string. They overwrite same-named keys set by the branch, such as
                    // categoryId, except an Int productId, which keeps the parsed id over a
                    // productId query value. In the order_detail branch, this also adds id_order
                    // as text beside order_detail_id.
                    deepLinkInfo[paramName] = uri.getQueryParameter(paramName) ?: ""
                }
            }
        }
    }
}
