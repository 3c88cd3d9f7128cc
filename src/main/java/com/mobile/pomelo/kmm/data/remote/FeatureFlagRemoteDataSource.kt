/*
 * Lets callers read a flag with index syntax, as source[flag].
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.model.FeatureFlag

interface FeatureFlagRemoteDataSource {
    operator fun get(key: FeatureFlag): Boolean
}
