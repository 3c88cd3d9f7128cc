package com.mobile.pomelo.kmm.data.local

import com.mobile.pomelo.kmm.data.model.RemoteConfig

/**
 * Used to encapsulate the access of remote config values to different data types
 */
interface RemoteConfigLocalDataSource {
    /**
     * Get toggle value for a [RemoteConfig]
     *
     * Mostly stored when the feature toggle local overrides are set by the developers,
     * otherwise defaults to REMOTE
     */
    fun getToggleValue(key: RemoteConfig): RemoteConfigToggleValue

    /**
     * Get boolean value for a [RemoteConfig]
     *
     * The type should always be boolean or else it will throw exception
     */
    fun getBoolean(key: RemoteConfig): Boolean

    /**
     * Get String value for a [RemoteConfig]
     *
     * The type and value should always be non null or else it will throw exception
     */
    fun getStringVariation(key: RemoteConfig): String

    /**
     * Get Int value for a [RemoteConfig]
     */
    fun getInt(key: RemoteConfig): Int

    /**
     * Get Double value for a [RemoteConfig]
     */
    fun getDouble(key: RemoteConfig): Double

    /**
     * Set toggle value for a [RemoteConfig]
     */
    fun setToggleValue(key: RemoteConfig, value: RemoteConfigToggleValue)

    /**
     * Set boolean value for a [RemoteConfig]
     */
    fun setBoolean(key: RemoteConfig, value: Boolean)

    /**
     * Set String value for a [RemoteConfig]
     */
    fun setString(key: RemoteConfig, value: String)

    /**
     * Set Int value for a [RemoteConfig]
     */
    fun setInt(key: RemoteConfig, value: Int)

    /**
     * Set Double value for a [RemoteConfig]
     */
    fun setDouble(key: RemoteConfig, value: Double)
}
