package com.mobile.pomelo.kmm.cheatmode

import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.kmm.data.repository.FeatureFlagData
import com.mobile.pomelo.kmm.data.repository.RemoteData

/**
 * View state for the Cheat Mode Screen.
 *
 * Contains information such as lists of feature flags, remote configs, and any
 * text typed into the filter menu. Actual lists and display lists are present,
 * with the actual list containing the pre-filter list.
 */
data class CheatModeViewState(
    val searchFeatureFlagText: String = "",
    val searchRemoteConfigText: String = "",
    val displayFeatureFlags: List<FeatureFlagData> = emptyList(),
    val actualFeatureFlags: List<FeatureFlagData> = emptyList(),
    val displayRemoteConfigs: List<RemoteData> = emptyList(),
    val actualRemoteConfigs: List<RemoteData> = emptyList(),
    val devToolsViewState: DevToolsViewState = DevToolsViewState()
) {
    /**
     * View state for the state of the Dev Tools sub-screen located in the Cheat mode.
     */
    data class DevToolsViewState(
        val isVisible: Boolean = false,
        val toggleableTools: List<ToggleAbleToolViewState> = emptyList()
    ) {
        /**
         * View state of a particular tool that has a toggle on or off status
         */
        data class ToggleAbleToolViewState(
            val devTools: DevTools,
            val isOn: Boolean = false
        )
    }
}
