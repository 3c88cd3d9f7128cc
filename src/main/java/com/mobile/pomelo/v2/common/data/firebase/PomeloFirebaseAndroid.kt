/*
 * Implements the shared PomeloFirebase contract on Android by delegating to the FirebaseAuth,
 * FirebaseRemoteConfig and FirebaseAnalytics singletons. Members that depend on auth read
 * auth.currentUser at call time, so they follow sign-in and sign-out without caching anything.
 * isAnonymousFlow turns the auth state listener into a Flow.
 */
package com.mobile.pomelo.v2.common.data.firebase

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.provider.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.firebase.PomeloFirebase
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.tasks.await

/** The shared code's view of Firebase: the signed-in user's token, remote config and analytics. */
class PomeloFirebaseAndroid(
    private val context: Context,
    private val appConfig: AppConfig,
    private val gson: Gson,
) : PomeloFirebase {

    /**
     * These are getters rather than stored values: each access calls getInstance again, so
     * building this object touches nothing in Firebase.
     */
    private val auth get() = FirebaseAuth.getInstance()
    private val remoteConfig get() = FirebaseRemoteConfig.getInstance()
    private val analytics get() = FirebaseAnalytics.getInstance(context)

    /**
     * Returns null when nobody is signed in. When forceRefresh is true, Firebase fetches a fresh
     * token instead of returning the cached one. await suspends until the task ends and throws if
     * the task fails.
     */
    override suspend fun getToken(forceRefresh: Boolean): String? =
        auth.currentUser?.getIdToken(forceRefresh)?.await()?.token

    // The device's id stands for the advertising id, as the API headers send it.
    @get:SuppressLint("HardwareIds")
    override val advertisingId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()

    override fun getBooleanRemoteConfig(key: String): Boolean = remoteConfig.getBoolean(key)
    override fun getDoubleRemoteConfig(key: String): Double = remoteConfig.getDouble(key)
    override fun getLongRemoteConfig(key: String): Long = remoteConfig.getLong(key)
    override fun getStringRemoteConfig(key: String): String = remoteConfig.getString(key)

    /**
     * When there is no current user, this counts as anonymous, which is the same default the flow
     * below uses.
     */
    override val isAnonymous: Boolean get() = auth.currentUser?.isAnonymous ?: true

    /**
     * The listener is registered when collection starts and removed when the collector cancels.
     * Firebase calls it once right after it is added, so collectors get the current state at once.
     * distinctUntilChanged drops repeated values.
     */
    override val isAnonymousFlow: Flow<Boolean> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser?.isAnonymous ?: true) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }.distinctUntilChanged()

    override fun setUserProperty(name: String, value: String) = analytics.setUserProperty(name, value)

    /**
     * Does nothing when no user is signed in. Otherwise it suspends until Firebase finishes and
     * rethrows any failure.
     */
    override suspend fun updateEmail(email: String) {
        auth.currentUser?.updateEmail(email)?.await()
    }

    override fun trackViewedCategoryDetail(categoryId: String, categoryName: String) =
        analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_LIST_ID, categoryId)
            putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, categoryName)
        })

    override val hasCurrentUser: Boolean get() = auth.currentUser != null
}
