/*
 * Reads and writes recent search queries through Android's search suggestions support. Saving and
 * clearing go through SearchRecentSuggestions. Reading queries the content provider at the URI
 * from SearchUtils and collects the suggestion text column.
 */
package com.mobile.pomelo.kmm.data.local

import android.app.SearchManager
import android.content.ContentResolver
import android.provider.SearchRecentSuggestions
import com.mobile.pomelo.presentation.utils.SearchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchRecentQueryLocalDataSourceAndroid(
    private val contentResolver: ContentResolver,
    private val suggestions: SearchRecentSuggestions,
    private val searchUtils: SearchUtils,
) : SearchRecentQueryLocalDataSource {
    /**
     * Runs on Dispatchers.IO because the provider query blocks. A null cursor gives an empty list,
     * and use closes the cursor.
     */
    override suspend fun getRecentQueries(query: String?): List<String> = withContext(Dispatchers.IO) {
        // The filter argument is cut to 50 characters; a null query passes a single null argument.
        val selectionArgs = arrayOf(query?.take(50))
        contentResolver.query(
            searchUtils.getPomeloRecentSuggestionsProviderUri(),
            null,
            null,
            selectionArgs,
            null
        )?.use { cursor ->
            // at most the first five rows are read
            generateSequence { if (cursor.moveToNext() && cursor.position < 5) cursor else null }
                .mapNotNull {
                    // A row is skipped if its column lookup or read throws or its text is null, so
                    // one bad row does not fail the whole read.
                    runCatching { cursor.getString(it.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)) }
                        .getOrNull()
                }
                .toList()
        }.orEmpty()
    }

    override fun saveRecentQuery(query: String) {
        // No second display line is stored with the query.
        suggestions.saveRecentQuery(query, null)
    }

    override fun clearHistory() {
        suggestions.clearHistory()
    }

    companion object
}
