/*
 * Backs a debug screen for inspecting and overriding feature flags, remote config values and dev
 * tool switches. Each list has two copies in state: the "actual" list holds every entry with its
 * edits, and the "display" list is the search-filtered subset the screen shows. Edits rewrite the
 * actual list and then re-filter the display list against what was shown before, so an active
 * search survives edits. FetchAll must run first to load data from the repositories. Apply and
 * ApplyAndRestart persist the actual lists and emit a closing or restart effect.
 */
package com.mobile.pomelo.kmm.cheatmode

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.data.analytics.PomeloAnalytics
import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.DevToolsRepository
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository
import com.mobile.pomelo.kmm.data.repository.RemoteData

class CheatModeViewModel(
    private val featureFlagRepository: FeatureFlagRepository,
    private val flagRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val devToolsRepository: DevToolsRepository,
    private val pomeloAnalytics: PomeloAnalytics
) : BaseViewModel<CheatModeViewState, CheatModeViewAction, CheatModeViewEffect>(
    CheatModeViewState()
) {
    // Parses the new value by the type of the config's default value; on a parse failure only the string form changes.
    private fun updateRemoteConfigValue(remoteConfig: RemoteConfig, value: Any): List<RemoteData> =
        state.value.actualRemoteConfigs.map {
            // Entries are matched by equality of the whole config, and every matching entry is
            // rewritten; all others pass through unchanged.
            if (it.remoteConfig == remoteConfig) {
                val stringValue = value.toString()
                // The branch follows the runtime type of the default value. For example, with an
                // Int default, "42" sets appliedValue to 42, while "4x" makes toIntOrNull return
                // null, so only displayValue becomes "4x" and the previous appliedValue stays.
                when (it.remoteConfig.defaultValue) {
                    is Boolean -> {
                        // Strict parsing accepts only exactly "true" or "false", so "True" or "1"
                        // update only the display text.
                        stringValue.toBooleanStrictOrNull()?.let { parsed ->
                            it.copy(appliedValue = parsed, displayValue = stringValue)
                        } ?: it.copy(displayValue = stringValue)
                    }
                    is Int -> {
                        stringValue.toIntOrNull()?.let { parsed ->
                            it.copy(appliedValue = parsed, displayValue = stringValue)
                        } ?: it.copy(displayValue = stringValue)
                    }
                    is Double -> {
                        // For example, "1.5" becomes 1.5 and "1,5" is left as display text only.
                        stringValue.toDoubleOrNull()?.let { parsed ->
                            it.copy(appliedValue = parsed, displayValue = stringValue)
                        } ?: it.copy(displayValue = stringValue)
                    }
                    is String -> {
                        // A String default can hold any text, so the applied value is always
                        // updated.
                        it.copy(
                            appliedValue = stringValue,
                            displayValue = stringValue
                        )
                    }
                    else -> {
                        // For default types not listed above, nothing is ever applied and the edit
                        // is only shown.
                        it.copy(
                            displayValue = stringValue
                        )
                    }
                }
            } else {
                it
            }
        }

    /**
     * Keeps in the display list only the configs already shown, in the order of the updated list,
     * so the current search result stays in place while it picks up the new values.
     */
    private fun setUpdateState(updatedRemoteConfigs: List<RemoteData>) {
        setState {
            copy(
                displayRemoteConfigs = updatedRemoteConfigs.filter { c -> displayRemoteConfigs.any { it.remoteConfig == c.remoteConfig } },
                actualRemoteConfigs = updatedRemoteConfigs
            )
        }
    }

    override fun handleAction(action: CheatModeViewAction) {
        when (action) {
            CheatModeViewAction.FetchAll -> {
                setState {
                    // Repository reads run inside the state reducer, and the results replace both
                    // lists.
                    val dataList = featureFlagRepository.getDataList()
                    val remoteList = flagRemoteConfigRepository.getRemoteList()
                    // Display lists are reset to the full lists here; the stored search texts are
                    // not changed.
                    copy(
                        displayFeatureFlags = dataList,
                        actualFeatureFlags = dataList,
                        displayRemoteConfigs = remoteList,
                        actualRemoteConfigs = remoteList,
                        devToolsViewState = devToolsViewState.copy(
                            isVisible = true,
                            toggleableTools = DevTools.values().map { tool ->
                                val isOn = devToolsRepository.isOn(tool)
                                CheatModeViewState.DevToolsViewState.ToggleAbleToolViewState(tool, isOn)
                            }
                        )
                    )
                }
            }
            is CheatModeViewAction.SetLocalValue -> {
                setState {
                    // Replaces the local override for the flag whose key matches; the other flags
                    // are kept as they are.
                    val list = actualFeatureFlags.map {
                        if (it.flag == action.key)
                            it.copy(localValue = action.localValue)
                        else it
                    }
                    copy(
                        actualFeatureFlags = list,
                        displayFeatureFlags = list.filter {
                            displayFeatureFlags.any { f -> f.flag == it.flag }
                        }
                    )
                }
            }
            is CheatModeViewAction.Apply -> {
                // Saves both actual lists, so unsaved edits to entries hidden by a search are
                // stored as well. Dev tools are not saved here because DevToolToggle writes them
                // right away.
                featureFlagRepository.saveDataList(state.value.actualFeatureFlags)
                flagRemoteConfigRepository.saveRemoteList(state.value.actualRemoteConfigs)
                setEffect(CheatModeViewEffect.ClosePage)
            }
            CheatModeViewAction.ApplyAndRestart -> {
                featureFlagRepository.saveDataList(state.value.actualFeatureFlags)
                flagRemoteConfigRepository.saveRemoteList(state.value.actualRemoteConfigs)
                setEffect(CheatModeViewEffect.RestartApp)
            }
            is CheatModeViewAction.SearchFeatureFlag -> {
                // Blank text, whether empty or only spaces, shows the whole list. Otherwise the
                // match is a case-insensitive substring of remoteId or name; a null remoteId
                // matches only by name. For example, "pay" matches a flag named "PaymentV2".
                val list = if (action.text.isNotBlank()) {
                    state.value.actualFeatureFlags.filter {
                        it.flag.remoteId?.contains(action.text, ignoreCase = true) == true
                                || it.flag.name.contains(action.text, ignoreCase = true)
                    }
                } else {
                    state.value.actualFeatureFlags
                }
                // The filter always runs on the full actual list, not on the previous result, so a
                // shorter query widens the result again.
                setState { copy(searchFeatureFlagText = action.text, displayFeatureFlags = list) }
            }
            is CheatModeViewAction.DevToolToggle -> {
                // Writes the toggle first, then reads every tool back from the repository, so the
                // view shows the stored state rather than the requested one.
                devToolsRepository.set(action.devTools, action.toggle)
                setState {
                    copy(
                        devToolsViewState = devToolsViewState.copy(
                            toggleableTools = DevTools.values().map { tool ->
                                val isOn = devToolsRepository.isOn(tool)
                                CheatModeViewState.DevToolsViewState.ToggleAbleToolViewState(tool, isOn)
                            }
                        )
                    )
                }
                // Emitted after the state update, so the switch already shows its new position
                // when the user is told to kill the app.
                setEffect(CheatModeViewEffect.NotifyUserToKillApp)
            }
            CheatModeViewAction.CopyAnonymousId -> {
                // Reads the id on each request, then hands it to the view through an effect, which
                // does the copying.
                val anonymousId = pomeloAnalytics.anonymousId
                setEffect(CheatModeViewEffect.CopyAnonymousId(anonymousId))
            }
            is CheatModeViewAction.SearchRemoteConfig -> {
                val list = if (action.text.isNotBlank()) {
                    state.value.actualRemoteConfigs.filter {
                        // Unlike feature flags, remoteId is used without a null check.
                        it.remoteConfig.remoteId.contains(action.text, ignoreCase = true) || it.remoteConfig.name.contains(action.text, ignoreCase = true)
                    }
                } else {
                    state.value.actualRemoteConfigs
                }
                setState { copy(searchRemoteConfigText = action.text, displayRemoteConfigs = list) }
            }
            is CheatModeViewAction.OnRemoteConfigSwitchToggled -> {
                val list = state.value.actualRemoteConfigs.map {
                    if (it.remoteConfig == action.remoteConfig) {
                        // Changes only toggleValue; the applied and displayed values stay as they
                        // are.
                        it.copy(toggleValue = action.value)
                    } else {
                        it
                    }
                }
                setUpdateState(list)
            }
            is CheatModeViewAction.OnRemoteConfigBooleanFlagChanged -> {
                // Boolean switches use the same parse path as typed values, so the value is turned
                // into a string and parsed strictly against the default's type.
                val list = updateRemoteConfigValue(action.remoteConfig, action.value)
                setUpdateState(list)
            }
            is CheatModeViewAction.OnRemoteConfigValueChanged -> {
                val list = updateRemoteConfigValue(action.remoteConfig, action.value)
                setUpdateState(list)
            }
        }
    }
}
