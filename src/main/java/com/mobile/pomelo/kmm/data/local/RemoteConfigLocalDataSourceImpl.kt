/*
 * Stores per-key toggle state and typed config values in the same Settings. The toggle state is
 * one serialized map behind NonNullableSettingObjectDelegate, and every RemoteConfig starts as
 * REMOTE. Typed values are stored directly under each key's enum name, so toggles and values are
 * read and written separately.
 */
package com.mobile.pomelo.kmm.data.local

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.settings.NonNullableSettingObjectDelegate
import com.russhwolf.settings.Settings
import kotlinx.serialization.serializer

internal class RemoteConfigLocalDataSourceImpl(
    private val settings: Settings
) : RemoteConfigLocalDataSource {
    private val toggleValueDelegate = NonNullableSettingObjectDelegate(
        settings,
        defaultValue = RemoteConfig.values().associateWith { RemoteConfigToggleValue.REMOTE }.toMutableMap(),
        serializer = serializer<MutableMap<RemoteConfig, RemoteConfigToggleValue>>(),
        null
    )

    private var remoteConfigKeyValue by toggleValueDelegate

    /**
     * A key missing from the stored map reads as REMOTE, which matches the default map.
     */
    override fun getToggleValue(key: RemoteConfig) =
        remoteConfigKeyValue.getOrElse(key) { RemoteConfigToggleValue.REMOTE }

    /**
     * The fallback is false whatever the key's defaultValue is.
     */
    override fun getBoolean(key: RemoteConfig) = settings.getBoolean(
        key.name,
        defaultValue = false
    )

    /**
     * The fallback is the key's defaultValue if it is a String, otherwise an empty string.
     */
    override fun getStringVariation(key: RemoteConfig) = settings.getString(
        key.name,
        defaultValue = key.defaultValue as? String ?: ""
    )

    override fun getInt(key: RemoteConfig) = settings.getInt(
        key.name,
        defaultValue = key.defaultValue as? Int ?: -1
    )

    /**
     * The defaultValue is used only when it has exactly the requested type. A key whose
     * defaultValue is the Int 3 gives 3 from getInt but -1.0 from getDouble, because as? Double
     * fails on an Int.
     */
    override fun getDouble(key: RemoteConfig) = settings.getDouble(
        key.name,
        defaultValue = key.defaultValue as? Double ?: -1.0
    )

    override fun setToggleValue(key: RemoteConfig, value: RemoteConfigToggleValue) {
        // apply puts the value into the current map, then the assignment passes that map to the
        // delegate's setter.
        remoteConfigKeyValue = remoteConfigKeyValue.apply {
            put(key, value)
        }
    }

    override fun setBoolean(key: RemoteConfig, value: Boolean) =
        settings.putBoolean(key.name, value)

    override fun setString(key: RemoteConfig, value: String) =
        settings.putString(key.name, value)

    override fun setInt(key: RemoteConfig, value: Int) =
        settings.putInt(key.name, value)

    override fun setDouble(key: RemoteConfig, value: Double) =
        settings.putDouble(key.name, value)
}
