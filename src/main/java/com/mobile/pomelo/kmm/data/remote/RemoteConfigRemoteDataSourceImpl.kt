/*
 * Reads typed remote-config values from a PomeloFlagsmith client by each key's remoteId. Every
 * getter goes through one shared resolver, which supplies a fallback suited to the getter's type.
 */
package com.mobile.pomelo.kmm.data.remote

import com.mobile.pomelo.kmm.data.flagsmith.PomeloFlagsmith
import com.mobile.pomelo.kmm.data.model.RemoteConfig

class RemoteConfigRemoteDataSourceImpl(
    private val flagsmith: PomeloFlagsmith
) : RemoteConfigRemoteDataSource {
    // Remote flag value first, then the config's own default, then the given fallback.
    private fun <T : Any> resolveValue(
        config: RemoteConfig,
        default: T
    ): T {
        // The default argument is used only when both the flag value and config.defaultValue are
        // null; in that case getInt returns 0 and getBoolean returns false.
        return (flagsmith.getFlagValue(config.remoteId) ?: config.defaultValue ?: default) as T
    }

    override fun getBoolean(key: RemoteConfig): Boolean {
        return resolveValue(key, key.defaultValue as? Boolean ?: false)
    }

    override fun getDouble(key: RemoteConfig): Double {
        return resolveValue(key, key.defaultValue as? Double ?: 0.0)
    }

    override fun getInt(key: RemoteConfig): Int {
        return resolveValue(key, key.defaultValue as? Int ?: 0)
    }

    override fun getStringVariation(key: RemoteConfig): String {
        return resolveValue(key, key.defaultValue as? String ?: "")
    }

}
