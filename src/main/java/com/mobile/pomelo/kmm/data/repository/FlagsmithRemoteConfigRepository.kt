/*
 * Resolves typed remote config values, choosing between values fetched remotely and overrides
 * stored locally, and supports a screen that edits those overrides. Each typed getter passes its
 * matching local and remote reader functions to selectValue. selectValue checks
 * appConfig.cheatMode first and then the stored per-key toggle. saveRemoteList writes toggles and
 * override values into local storage. getRemoteList reads them back for every RemoteConfig entry,
 * alongside the current remote value.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.local.RemoteConfigLocalDataSource
import com.mobile.pomelo.kmm.data.local.RemoteConfigToggleValue
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource

class FlagsmithRemoteConfigRepository(
    private val appConfig: AppConfig,
    private val remoteDataSource: RemoteConfigRemoteDataSource,
    private val localDataSource: RemoteConfigLocalDataSource,
) {

    fun getBoolean(key: RemoteConfig): Boolean {
        return selectValue(key, localDataSource::getBoolean, remoteDataSource::getBoolean)
    }

    fun getDouble(key: RemoteConfig): Double {
        return selectValue(key, localDataSource::getDouble, remoteDataSource::getDouble)
    }

    fun getString(key: RemoteConfig): String {
        return selectValue(key, localDataSource::getStringVariation, remoteDataSource::getStringVariation)
    }

    fun getInt(key: RemoteConfig): Int {
        return selectValue(key, localDataSource::getInt, remoteDataSource::getInt)
    }

    // Outside cheat mode the remote value always wins; in cheat mode the per-key toggle decides.
    fun <T> selectValue(
        key: RemoteConfig,
        getLocalValue: (RemoteConfig) -> T,
        getRemoteConfig: (RemoteConfig) -> T,
    ): T {
        if (!appConfig.cheatMode) {
            return getRemoteConfig(key)
        }

        // The toggle is only consulted in cheat mode. Because this when is an expression with no
        // else branch, it compiles only while LOCAL and REMOTE cover every toggle value.
        val toggleValue = localDataSource.getToggleValue(key)
        return when (toggleValue) {
            RemoteConfigToggleValue.LOCAL -> getLocalValue(key)
            RemoteConfigToggleValue.REMOTE -> getRemoteConfig(key)
        }
    }

    fun saveRemoteList(dataList: List<RemoteData>) {
        dataList.forEach { data ->
            val key = data.remoteConfig
            val toggleValue = data.toggleValue
            // The toggle is saved for every entry. Switching back to REMOTE leaves any earlier
            // local value stored but unused.
            localDataSource.setToggleValue(key, toggleValue)
            if (data.toggleValue == RemoteConfigToggleValue.LOCAL) {
                // The local storage setter is picked by the value's runtime type. A value of any
                // other type, including null, matches no branch and is not stored, although its
                // toggle already was.
                when (val value = data.appliedValue) {
                    is Int -> localDataSource.setInt(data.remoteConfig, value)
                    is Double -> localDataSource.setDouble(data.remoteConfig, value)
                    is String -> localDataSource.setString(data.remoteConfig, value)
                    is Boolean -> localDataSource.setBoolean(data.remoteConfig, value)
                }
            }
        }
    }

    fun getRemoteList(): List<RemoteData> {
        return RemoteConfig.values().map { config ->
            val toggleValue = localDataSource.getToggleValue(config)
            // This goes through the typed getters, so it is the value the app actually uses. For
            // example, with a Boolean default in cheat mode and a LOCAL toggle, it returns the
            // stored local Boolean.
            val appliedValue = when (config.defaultValue) {
                is Boolean -> getBoolean(config)
                is String -> getString(config)
                is Double -> getDouble(config)
                is Int -> getInt(config)
                else -> config.defaultValue
            }
            // This reads the remote source directly and bypasses the toggle, so the preview shows
            // the remote value even while a local override is active.
            val remoteValue: Any = when (config.defaultValue) {
                is Boolean -> remoteDataSource.getBoolean(config)
                is String -> remoteDataSource.getStringVariation(config)
                is Double -> remoteDataSource.getDouble(config)
                is Int -> remoteDataSource.getInt(config)
                else -> config.defaultValue
            }
            // The remote value is kept only as text through toString, so a Double 1.5 becomes
            // "1.5".
            RemoteData(
                remoteConfig = config,
                toggleValue = toggleValue,
                appliedValue = appliedValue,
                previewRemoteValue = remoteValue.toString()
            )
        }
    }
}
