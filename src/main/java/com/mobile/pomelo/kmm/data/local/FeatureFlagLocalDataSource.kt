package com.mobile.pomelo.kmm.data.local

import com.mobile.pomelo.kmm.data.model.FeatureFlag

/**
 * One local value per FeatureFlag; get never returns null, and all returns the whole stored map.
 */
interface FeatureFlagLocalDataSource {
    /**
     * Get all the local feature flags
     */
    fun all(): Map<FeatureFlag, FeatureFlagLocalValue>

    /**
     * Get the local feature flag value
     */
    operator fun get(key: FeatureFlag): FeatureFlagLocalValue

    /**
     * Set the flag value
     */
    operator fun set(
        key: FeatureFlag,
        value: FeatureFlagLocalValue
    )
}
