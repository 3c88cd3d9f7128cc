/*
 * Exposes the local recent-search store: reads run on PomeloDispatchers.IO and return a PmlResult,
 * while saves and clears call the store directly in the caller's context, so their failures
 * propagate as thrown exceptions.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.PomeloDispatchers
import com.mobile.pomelo.kmm.data.local.SearchRecentQueryLocalDataSource
import kotlinx.coroutines.withContext

class SearchRecentQueryRepository internal constructor(
    private val searchRecentQueryLocalDataSource: SearchRecentQueryLocalDataSource
) {

    /**
     * The optional query, null by default, is passed to the data source unchanged; any throwable
     * becomes an Error wrapping PmlException.mapper's result.
     */
    suspend fun getRecentQueries(query: String? = null): PmlResult<List<String>, CommonError> = withContext(PomeloDispatchers.IO) {
        try {
            PmlResult.Success(searchRecentQueryLocalDataSource.getRecentQueries(query))
        } catch (throwable: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(throwable)))
        }
    }

    fun saveRecentQuery(query: String) {
        searchRecentQueryLocalDataSource.saveRecentQuery(query)
    }

    fun clearHistory() {
        searchRecentQueryLocalDataSource.clearHistory()
    }
}
