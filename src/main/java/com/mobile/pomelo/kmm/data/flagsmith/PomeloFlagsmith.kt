/*
 * Feature-flag contract: refresh flags within a timeout, read a cached value, set traits and set
 * the identity.
 */
package com.mobile.pomelo.kmm.data.flagsmith

interface PomeloFlagsmith {
    suspend fun refreshFlagsValues(timeout: Long = 15_000)
    fun getFlagValue(flagName: String): Any?
    suspend fun setTraits(traits: Map<String, String>)
    fun setAnonymousId(anonymousID: String)
}
