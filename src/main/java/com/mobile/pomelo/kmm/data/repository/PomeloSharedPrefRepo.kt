/*
 * Keeps user, session and UI-state values as typed Kotlin properties over two key-value stores.
 * Reading or assigning a property reads or writes one key in the store its delegate is bound to.
 * Simple values use the multiplatform-settings delegates, while lists, sets, maps and JSON objects
 * go through NonNullableSettingObjectDelegate with a kotlinx serializer and an empty default. A
 * few Flow getters observe the same keys so callers can react to changes. clearAll drops a fixed
 * subset of keys from both stores, after which those properties read their defaults again while
 * the rest keep their values.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.data.model.VoucherItemEntity
import com.mobile.pomelo.kmm.data.settings.NonNullableSettingObjectDelegate
import com.mobile.pomelo.kmm.data.settings.booleanFlow
import com.mobile.pomelo.kmm.data.settings.intFlow
import com.mobile.pomelo.kmm.data.settings.nullableSynchronizedString
import com.mobile.pomelo.kmm.data.settings.stringFlow
import com.mobile.pomelo.kmm.data.settings.synchronizedString
import com.russhwolf.settings.ObservableSettings
import com.russhwolf.settings.boolean as boolean_
import com.russhwolf.settings.int as int_
import com.russhwolf.settings.long as long_
import com.russhwolf.settings.nullableBoolean
import com.russhwolf.settings.nullableString
import com.russhwolf.settings.string
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject

/**
 * Both stores must be ObservableSettings because the Flow getters listen on them. The store a
 * property is bound to decides where its value lives and whether clearAll removes it, so moving a
 * property to the other store leaves its old value behind under the same key.
 */
class PomeloSharedPrefRepo(
    private val settings: ObservableSettings,
    private val unSecureSettings: ObservableSettings,
) {
    /**
     * Both Cognito values go through nullableSynchronizedString rather than the plain
     * nullableString used elsewhere. cognitoTokenFlow and cognitoGuestTokenFlow observe these same
     * keys but report DEFAULT where these properties read null.
     */
    var cognitoToken: String? by settings.nullableSynchronizedString(KEY_COGNITO_TOKEN)
    var cognitoGuestToken: String? by settings.nullableSynchronizedString(KEY_COGNITO_IDENTITY_ID)
    var preferredLanguage: String? by settings.nullableString(KEY_PREFERRED_LANGUAGE)
    /**
     * String properties read DEFAULT when the key has never been written or was removed by
     * clearAll, so callers cannot tell a stored DEFAULT from a missing value.
     */
    var customerId: String by settings.string(KEY_CUSTOMER_ID, DEFAULT)
    /**
     * shopId, langId and currency read 1 until assigned and are not removed by clearAll, so they
     * keep their last value across sign-out; for example, a shopId of 3 still reads 3 afterwards.
     */
    var shopId: Int by settings.int_(KEY_SHOP_ID, 1)
    var langId: Int by settings.int_(KEY_LANG_ID, 1)
    var isoCountryCode: String by settings.string(KEY_ISO_COUNTRY_CODE, DEFAULT)
    var currency: Int by settings.int_(KEY_CURRENCY, 1)
    var emailAddress: String by settings.string(KEY_EMAIL_ADDRESS, DEFAULT)
    var firstName: String by settings.string(KEY_FIRST_NAME, DEFAULT)
    var lastName: String by settings.string(KEY_LAST_NAME, DEFAULT)
    var phoneNumber: String by settings.string(KEY_PHONE_NUMBER, DEFAULT)
    var citizenId: String by settings.string(KEY_CITIZEN_ID, DEFAULT)
    var isLastPurchaseSuccessful: Boolean by settings.boolean_(KEY_PURCHASE_SUCCESS, false)
    /**
     * Reads 0L until a value is written; neither this nor isLastPurchaseSuccessful is touched by
     * clearAll.
     */
    var lastPurchaseDate: Long by settings.long_(KEY_LAST_PURCHASE_SUCCESS_DATE, 0L)
    var rateAppScreenShown: Boolean by settings.boolean_(KEY_RATE_APP_SHOWN, false)
    var userRatedApp: Boolean by settings.boolean_(KEY_USER_RATED_APP, false)
    var isReturningCustomer: Boolean by settings.boolean_(KEY_IS_RETURNING_CUSTOMER, false)
    var loyaltySignup: Boolean by settings.boolean_(KEY_LOYALTY_SIGNUP, false)
    var defaultSort: String by settings.string(KEY_DEFAULT_SORT, DEFAULT)
    /**
     * -1 is what reads back until something is assigned.
     */
    var countryWorldWideId: Int by settings.int_(KEY_COUNTRY_WORLD_WIDE_ID, -1)
    /**
     * Stored through a ListSerializer of Int with an empty list as the default. Assigning replaces
     * the whole stored list, so adding one id means reading, copying and writing back, as in
     * customerGroupIds = customerGroupIds + 7.
     */
    var customerGroupIds: List<Int> by NonNullableSettingObjectDelegate(
        settings,
        emptyList(),
        ListSerializer(Int.serializer()),
        KEY_CUSTOMER_GROUP_IDS,
    )
    var freshChatRestoreId: String by settings.string(KEY_FRESHCHAT_RESTOREID, DEFAULT)

    /**
     * These two start from opposite defaults, true and false, and clearAll removes both, so after
     * it runs they read those starting values again.
     */
    var showReturnPolicyCoachMark: Boolean by unSecureSettings.boolean_(KEY_SHOW_RETURN_POLICY_COACH_MARK, true)
    var isReturnPolicyCoachMarkSeen: Boolean by unSecureSettings.boolean_(KEY_IS_SEEN_RETURN_POLICY_COACH_MARK, false)

    // Is location permission always denied
    var isLocationPermissionAlwaysDenied: Boolean by unSecureSettings.boolean_(KEY_LOCATION_PERMISSION_ALWAYS_DENIED, false)

    // Is location permission denied
    var isLocationPermissionDenied: Boolean by unSecureSettings.boolean_(KEY_LOCATION_PERMISSION_DENIED, false)

    // Last Known Location
    var lastKnownLocation: String? by unSecureSettings.nullableString(KEY_LAST_KNOWN_LOCATION)
    /**
     * The onboarding, tooltip and location flags in the unsecure store are left alone by clearAll,
     * so they persist across sign-out.
     */
    var isOnboarded: Boolean by unSecureSettings.boolean_(KEY_IS_ONBOARDED, false)
    var isOnboardedFromDeepLink: Boolean by unSecureSettings.boolean_(KEY_IS_ONBOARDED_FROM_DEEP_LINK, false)
    /**
     * Reads 0 until written. Writing newCategoryTooltipSeenCount += 1 reads the stored count and
     * writes it back plus one, so a stored 2 becomes 3.
     */
    var newCategoryTooltipSeenCount: Int by unSecureSettings.int_(KEY_SEEN_NEW_CATEGORY_COUNT, 0)
    var isNewCategoryToolTipShown: Boolean by unSecureSettings.boolean_(KEY_IS_NEW_CATEGORY_OPTIONS_SHOWN, false)
    var isProfileTooltipShown: Boolean by unSecureSettings.boolean_(KEY_PROFILE_TOOLTIP_SHOWN, false)
    var isPDPMeasurementTooltipShown: Boolean by unSecureSettings.boolean_(KEY_PDP_MEASUREMENT_TOOLTIP_SHOWN, false)
    var isPDPSizeGuideTooltipShown: Boolean by unSecureSettings.boolean_(KEY_PDP_NEW_SIZE_GUIDE_TOOLTIP_SHOWN, false)
    var isPDPVoucherTooltipShown: Boolean by unSecureSettings.boolean_(KEY_PDP_VOUCHER_PDP_TOOLTIP_SHOWN, false)
    var isCaptureTooltipShown: Boolean by unSecureSettings.boolean_(KEY_CAPTURE_TOOLTIP_SHOWN, false)
    var guestUuid: String by unSecureSettings.string(KEY_GUEST_UUID, DEFAULT)

    /**
     * Nullable booleans read null until first assigned, which gives a third state apart from true
     * and false. With the library's nullable delegates, assigning null removes the key.
     */
    var useMetric: Boolean? by unSecureSettings.nullableBoolean(KEY_USE_METRIC)
    /**
     * isNewSignUp and isLoggedInSecondTime live in the secure store and are removed by clearAll,
     * unlike the unsecure-store values around them.
     */
    var isNewSignUp: Boolean by settings.boolean_(KEY_IS_NEW_SIGNUP, false)
    var isLoggedInSecondTime: Boolean by settings.boolean_(KEY_IS_LOGGED_IN_SECOND_TIME, false)
    var numberOfSavedCards: Int by settings.int_(KEY_NUMBER_OF_SAVED_CARDS, 0)

    /**
     * Being a Set, assigning a set that already holds an id adds no duplicate. clearAll removes
     * this key together with isRecentlyViewedFirstTime.
     */
    var recentlyViewedItems: Set<String> by NonNullableSettingObjectDelegate(
        unSecureSettings,
        emptySet(),
        SetSerializer(String.serializer()),
        KEY_RECENTLY_VIEWED_ITEMS,
    )
    /**
     * Maps String keys to lists of strings, stored in the unsecure store. clearAll does not remove
     * this key, so the stored map outlives sign-out.
     */
    var meNewBadgesClicked: Map<String, List<String>> by NonNullableSettingObjectDelegate(
        unSecureSettings,
        emptyMap(),
        MapSerializer(String.serializer(), ListSerializer(String.serializer())),
        KEY_ME_NEW_BADGES_CLICKED,
    )
    /**
     * These first-time flags read true until code assigns false. clearAll removes the
     * recently-viewed and perks keys, making those read true again, but leaves
     * isPickupLocationsFirstTime as stored.
     */
    var isPickupLocationsFirstTime: Boolean by unSecureSettings.boolean_(KEY_IS_PICKUP_LOCATIONS_FIRST_TIME, true)
    var isRecentlyViewedFirstTime: Boolean by unSecureSettings.boolean_(KEY_IS_RECENTLY_VIEWED_FIRST_TIME, true)
    var isPomeloPerksFirstTime: Boolean by unSecureSettings.boolean_(KEY_IS_POMELO_PERKS_CLICKED_FIRST_TIME, true)
    var isMobileBankingFirstTime: Boolean? by unSecureSettings.nullableBoolean(KEY_IS_MOBILE_BANKING_PAYMENT_VIEWED)
    var isPurchasedOrder: Boolean? by unSecureSettings.nullableBoolean(KEY_USER_ALREADY_ORDERED)
    var branchCpid: String? by unSecureSettings.nullableString(KEY_BRANCH_CPID)
    /**
     * The default is a JsonObject over an empty map, so a missing key still yields an object that
     * can be queried without a null check.
     */
    var branchFirstParams: JsonObject by NonNullableSettingObjectDelegate(
        unSecureSettings,
        JsonObject(emptyMap()),
        JsonObject.serializer(),
        KEY_BRANCH_FIRST_PARAMS,
    )
    var useCardGuarantee: Boolean by settings.boolean_(KEY_USE_CARD_GUARANTEE, false)
    /**
     * Uses the synchronized delegate with DEFAULT as its fallback. guestTokenFlow observes the
     * same key in the same unsecure store, and clearAll does not remove it.
     */
    var guestToken: String by unSecureSettings.synchronizedString(KEY_GUEST_TOKEN, DEFAULT)
    var algoliaSearchQueryId: String? by unSecureSettings.nullableString(KEY_ALGOLIA_SEARCH_QUERY_ID)
    var algoliaSearchIndex: String? by unSecureSettings.nullableString(KEY_ALGOLIA_SEARCH_INDEX)

    /**
     * Each access calls stringFlow again and returns its result. The key and fallback here must
     * match the property that writes the key, or observers and direct readers see different values
     * for a missing key.
     */
    val cognitoTokenFlow: Flow<String>
        get() = settings.stringFlow(KEY_COGNITO_TOKEN, DEFAULT)

    val cognitoGuestTokenFlow: Flow<String>
        get() = settings.stringFlow(KEY_COGNITO_IDENTITY_ID, DEFAULT)

    val emailAddressFlow: Flow<String>
        get() = settings.stringFlow(KEY_EMAIL_ADDRESS, DEFAULT)

    val firstNameFlow: Flow<String>
        get() = settings.stringFlow(KEY_FIRST_NAME, DEFAULT)

    val lastNameFlow: Flow<String>
        get() = settings.stringFlow(KEY_LAST_NAME, DEFAULT)

    val guestTokenFlow: Flow<String>
        get() = unSecureSettings.stringFlow(KEY_GUEST_TOKEN, DEFAULT)

    val loyaltySignupFlow: Flow<Boolean>
        get() = settings.booleanFlow(KEY_LOYALTY_SIGNUP, false)

    /**
     * No fallback is passed here, whereas shopId reads 1 when the key is missing. What this flow
     * emits for a missing key is decided by intFlow.
     */
    val shopIdFlow: Flow<Int>
        get() = settings.intFlow(KEY_SHOP_ID)

    /**
     * The fallback true matches isPomeloPerksFirstTime, so after clearAll removes the key, both
     * the flow's fallback and the property read true.
     */
    val isPomeloPerksFirstTimeFlow: Flow<Boolean>
        get() = unSecureSettings.booleanFlow(KEY_IS_POMELO_PERKS_CLICKED_FIRST_TIME, true)

    val isRecentlyViewedFirstTimeFlow: Flow<Boolean>
        get() = unSecureSettings.booleanFlow(KEY_IS_RECENTLY_VIEWED_FIRST_TIME, true)

    /**
     * Of the three privacy values, only isPrivacySet is removed by clearAll; the marketing and
     * improvement choices stay stored.
     */
    var isPrivacySet: Boolean by settings.boolean_(KEY_PRIVACY_SET, false)
    var isPrivacyMarketingEnabled: Boolean by settings.boolean_(KEY_PRIVACY_MARKETING, false)
    var isPrivacyImprovementEnabled: Boolean by settings.boolean_(KEY_PRIVACY_IMPROVEMENT, false)

    /**
     * clearAll removes this key together with vouchers.
     */
    @Deprecated(message = "Use vouchers")
    var listVoucherPDP: String? by settings.nullableString(KEY_POMELO_LIST_VOUCHER_PDP)
    /**
     * Not removed by clearAll, so it can still hold a time while listVoucherPDP and vouchers read
     * nothing and empty.
     */
    var lastQueryVoucherPDPTime: Long by settings.long_(KEY_POMELO_LIST_VOUCHER_PDP_TIME, 0L)
    /**
     * Holds VoucherItemEntity objects through their serializer; it reads the empty list when the
     * key is missing, including after clearAll.
     */
    var vouchers: List<VoucherItemEntity> by NonNullableSettingObjectDelegate(
        settings,
        emptyList(),
        ListSerializer(VoucherItemEntity.serializer()),
        KEY_VOUCHERS,
    )
    var referralInProgress: String? by settings.nullableString(KEY_POMELO_REFERRAL_IN_PROGRESS)

    /**
     * Keyed by String with a JsonObject per entry. It is kept in the secure store but not touched
     * by clearAll.
     */
    var lastSentEvents: Map<String, JsonObject> by NonNullableSettingObjectDelegate(
        settings,
        emptyMap(),
        MapSerializer(String.serializer(), JsonObject.serializer()),
        KEY_LAST_SENT_EVENTS,
    )
    /**
     * clearAll removes this value through its key constant, APPLIED_VOUCHERS.
     */
    var usedVouchers: String? by settings.nullableString(APPLIED_VOUCHERS)
    var isWishlistToolTipShown: Boolean by settings.boolean_(KEY_WISHLIST_COACHMARK_CART, false)
    /**
     * Reads true until something writes false, and clearAll does not remove it.
     */
    var isSeenPromptPayNewBadge: Boolean by settings.boolean_(KEY_PROMPTPAY_NEW_VIEWED, true)

    /**
     * Reads and marks in one call. It returns the stored flag and, when that flag was false,
     * stores true, so the first call returns false and every later call returns true. A caller
     * should show the tooltip only on a false result and should not call this just to check,
     * because the call itself uses up the first showing.
     */
    fun isPartnerPaymentTooltipShown(): Boolean {
        val storedValue = unSecureSettings.getBoolean(KEY_PARTNER_PAYMENT_TOOLTIP_SHOWN, false)
        // Writing only when the value was false avoids a repeated put on every later call.
        if (!storedValue) {
            unSecureSettings.putBoolean(KEY_PARTNER_PAYMENT_TOOLTIP_SHOWN, true)
        }
        return storedValue
    }

    /**
     * Removes a chosen set of keys from each store, after which every property bound to a removed
     * key reads its default; for example, customerId reads DEFAULT and isRecentlyViewedFirstTime
     * reads true. Keys not listed, such as shopId, langId, guestToken and the onboarding flags,
     * keep their values, so a new per-user property only resets here if its key is added to these
     * lists.
     */
    fun clearAll() {
        settings.apply {
            remove(KEY_AUTH_TOKEN)
            remove(KEY_COGNITO_TOKEN)
            remove(KEY_COGNITO_IDENTITY_ID)
            remove(KEY_FRESHCHAT_RESTOREID)
            remove(KEY_CUSTOMER_ID)
            remove(KEY_EMAIL_ADDRESS)
            remove(KEY_FIRST_NAME)
            remove(KEY_LAST_NAME)
            remove(KEY_CITIZEN_ID)
            remove(KEY_IS_RETURNING_CUSTOMER)
            remove(KEY_LOYALTY_SIGNUP)
            remove(KEY_USE_CARD_GUARANTEE)
            remove(KEY_IS_NEW_SIGNUP)
            remove(KEY_IS_LOGGED_IN_SECOND_TIME)
            remove(KEY_PRIVACY_SET)
            remove(KEY_PDPA_EXPERIMENT_COMPLETED)
            remove(KEY_POMELO_LIST_VOUCHER_PDP)
            remove(KEY_VOUCHERS)
            remove(KEY_CUSTOMER_GROUP_IDS)
            remove(APPLIED_VOUCHERS)
        }

        // Only these five keys leave the unsecure store; the tooltip, onboarding, location and
        // guest values stored there stay.
        unSecureSettings.apply {
            remove(KEY_RECENTLY_VIEWED_ITEMS)
            remove(KEY_IS_RECENTLY_VIEWED_FIRST_TIME)
            remove(KEY_SHOW_RETURN_POLICY_COACH_MARK)
            remove(KEY_IS_SEEN_RETURN_POLICY_COACH_MARK)
            remove(KEY_IS_POMELO_PERKS_CLICKED_FIRST_TIME)
        }
    }

    /**
     * The key strings are the names values are persisted under, so changing one leaves existing
     * values unreachable under the new name. A constant's name need not match its string; for
     * example, KEY_SHOW_RETURN_POLICY_COACH_MARK stores under SHOW_POLICY_COACH_MARK.
     */
    companion object {
        /**
         * Fallback for the non-null string properties and for every string flow; it is also what
         * those properties read after clearAll removes their keys.
         */
        const val DEFAULT = ""
        const val KEY_AUTH_TOKEN = "authtoken"
        const val KEY_COGNITO_TOKEN = "cognito_token"
        const val KEY_COGNITO_IDENTITY_ID = "cognito_identity_id"
        const val KEY_CUSTOMER_ID = "id_customer"
        const val KEY_SHOP_ID = "id_shop"
        const val KEY_LANG_ID = "id_lang"
        const val KEY_COUNTRY_WORLD_WIDE_ID = "id_country_worldwide"
        const val KEY_ISO_COUNTRY_CODE = "isoCode"
        const val KEY_CURRENCY = "id_currency"
        const val KEY_EMAIL_ADDRESS = "email_address"
        const val KEY_FIRST_NAME = "firstname"
        const val KEY_LAST_NAME = "lastname"
        const val KEY_PHONE_NUMBER = "phone_number"
        const val KEY_CITIZEN_ID = "citizenid"
        const val KEY_DEFAULT_SORT = "key_default_sort"
        const val KEY_PREFERRED_LANGUAGE = "preferred_language"
        const val KEY_FRESHCHAT_RESTOREID = "freshchat_restore_id"
        const val KEY_IS_RETURNING_CUSTOMER = "is_returning_customer"
        const val KEY_LOYALTY_SIGNUP = "loyalty_signup"
        const val KEY_PURCHASE_SUCCESS = "successful_purchase"
        const val KEY_LAST_PURCHASE_SUCCESS_DATE = "successful_purchase_date"
        const val KEY_IS_NEW_CATEGORY_OPTIONS_SHOWN = "KEY_IS_NEW_CATEGORY_OPTIONS_SHOWN"
        const val KEY_SEEN_NEW_CATEGORY_COUNT = "KEY_SEEN_NEW_CATEGORY_COUNT"
        const val KEY_RATE_APP_SHOWN = "seen_rate_app_screen"
        const val KEY_USER_RATED_APP = "user_rated_our_app"
        const val KEY_IS_NEW_SIGNUP = "KEY_IS_NEW_SIGNUP"
        const val KEY_IS_LOGGED_IN_SECOND_TIME = "KEY_IS_LOGGED_IN_SECOND_TIME"
        const val KEY_NUMBER_OF_SAVED_CARDS = "KEY_NUMBER_OF_SAVED_CARDS"
        const val KEY_CUSTOMER_GROUP_IDS = "customer_group_ids"
        const val KEY_USE_CARD_GUARANTEE = "USE_CARD_GUARANTEE"
        const val KEY_GUEST_TOKEN = "guest_token"
        const val KEY_GUEST_UUID = "key_guest_uuid"
        const val APPLIED_VOUCHERS = "APPLIED_VOUCHERS"
        const val KEY_ALGOLIA_SEARCH_INDEX = "algolia_search_index"
        const val KEY_ALGOLIA_SEARCH_QUERY_ID = "algolia_search_query_id"
        const val KEY_BRANCH_CPID = "KEY_BRANCH_CPID"
        const val KEY_BRANCH_FIRST_PARAMS = "KEY_BRANCH_FIRST_PARAMS"
        const val KEY_CAPTURE_TOOLTIP_SHOWN = "capture_tooltip_shown"
        const val KEY_IS_MOBILE_BANKING_PAYMENT_VIEWED = "IS_MOBILE_BANKING_PAYMENT_VIEWED"
        const val KEY_IS_ONBOARDED = "key_is_onboarded"
        const val KEY_IS_ONBOARDED_FROM_DEEP_LINK = "key_is_onboarded_from_deep_link"
        const val KEY_IS_PICKUP_LOCATIONS_FIRST_TIME = "IS_PICKUP_LOCATIONS_FIRST_TIME"
        const val KEY_IS_POMELO_PERKS_CLICKED_FIRST_TIME = "IS_POMELO_PERKS_CLICKED_FIRST_TIME"
        const val KEY_IS_RECENTLY_VIEWED_FIRST_TIME = "IS_RECENTLY_VIEWED_FIRST_TIME"
        const val KEY_IS_SEEN_RETURN_POLICY_COACH_MARK = "IS_SEEN_RETURN_POLICY_COACH_MARK"
        const val KEY_LAST_KNOWN_LOCATION = "key_lat_known_location"
        const val KEY_LAST_SENT_EVENTS = "KEY_LAST_SENT_EVENTS"
        const val KEY_LOCATION_PERMISSION_ALWAYS_DENIED = "key_location_permission_always_denied"
        const val KEY_LOCATION_PERMISSION_DENIED = "key_location_permission_denied"
        const val KEY_ME_NEW_BADGES_CLICKED = "me_new_badges_clicked"
        const val KEY_PARTNER_PAYMENT_TOOLTIP_SHOWN = "partner_payment_tooltip_shown"
        const val KEY_PDPA_EXPERIMENT_COMPLETED = "key_is_pdpa_experiment_completed"
        const val KEY_PDP_MEASUREMENT_TOOLTIP_SHOWN = "pdp_measurement_tooltip_shown"
        const val KEY_PDP_NEW_SIZE_GUIDE_TOOLTIP_SHOWN = "pdp_new_size_guide_tooltip_shown"
        const val KEY_PDP_VOUCHER_PDP_TOOLTIP_SHOWN = "pdp_voucher_tooltip_shown"
        const val KEY_POMELO_LIST_VOUCHER_PDP = "pomelo_list_voucher_pdp"
        const val KEY_POMELO_LIST_VOUCHER_PDP_TIME = "pomelo_list_voucher_pdp_time"
        const val KEY_POMELO_REFERRAL_IN_PROGRESS = "pomelo_referral_in_progress"
        const val KEY_PRIVACY_IMPROVEMENT = "privacy_improvement"
        const val KEY_PRIVACY_MARKETING = "privacy_marketing"
        const val KEY_PRIVACY_SET = "privacy_set"
        const val KEY_PROFILE_TOOLTIP_SHOWN = "profile_tooltip_shown"
        const val KEY_PROMPTPAY_NEW_VIEWED = "KEY_PROMPTPAY_NEW_VIEWED"
        const val KEY_RECENTLY_VIEWED_ITEMS = "recently_viewed_items"
        const val KEY_SHOW_RETURN_POLICY_COACH_MARK = "SHOW_POLICY_COACH_MARK"
        const val KEY_USER_ALREADY_ORDERED = "KEY_USER_ALREADY_ORDERED"
        const val KEY_USE_METRIC = "use_metric"
        const val KEY_VOUCHERS = "KEY_VOUCHERS"
        const val KEY_WISHLIST_COACHMARK_CART = "KEY_WISHLIST_COACHMARK_CART"
    }
}
