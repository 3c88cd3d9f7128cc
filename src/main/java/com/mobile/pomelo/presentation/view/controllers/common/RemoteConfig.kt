/*
 * Reads typed settings from a FirebaseRemoteConfig instance and records the current customer and
 * shop as Firebase Analytics user properties. Boolean and long flags come straight from the
 * config. Keys that hold JSON are parsed with Gson into maps, lists or model objects. Blank or
 * malformed JSON gives an empty collection or null, so callers never see a parse exception. No
 * getter caches its result: each access reads the config again and parses it again, so after
 * poll() callers see whatever value the config currently returns.
 */
package com.mobile.pomelo.presentation.view.controllers.common

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.mobile.pomelo.domain.model.campaign.SpecialCampaignCategories
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchColors
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchMaximumPrice
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSizes
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSort
import com.mobile.pomelo.domain.model.category.AlgoliaFilters.AlgoliaSearchSubcategories
import timber.log.Timber

class RemoteConfig(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson,
    private val context: Context
) {

    fun isDonateV2Enabled(): Boolean =
        remoteConfig.getBoolean(KEY_DONATE_V2_ENABLED)

    /**
     * Both values go to Firebase Analytics as user properties, not to remote config. They may be
     * null, and Firebase Analytics treats a null value as clearing that property.
     */
    fun setCustomer(customerId: String?, email: String?) {
        FirebaseAnalytics.getInstance(context).run {
            setUserProperty("customerId", customerId)
            setUserProperty("email", email)
        }
    }

    /**
     * User property values are strings, so the numeric ids are converted; for example, shopId 5 is
     * stored as "5".
     */
    fun setShop(shopId: Int, langId: Int) {
        FirebaseAnalytics.getInstance(context).run {
            setUserProperty("shopId", shopId.toString())
            setUserProperty("langId", langId.toString())
        }
    }

    /**
     * A minimum fetch interval of 0 asks the server for values no matter how recently the last
     * fetch ran. The completion listener does nothing, so callers get no signal of success or
     * failure.
     */
    fun poll() {
        remoteConfig.fetch(0).addOnCompleteListener {
            // NoOp
        }
    }

    /**
     * The empty check returns early so Gson never sees blank input. The elvis operator covers Gson
     * returning null, for example when the value is the JSON literal null. For example,
     * {"home":["shop"]} yields a one-entry map whose value is listOf("shop").
     */
    val meNewBadgeMap: Map<String, List<String>>
        get() {
            return try {
                val data = remoteConfig.getString(KEY_ME_NEW_BADGES)
                // An empty string is what the config returns when the key holds nothing, so this
                // case is treated as no badges.
                if (data.isEmpty()) {
                    mapOf()
                } else {
                    gson.fromJson(
                        data,
                        object : TypeToken<Map<String, List<String>>>() {}.type
                    ) ?: mapOf()
                }
            } catch (e: JsonSyntaxException) {
                mapOf()
            }
        }

    fun isSimilarProductEnabled(): Boolean =
        remoteConfig.getBoolean(KEY_SIMILAR_PRODUCTS_ENABLED)

    fun isCcMandatoryEnabled(): Boolean =
        remoteConfig.getBoolean(KEY_CC_MANDATORY_ENABLED)

    val inStoreMinDistanceMeters: Long
        get() = remoteConfig.getLong(KEY_IN_STORE_MIN_DISTANCE_METERS)

    /**
     * There is no empty check here, because Gson returns null for an empty string and the elvis
     * operator turns that into an empty list. For example, "[1,3]" yields listOf(1, 3), and "abc"
     * throws JsonSyntaxException, which also ends in an empty list.
     */
    val appFeedOverlayLoggedOutEnabled: List<Int>
        get() = remoteConfig.getString(KEY_APP_FEED_OVERLAY_LOGGED_OUT_ENABLED).let {
            try {
                gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type)
                    ?: emptyList()
            } catch (e: JsonSyntaxException) {
                emptyList()
            }
        }

    fun getAppFeedOverlayOutDeliveryFeedEnabled(): Boolean =
        remoteConfig.getBoolean(KEY_APP_FEED_OVERLAY_OUT_DELIVERY_HIGHLIGHT_ENABLED)

    val appFeedOverlayLoggedInEnabled: List<Int>
        get() = remoteConfig.getString(KEY_APP_FEED_OVERLAY_LOGGED_IN_ENABLED).let {
            try {
                gson.fromJson<List<Int>>(it, object : TypeToken<List<Int>>() {}.type) ?: emptyList()
            } catch (e: JsonSyntaxException) {
                emptyList()
            }
        }

    /**
     * Follows the same pattern as the overlay lists: the value must be a JSON array of strings,
     * such as ["A","B"], and anything unparseable gives an empty list.
     */
    val listVoucherForFirstPurchase: List<String>
        get() = remoteConfig.getString(
            KEY_FIRST_PURCHASE_VOUCHER
        ).let {
            try {
                gson.fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type)
                    ?: emptyList()
            } catch (e: JsonSyntaxException) {
                emptyList()
            }
        }

    /**
     * The result is nullable, so callers must handle both an empty value and malformed JSON. Both
     * cases give null, and neither is logged.
     */
    val specialCampaignCategories: SpecialCampaignCategories?
        get() {
            return try {
                val data = remoteConfig.getString(KEY_SPECIAL_CAMPAIGN)
                if (data.isEmpty()) {
                    null
                } else {
                    gson.fromJson(data, SpecialCampaignCategories::class.java)
                }
            } catch (e: JsonSyntaxException) {
                null
            }
        }

    /**
     * The JSON must be an object mapping keys to Subcategory objects. The TypeToken keeps that
     * generic type so Gson builds Subcategory values rather than raw maps. Only syntax errors are
     * caught, and they are logged through Timber before null is returned.
     */
    val algoliaSearchSubcategories: AlgoliaSearchSubcategories?
        get() {
            return try {
                val type = object :
                    TypeToken<HashMap<String, AlgoliaSearchSubcategories.Subcategory>>() {}.type
                AlgoliaSearchSubcategories(
                    gson
                        .fromJson<HashMap<String, AlgoliaSearchSubcategories.Subcategory>>(
                            remoteConfig.getString(KEY_ALGOLIA_SEARCH_SUBCATEGORIES), type)
                )
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                null
            }
        }

    /**
     * Gson maps the JSON object onto AlgoliaSearchSizes by reflection. An empty config value makes
     * Gson return null, and malformed JSON is logged and also gives null. The colors, maximum
     * price and sort getters below follow the same pattern.
     */
    val algoliaSearchSizes: AlgoliaSearchSizes?
        get() {
            return try {
                gson
                    .fromJson(
                        remoteConfig.getString(KEY_ALGOLIA_SEARCH_SIZES),
                        AlgoliaSearchSizes::class.java
                    )
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                null
            }
        }

    val algoliaSearchColors: AlgoliaSearchColors?
        get() {
            return try {
                gson
                    .fromJson(
                        remoteConfig.getString(KEY_ALGOLIA_SEARCH_COLORS),
                        AlgoliaSearchColors::class.java
                    )
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                null
            }
        }

    val algoliaSearchMaximumPrice: AlgoliaSearchMaximumPrice?
        get() {
            return try {
                gson
                    .fromJson(
                        remoteConfig.getString(KEY_ALGOLIA_SEARCH_MAXIMUM_PRICE),
                        AlgoliaSearchMaximumPrice::class.java
                    )
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                null
            }
        }

    val algoliaSearchSort: AlgoliaSearchSort?
        get() {
            return try {
                gson
                    .fromJson(
                        remoteConfig.getString(KEY_ALGOLIA_SEARCH_SORT),
                        AlgoliaSearchSort::class.java
                    )
            } catch (e: JsonSyntaxException) {
                Timber.e(e)
                null
            }
        }

    /**
     * The key names must match the parameter names defined on the remote config server exactly.
     * They are public constants so other classes can refer to the same keys.
     */
    companion object {
        const val KEY_DONATE_V2_ENABLED = "donate_v2_enabled"
        const val KEY_SIMILAR_PRODUCTS_ENABLED = "similar_products_enabled"
        const val KEY_CC_MANDATORY_ENABLED = "cc_mandatory_enabled"
        const val KEY_IN_STORE_MIN_DISTANCE_METERS = "in_store_min_distance_meters"
        const val KEY_APP_FEED_OVERLAY_LOGGED_OUT_ENABLED = "app_feed_overlay_logged_out_enabled"
        const val KEY_APP_FEED_OVERLAY_LOGGED_IN_ENABLED = "app_feed_overlay_logged_in_enabled"
        const val KEY_FIRST_PURCHASE_VOUCHER = "first_purchase_voucher"
        const val KEY_APP_FEED_HERO_CAROUSEL_DELAY = "hero_carousel_delay"
        const val KEY_SPECIAL_CAMPAIGN = "special_campaign"
        const val KEY_ME_NEW_BADGES = "me_icons_new"
        const val KEY_ALGOLIA_SEARCH_SUBCATEGORIES = "dynamic_algolia_category"
        const val KEY_ALGOLIA_SEARCH_SIZES = "algolia_search_sizes"
        const val KEY_ALGOLIA_SEARCH_COLORS = "dynamic_algolia_color"
        const val KEY_ALGOLIA_SEARCH_MAXIMUM_PRICE = "algolia_search_maximum_price"
        const val KEY_ALGOLIA_SEARCH_SORT = "algolia_search_sort"
        const val KEY_APP_FEED_OVERLAY_OUT_DELIVERY_HIGHLIGHT_ENABLED =
            "app_feed_overlay_out_delivery_highlight_enabled"
        const val KEY_CART_MAX_ITEM_LIMIT = "cart_max_item_limit"
        const val KEY_FREE_GIFT_FEATURE_ENABLED = "android_enable_free_gift"
        const val KEY_IN_STORE_AVAILABLE_SHOP_IDS = "in_store_available_shop_ids"
        const val KEY_PICKUP_AVAILABLE_SHOP_IDS = "pickup_available_shop_ids"
    }

}
