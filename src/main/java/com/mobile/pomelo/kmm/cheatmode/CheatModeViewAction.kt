/*
 * Lists the actions the cheat mode screen can send: loading, applying with or without a restart,
 * editing dev tools, remote config and feature flag overrides, searching and copying the anonymous
 * id. Being sealed, a `when` over it can be exhaustive.
 */
package com.mobile.pomelo.kmm.cheatmode

import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.local.RemoteConfigToggleValue
import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.model.RemoteConfig

sealed class CheatModeViewAction {
    object FetchAll : CheatModeViewAction()
    object Apply : CheatModeViewAction()
    object ApplyAndRestart : CheatModeViewAction()

    data class DevToolToggle(
        val devTools: DevTools,
        val toggle: Boolean
    ) : CheatModeViewAction()

    /**
     * A remote config can be edited in three ways: a toggle value, free text, or a boolean.
     */
    data class OnRemoteConfigSwitchToggled(
        val remoteConfig: RemoteConfig,
        val value: RemoteConfigToggleValue
    ) : CheatModeViewAction()

    data class OnRemoteConfigValueChanged(val remoteConfig: RemoteConfig, val value: String) :
        CheatModeViewAction()

    data class OnRemoteConfigBooleanFlagChanged(
        val remoteConfig: RemoteConfig,
        val value: Boolean
    ) : CheatModeViewAction()

    data class SearchFeatureFlag(val text: String) : CheatModeViewAction()
    data class SearchRemoteConfig(val text: String) : CheatModeViewAction()

    data class SetLocalValue(
        val key: FeatureFlag,
        val localValue: FeatureFlagLocalValue
    ) : CheatModeViewAction()

    object CopyAnonymousId : CheatModeViewAction()
}
