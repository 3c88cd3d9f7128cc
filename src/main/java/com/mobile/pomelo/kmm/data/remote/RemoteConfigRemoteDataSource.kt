/*
 * Declares typed reads of remote configuration values, each looked up by a RemoteConfig key.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.RemoteConfig

interface RemoteConfigRemoteDataSource {
    fun getBoolean(key: RemoteConfig): Boolean

    fun getDouble(key: RemoteConfig): Double

    fun getInt(key: RemoteConfig): Int

    fun getStringVariation(key: RemoteConfig): String

}
