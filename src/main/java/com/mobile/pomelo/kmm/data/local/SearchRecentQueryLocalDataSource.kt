package com.mobile.pomelo.kmm.data.local

/**
 * Local data source for storing and retrieving search recent query
 */
interface SearchRecentQueryLocalDataSource {
    /**
     * Get latest recent query
     */
    suspend fun getRecentQueries(query: String? = null): List<String>

    /**
     * Add new query to recent query
     */
    fun saveRecentQuery(query: String)

    /**
     * Clear the recent query history
     */
    fun clearHistory()
}
