/*
 * Draws the cheat-mode view model's state as one Compose list and turns each tap, switch and edit
 * into a view action. The view model holds the flags, configs, search texts and dev-tool toggles.
 * This screen only reads that state and dispatches actions. One-off outcomes come back as effects
 * and are handled in onEffect, which closes, restarts, copies or shows a toast.
 */
package com.mobile.pomelo.cheatmode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewAction
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewEffect
import com.mobile.pomelo.kmm.cheatmode.CheatModeViewModel
import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.local.RemoteConfigToggleValue
import com.mobile.pomelo.uikit.ViewModelContainer
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The cheat-mode screen that CommonRouter opens by name (volume-down held, cheat-mode builds): the
 * feature flags with their local override (a tap cycles REMOTE, ON, OFF), the remote configs with a
 * local value and a local/remote switch, the dev-tool toggles, and apply (optionally restarting).
 */
class CheatModeActivity : AppCompatActivity() {
    /**
     * Koin provides the view model lazily, scoped to this activity, so it keeps its state across
     * configuration changes.
     */
    private val viewModel: CheatModeViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The container gets the view model, a lambda giving FetchAll, and onEffect for
            // effects; state and dispatch used below come from its content scope.
            ViewModelContainer(viewModel, { CheatModeViewAction.FetchAll }, { onEffect(it) }) {
                LazyColumn(Modifier.padding(8.dp)) {
                    item {
                        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                            Button({ dispatch(CheatModeViewAction.Apply) }) { Text("Apply") }
                            // Only the restart variant comes back as RestartApp, which relaunches
                            // the app in onEffect.
                            Button({ dispatch(CheatModeViewAction.ApplyAndRestart) }) { Text("Apply and restart") }
                            Button({ dispatch(CheatModeViewAction.CopyAnonymousId) }) { Text("Copy anonymous id") }
                        }
                        // The search text lives in state, so each keystroke dispatches
                        // SearchFeatureFlag and the list below shows state.displayFeatureFlags,
                        // not the full flag list.
                        OutlinedTextField(state.searchFeatureFlagText, { dispatch(CheatModeViewAction.SearchFeatureFlag(it)) }, label = { Text("Search flags") })
                    }
                    // The next value wraps around the enum's declared order: with three entries,
                    // ordinal 2 gives (2 + 1) % 3 = 0, the first entry again.
                    items(state.displayFeatureFlags) { data ->
                        val next = FeatureFlagLocalValue.entries.let { it[(data.localValue.ordinal + 1) % it.size] }
                        // The whole row is clickable and sets the precomputed next value; the text
                        // shows both the local override and the remote value.
                        Text("${data.flag.name}: ${data.localValue} (remote ${data.remoteValue})",
                            Modifier.fillMaxWidth().clickable { dispatch(CheatModeViewAction.SetLocalValue(data.flag, next)) }.padding(vertical = 8.dp))
                    }
                    // Remote configs have their own search text, separate from the flag search.
                    item { OutlinedTextField(state.searchRemoteConfigText, { dispatch(CheatModeViewAction.SearchRemoteConfig(it)) }, label = { Text("Search remote configs") }) }
                    items(state.displayRemoteConfigs) { data ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // Each edit dispatches the new text for that config; the label shows
                            // the remote preview value next to the name.
                            OutlinedTextField(data.displayValue, { dispatch(CheatModeViewAction.OnRemoteConfigValueChanged(data.remoteConfig, it)) },
                                Modifier.weight(1f), label = { Text("${data.remoteConfig.name} (remote ${data.previewRemoteValue})") })
                            // A checked switch means LOCAL; the boolean the switch reports is
                            // mapped back to LOCAL or REMOTE before dispatch.
                            Switch(data.toggleValue == RemoteConfigToggleValue.LOCAL, { local ->
                                dispatch(CheatModeViewAction.OnRemoteConfigSwitchToggled(data.remoteConfig, if (local) RemoteConfigToggleValue.LOCAL else RemoteConfigToggleValue.REMOTE))
                            })
                        }
                    }
                    // Dev-tool rows are emitted only when isVisible is true; otherwise the list
                    // ends after the remote configs.
                    if (state.devToolsViewState.isVisible) items(state.devToolsViewState.toggleableTools) { tool ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(tool.devTools.name, Modifier.weight(1f))
                            // The switch dispatches the tool with its new on/off state; the
                            // displayed state changes only once the view model updates isOn.
                            Switch(tool.isOn, { dispatch(CheatModeViewAction.DevToolToggle(tool.devTools, it)) })
                        }
                    }
                }
            }
        }
    }

    /**
     * Each effect is handled once as it arrives; nothing is kept in the activity.
     */
    private fun onEffect(effect: CheatModeViewEffect) {
        when (effect) {
            CheatModeViewEffect.ClosePage -> finish()
            CheatModeViewEffect.RestartApp -> {
                // makeRestartActivityTask builds an intent that clears the existing task and
                // starts the launcher activity as its root. When the package has no launch intent,
                // nothing is started.
                packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(Intent.makeRestartActivityTask(it.component))
                }
                // finish runs in both cases, so this screen closes even when no relaunch was
                // possible.
                finish()
            }
            is CheatModeViewEffect.CopyAnonymousId ->
                getSystemService(ClipboardManager::class.java).setPrimaryClip(ClipData.newPlainText("anonymousId", effect.anonymousId))
            // The long toast gives the user time to read that a manual restart is needed.
            CheatModeViewEffect.NotifyUserToKillApp -> Toast.makeText(this, "Restart the app to apply", Toast.LENGTH_LONG).show()
            CheatModeViewEffect.CommonError -> Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }
}
