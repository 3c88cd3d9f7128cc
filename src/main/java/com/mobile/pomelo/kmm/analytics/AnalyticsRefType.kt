/*
 * Holds reference type strings, grouped by screen or section: feed, navigation, bag and orders,
 * product detail page, recommendations, lookbook, search and brand lists. Callers receive the
 * string values, which are mostly lowercase snake_case.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsRefType {
    const val APP_FEED = "app_feed"
    const val JUST_FOR_YOU = "just_for_you"
    const val SHOPPING_BAG_JUST_FOR_YOU = "shoppingbag_just_for_you"

    const val NAVIGATION = "navigation"
    const val BAG = "bag"
    const val EMPTY_BAG = "empty_bag"
    const val ORDER_CONFIRMATION = "order_confirmation"
    const val ORDER_REVIEW = "order_review"
    const val ME_PAGE = "me_page"
    const val ORDER_DETAIL = "order_detail"
    const val WISHLIST = "wishlist"
    const val CATEGORY = "category"
    /**
     * The name and value differ here: the value is "scan". Likewise LOOKBOOK is "lookbook_shop"
     * and RETURN_DETAILS is "return_detail".
     */
    const val BARCODE_SCANNER = "scan"
    const val STREAMING = "streaming"
    const val LOOKBOOK = "lookbook_shop"

    const val PDP = "pdp"
    const val PDP_COLOR = "pdp_color"
    const val PDP_SHOP_THE_LOOK = "pdp_shop_the_look"
    const val PDP_MANUFACTURER = "pdp_manufacturer"

    /**
     * These recommendation sources share suffixes that differ only by screen prefix, such as the
     * "_similar_products" group below.
     */
    const val PDP_JUST_FOR_YOU = "pdp_just_for_you"
    const val PDP_ALSO_BOUGHT = "pdp_also_bought"
    const val PDP_SHOP_THE_LOOK_ALSO_BOUGHT = "pdp_shop_the_look_also_bought"
    const val PDP_SIMILAR_PRODUCTS = "pdp_similar_products"
    const val CATEGORY_SIMILAR_PRODUCTS = "category_similar_products"
    const val DEEPLINK_SIMILAR_PRODUCTS = "deeplink_similar_products"
    const val NO_SIMILAR_PRODUCTS = "no_similar_products"

    const val LOOKBOOK_SHOP_LOOK = "lookbook_shop_look"
    const val RETURN_DETAILS = "return_detail"

    const val ZERO_SEARCH_RESULTS = "zero_search_results"
    const val ADD_TO_BAG = "add_to_bag"
    const val BAG_ONE_SIZE = "bag_one_size"

    const val SKINNY_BANNER = "skinny_banner"
    /**
     * Unlike the lowercase values around it, this value keeps a capital S, which matches
     * AnalyticsFeedImpression.STORYLY exactly.
     */
    const val STORYLY = "Storyly"

    const val EXTERNAL = "external"
    const val LANDING_PAGE = "landing_page"

    const val SEARCH = "search"

    const val NAVIGATION_TOP_BRANDS = "navigation_top_brands"
    const val NAVIGATION_BRANDS_AZ = "navigation_brands_az"
    const val NAVIGATION_BRANDS_AZ_SEARCH = "navigation_brands_az_search"
}
