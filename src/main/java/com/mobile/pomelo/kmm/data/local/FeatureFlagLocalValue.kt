/*
 * Stored flag state: forced on, forced off, or deferred to remote.
 */
package com.mobile.pomelo.kmm.data.local

import kotlinx.serialization.Serializable

@Serializable
enum class FeatureFlagLocalValue {
    ON,
    OFF,
    REMOTE
}
