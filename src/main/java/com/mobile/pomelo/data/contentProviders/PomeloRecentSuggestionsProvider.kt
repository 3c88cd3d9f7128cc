/*
 * Registers a search recent-suggestions provider under a fixed authority that stores only past
 * queries; the init call hands the authority and mode to the platform base class.
 */
package com.mobile.pomelo.data.contentProviders

import android.app.SearchManager
import android.content.SearchRecentSuggestionsProvider

class PomeloRecentSuggestionsProvider : SearchRecentSuggestionsProvider() {

    companion object {
        const val AUTHORITY = "com.mobile.pomelo.PomeloRecentSuggestionsProvider"
        const val PATH = "content://$AUTHORITY/"
        const val URI = "${PATH}${SearchManager.SUGGEST_URI_PATH_QUERY}"
        const val MODE = SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES
    }

    init {
        setupSuggestions(AUTHORITY, MODE)
    }
}
