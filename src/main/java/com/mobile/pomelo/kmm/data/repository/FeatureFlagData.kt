/*
 * Holds one flag's stored local setting and its remote value, null when the flag has no remote id.
 */
package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.data.local.FeatureFlagLocalValue
import com.mobile.pomelo.kmm.data.model.FeatureFlag

data class FeatureFlagData(
    val flag: FeatureFlag,
    val localValue: FeatureFlagLocalValue,
    val remoteValue: Boolean? = null,
)
