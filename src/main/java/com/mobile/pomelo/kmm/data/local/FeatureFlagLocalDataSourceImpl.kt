/*
 * Keeps a map from every FeatureFlag to its local value and persists it in Settings through
 * NonNullableSettingObjectDelegate, which serializes the whole map with kotlinx serialization. All
 * reads and writes go through one delegated property: set changes the current map and assigns it
 * back so the delegate receives the change, while get and all read that same map.
 */
package com.mobile.pomelo.kmm.data.local

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.settings.NonNullableSettingObjectDelegate
import com.russhwolf.settings.Settings
import kotlinx.serialization.serializer

class FeatureFlagLocalDataSourceImpl(
    val settings: Settings,
    val appConfig: AppConfig,
) : FeatureFlagLocalDataSource {
    private val newCognitoAuthFlags = setOf(
        FeatureFlag.NEW_COGNITO_AUTH,
    )

    private val nextAppUiLoginFlags = setOf(
        FeatureFlag.NEXT_APP_UI_LOGIN,
    )

    /**
     * Defaults are chosen per flag in this order: on staging flavors, flags in the cognito set
     * start ON and flags in the login set start OFF; otherwise a flag with a remoteId starts
     * REMOTE. For example, the flavor "stagingDebug" contains "staging", so NEW_COGNITO_AUTH
     * defaults to ON.
     */
    private val featureFlagDelegate = NonNullableSettingObjectDelegate(
        settings,
        defaultValue = FeatureFlag.values().associateWith {
            if (appConfig.flavor.contains("staging") && newCognitoAuthFlags.contains(it)) {
                FeatureFlagLocalValue.ON
            } else if (
                appConfig.flavor.contains("staging") && nextAppUiLoginFlags.contains(it)
            ) {
                FeatureFlagLocalValue.OFF
            } else if (it.remoteId != null) {
                FeatureFlagLocalValue.REMOTE
            } else {
                // this is used as default, flags which does not have a
                // RemoteConfig id mapping for it. Marking off as a default.
                FeatureFlagLocalValue.OFF
            }
        }.toMutableMap(),
        serializer = serializer<MutableMap<FeatureFlag, FeatureFlagLocalValue>>(),
        null
    )

    private var featureFlagKeyValue by featureFlagDelegate

    /**
     * A flag absent from the stored map reads as REMOTE, not the OFF default given to flags
     * without a remoteId.
     */
    override operator fun get(key: FeatureFlag) =
        featureFlagKeyValue.getOrElse(key) { FeatureFlagLocalValue.REMOTE }

    override operator fun set(
        key: FeatureFlag,
        value: FeatureFlagLocalValue
    ) {
        // The assignment after the in-place put passes the updated map to the delegate's setter.
        featureFlagKeyValue = featureFlagKeyValue.apply {
            put(key, value)
        }
    }

    override fun all(): Map<FeatureFlag, FeatureFlagLocalValue> {
        return featureFlagKeyValue
    }
}
