/*
 * Contract for Firebase features: an auth token that can be force-refreshed, remote config values
 * read by type, anonymous-user state as both a value and a Flow, user properties, email update and
 * one category-view tracking call.
 */
package com.mobile.pomelo.kmm.data.firebase

import kotlinx.coroutines.flow.Flow

interface PomeloFirebase {
    suspend fun getToken(forceRefresh: Boolean = false): String?

    val advertisingId: String
    fun getBooleanRemoteConfig(key: String): Boolean
    fun getDoubleRemoteConfig(key: String): Double
    fun getLongRemoteConfig(key: String): Long
    fun getStringRemoteConfig(key: String): String

    val isAnonymous: Boolean
    val isAnonymousFlow: Flow<Boolean>

    fun setUserProperty(name: String, value: String)
    suspend fun updateEmail(email: String)

    fun trackViewedCategoryDetail(categoryId: String, categoryName: String)

    val hasCurrentUser: Boolean
}
