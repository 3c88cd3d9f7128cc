/*
 * Resolves feature flags from a remote source and locally stored overrides, with the app config's
 * cheat mode deciding which applies. getDataList and saveDataList round-trip FeatureFlagData for
 * editing overrides.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalDataSource
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.remote.FeatureFlagRemoteDataSource

class FeatureFlagRepository(
    private val featureFlagLocalDataSource: FeatureFlagLocalDataSource,
    private val featureFlagRemoteDataSource: FeatureFlagRemoteDataSource,
    private val appConfig: AppConfig,
) {
    // Outside cheat mode the remote value is used; otherwise the locally stored override decides.
    operator fun get(key: FeatureFlag): Boolean =
        if (!appConfig.cheatMode) {
            // Queried without checking remoteId.
            featureFlagRemoteDataSource.get(key)
        } else when (featureFlagLocalDataSource[key]) {
            // A REMOTE setting on a flag without a remote id resolves to false.
            FeatureFlagLocalValue.REMOTE -> if (key.remoteId != null) featureFlagRemoteDataSource.get(key) else false
            FeatureFlagLocalValue.ON -> true
            FeatureFlagLocalValue.OFF -> false
        }

    fun getDataList(): List<FeatureFlagData> =
        FeatureFlag.values().map { key ->
            FeatureFlagData(
                flag = key,
                localValue = featureFlagLocalDataSource[key],
                remoteValue = if (key.remoteId != null) featureFlagRemoteDataSource.get(key) else null
            )
        }

    /**
     * Destructuring takes only the flag and local value, so remoteValue is ignored and one local
     * write happens per entry.
     */
    fun saveDataList(dataList: List<FeatureFlagData>) = dataList.forEach { (key, value) ->
        featureFlagLocalDataSource[key] = value
    }
}
