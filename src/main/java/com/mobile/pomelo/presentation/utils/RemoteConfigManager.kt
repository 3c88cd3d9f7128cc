package com.mobile.pomelo.presentation.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.pomelo.AppConfig
import timber.log.Timber

/** Fetches remote config at start: every time in debug builds, at most hourly otherwise. */
class RemoteConfigManager(
    private val firebaseRemoteConfig: FirebaseRemoteConfig,
    private val appConfig: AppConfig,
) {
    fun initFireBaseRemoteConfig() {
        firebaseRemoteConfig.fetch(if (appConfig.debug) 0L else MIN_FETCH_INTERVAL_SECONDS)
            .addOnFailureListener { Timber.w(it) }
    }

    private companion object {
        const val MIN_FETCH_INTERVAL_SECONDS = 3600L
    }
}
