/*
 * Keeps one on/off flag per DevTools entry, saved in Settings as a single serialized map. Both
 * reads and writes take effect only when appConfig has debug and cheatMode set.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.AppConfig
import com.mobile.pomelo.kmm.data.model.DevTools
import com.mobile.pomelo.kmm.data.settings.NonNullableSettingObjectDelegate
import com.russhwolf.settings.Settings
import kotlinx.serialization.serializer

class DevToolsRepository(
    private val appConfig: AppConfig,
    settings: Settings,
) {
    /**
     * The default maps every DevTools entry to false, so all tools start off.
     */
    private var devToolsKeyValue by NonNullableSettingObjectDelegate(
        defaultValue = DevTools.entries.associateWith { false }.toMutableMap(),
        serializer = serializer<MutableMap<DevTools, Boolean>>(),
        settings = settings,
    )

    fun isOn(tool: DevTools): Boolean {
        // Elvis binds tighter than &&, so a tool missing from the stored map counts as off.
        return appConfig.debug && appConfig.cheatMode && devToolsKeyValue[tool] ?: false
    }

    fun set(tool: DevTools, value: Boolean) {
        if (appConfig.debug && appConfig.cheatMode) {
            // Assigning the property sends the changed map through the delegate's setter; outside
            // debug plus cheat mode the call does nothing.
            devToolsKeyValue = devToolsKeyValue.apply { this[tool] = value }
        }
    }
}
