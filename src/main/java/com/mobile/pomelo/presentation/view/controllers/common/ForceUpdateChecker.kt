package com.mobile.pomelo.presentation.view.controllers.common

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mobile.pomelo.AppConfig

/**
 * Asks for an update when remote config names a newer version than this build's. The update is
 * optional unless remote config says it is required.
 */
class ForceUpdateChecker(
    private val appConfig: AppConfig,
    private val listener: OnUpdateNeededListener,
) {
    interface OnUpdateNeededListener {
        fun onUpdateNeeded(updateUrl: String, isOptionalUpdate: Boolean)
    }

    fun check() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val latest = remoteConfig.getString(KEY_LATEST_VERSION)
        if (latest.isEmpty() || !isNewer(latest, appConfig.versionName)) return
        listener.onUpdateNeeded(
            remoteConfig.getString(KEY_UPDATE_URL),
            !remoteConfig.getBoolean(KEY_UPDATE_REQUIRED),
        )
    }

    companion object {
        const val KEY_LATEST_VERSION = "force_update_current_version"
        const val KEY_UPDATE_REQUIRED = "force_update_required"
        const val KEY_UPDATE_URL = "force_update_store_url"

        /** Compares dotted versions part by part: "2.10.0" is newer than "2.9.3". */
        fun isNewer(version: String, current: String): Boolean {
            val a = version.split('.').map { it.toIntOrNull() ?: 0 }
            val b = current.split('.').map { it.toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(a.size, b.size)) {
                val d = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
                if (d != 0) return d > 0
            }
            return false
        }
    }
}
