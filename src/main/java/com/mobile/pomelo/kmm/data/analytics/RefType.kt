/*
 * Maps each reference type constant to the fixed lowercase string stored in value. The strings mix
 * hyphens and underscores and differ from the constant names, so send or compare value rather than
 * name.
 */
package com.mobile.pomelo.kmm.data.analytics

import com.mobile.pomelo.kmm.base.annotation.ExcludeFromJacocoGeneratedReport

@ExcludeFromJacocoGeneratedReport
enum class RefType(val value: String) {
    WISHLIST(value = "wishlist"),
    /**
     * The string carries an "-account" suffix that the constant name lacks.
     */
    RECENTLY_VIEWED(value = "recentlyviewed-account"),
    SIMILAR_PRODUCTS_PAGE(value = "similar-products-page"),
    RECENTLY_VIEWED_SEARCH_TAB(value = "recentlyviewed-navigation"),
    RECENTLY_VIEWED_HOME_FEED(value = "recentlyviewed-homefeed"),
    EMPTY_BAG(value = "empty_bag"),
    NO_SIMILAR_PRODUCTS(value = "no_similar_products"),
    ZERO_SEARCH_RESULTS(value = "zero_search_results"),
    DEEPLINK(value = "deeplink"),
    LANDING_PAGE(value = "landing_page"),
    CATEGORY_PAGE(value = "category_page")
}
