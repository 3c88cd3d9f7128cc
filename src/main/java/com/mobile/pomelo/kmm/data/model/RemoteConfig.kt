/*
 * Each constant pairs a remote key string, remoteId, with a default value whose Kotlin type
 * depends on the entry: Boolean, Int, Double or String. Because defaultValue is typed Any, a
 * reader of an entry gets no compile-time type and has to cast to the type that entry holds.
 */
package com.mobile.pomelo.kmm.data.model

/**
 * Any lets one enum hold mixed default types, but a cast to the wrong type, such as reading the
 * Boolean default of LOYALTY_ENABLED as Int, fails at run time with ClassCastException.
 */
enum class RemoteConfig(val remoteId: String, val defaultValue: Any) {
    CART_ITEM_LIMIT("TTBConfig_20220927", 8),
    API_TIMEOUT("AppApiCallTimeout_20220804", 30),
    /**
     * 5 * 60 is a constant Int expression equal to 300; the unit is not stated in this code.
     */
    TRANSLATION_CACHE_MAX_AGE("AppDefaultTranslationCacheMaxAge_20221208", 5 * 60),

    // remote config for different type of data
    REMOTE_CONFIG_BOOL_1("remoteConfigBool1", false),
    REMOTE_CONFIG_BOOL_2("remoteConfigBool2", true),

    REMOTE_CONFIG_INT("remoteConfigInt", 1000),

    /**
     * 3.141592 is a Double literal, so this default is a boxed Double, not a Float.
     */
    REMOTE_CONFIG_DOUBLE("remoteConfigDouble", 3.141592),

    REMOTE_CONFIG_STRING("remoteConfigString", "SampleStore"),

    TTB_BY_SHOP_ID("TTBVisibility_20230228", false),
    /**
     * Both colour defaults are strings with a hash followed by six hex digits, not numeric colour
     * values.
     */
    USP_BACKGROUND_COLOR("HomeFeedUSPBackgroundColor_20230314", "#CFCEEB"),
    USP_TEXT_COLOR("HomeFeedUSPTextColor_20230314", "#000000"),
    SHOW_OOS_SEARCH_RESULT("ShowOutOfStockInSearchResult_20230515", false),
    LOYALTY_ENABLED("LoyaltyEnabled_20230502", true),
    /**
     * These "{}" defaults hold an empty JSON object as plain text; the enum does not parse them.
     */
    LOYALTY_PERKS_CONTENT("LoyaltyLandingPageContent_20230419", "{}"),
    LOYALTY_NON_PERKS_CONTENT("LoyaltyLandingPageContentNonLoyalty_20230420", "{}"),
    LOYALTY_TIER_TABLE_CONTENT("LoyaltyLandingPageTierTable_20230420", "{}"),
    NON_LOYALTY_PROFILE_PAGE_IMAGE_BANNER(
        "ProfilePageNonLoyaltyImageBannerURL_20230427",
        "https://cdn.shop.example/img/loyalty/perks.png"
    ),
    POMELO_CREDIT_VISIBILITY("PMLCreditVisibility_20231101", false),
    HOME_FEED_EXTRA_FEATURED_CELL("HomeFeedExtraFeaturedCell_20230505", "{}"),
    /**
     * This default is the String "OFF", not a Boolean, so it cannot be cast to Boolean like the
     * flags around it.
     */
    HOME_FEED_EXTRA_FEATURED_CELL_ABTEST("HomeFeedExtraFeaturedCell_ABTest_20230508", "OFF"),
    AFTERSHIP_TRACKING("AfterShip_20221221", false),
    TTB_LOCATION("TTBLocationsSortNearBy_20230508", false),

    NEW_CATEGORY_DETAIL_SORTING("NewCategoryDetailSortingOption_20230518", false),
    NEW_CATEGORY_SORTING_SEE_COUNT("SeenCountToHideNewCategorySortingOptionCoachmark_20230522", 5),
    COMPETITOR_APP_TRACKING_ENABLED("CompetitorAppTracking_20230530", false),
    EVENT_TRACKING_REDUNDANT_CHECK("EventTrackingRedundantCheck_20230622", false),
    API_NEXT_ENDPOINTS("ApiNextEndpoints_20230621", "{}"),
    LOG_EVENT_TRACKING("LogEventTracking_20230625", false),
    HOOLAH_PAYMENT("InstallmentsPreCheckout_20220627", false),
    NEW_DESIGN_CATEGORY("CategoryRedesign_20230613", false),
    NEW_CATEGORY_NAVIGATION_ENDPOINT("AppCategoryNavigationNewEndpoint_20221017", false),
    EVENTS_WHITE_LIST("WhitelistEventNames_20230704", "{}"),
    SAVE_FOR_LATER("SaveForLater_20230704", false),
    IMAGE_CDN_CLOUDWATCH_LOGGING("ImageRequestSatatusLog_20230830", false),
    FIND_ITEM_AT_STORE("FindItemAtStore_20230904", false),

    LOYALTY_FIELDS_SIGNUP_FLOW("EnableLoyaltyAutoSignupFields_20231002", true),
    PRODUCT_AND_BODY_MEASUREMENT_SWITCH("ProductAndBodyMeasurementSwitch20231005",false),
    LINE_LOGIN_ENABLED("EnableLineLogin_20231106",false),
    /**
     * Unlike the "{}" text defaults, this one holds an empty JSON array.
     */
    FIRST_PURCHASE_VOUCHER("FirstPurchaseVoucher_20231111","[]"),
    THREE_D_IMAGE_ENABLED("UNIFI3D_20231214",false),
    TTB_DEPOSIT_ENABLED("TTBDeposit_20231229",false),
    TTB_DEPOSIT_SHOW_DEPOSIT_FEE("TTBFee_20240124",false),
    TTB_DEPOSIT_SHOW_DISCOUNT_FEE("AllAcceptedDiscount_20240124",false),

    ENABLE_NETCORE("EnableNetcore_20240228",true),
    ENABLE_BRAZE("EnableBraze_20240228",false),

    ENABLE_CAMBODIA_SHOP("EnableCambodianShop_20240618",false)

}
