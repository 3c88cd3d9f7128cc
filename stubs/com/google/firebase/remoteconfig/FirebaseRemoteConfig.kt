// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the registries
// do not serve. The service that would push values can't be reached here, so, like a config that
// was never fetched, every key reads as the default of its type.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun getString(key: String): String = ""

    @Suppress("UNUSED_PARAMETER")
    fun getBoolean(key: String): Boolean = false

    @Suppress("UNUSED_PARAMETER")
    fun getLong(key: String): Long = 0L

    @Suppress("UNUSED_PARAMETER")
    fun getDouble(key: String): Double = 0.0

    /** Nothing to fetch from: completes at once. */
    @Suppress("UNUSED_PARAMETER")
    fun fetch(minimumFetchIntervalInSeconds: Long): Task<Void> = Tasks.forResult(null)

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = instance
    }
}
