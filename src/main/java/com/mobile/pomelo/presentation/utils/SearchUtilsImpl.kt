/*
 * Returns a fixed content URI for the recent-suggestions provider's query path.
 */
package com.mobile.pomelo.presentation.utils

import android.net.Uri

class SearchUtilsImpl : SearchUtils {
    override fun getPomeloRecentSuggestionsProviderUri(): Uri =
        Uri.parse("content://com.mobile.pomelo.PomeloRecentSuggestionsProvider/search_suggest_query")
}
