/*
 * Serializable per-key marker, LOCAL or REMOTE, kept in the stored toggle map.
 */
package com.mobile.pomelo.kmm.data.local

import kotlinx.serialization.Serializable

@Serializable
enum class RemoteConfigToggleValue {
    LOCAL,
    REMOTE
}
