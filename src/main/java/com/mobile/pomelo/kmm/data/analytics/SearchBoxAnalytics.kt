/*
 * Search box sources, each carrying the lowercase string held in value.
 */
package com.mobile.pomelo.kmm.data.analytics

interface SearchBoxAnalytics {
    enum class Source(val value: String) {
        HOMEFEED(value = "homefeed"),
        CATEGORY_TAB(value = "category-tab"),
        CATEGORY(value = "category"),
    }
}
