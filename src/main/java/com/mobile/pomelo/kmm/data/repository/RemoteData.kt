/*
 * Holds one remote config entry together with where its value comes from, the value in use, its
 * text form and the remote value for preview.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.data.local.RemoteConfigToggleValue
import com.mobile.pomelo.kmm.data.model.RemoteConfig

data class RemoteData(
    val remoteConfig: RemoteConfig,
    val toggleValue: RemoteConfigToggleValue = RemoteConfigToggleValue.REMOTE,
    val appliedValue: Any,
    val displayValue: String = appliedValue.toString(),
    val previewRemoteValue: String
)
