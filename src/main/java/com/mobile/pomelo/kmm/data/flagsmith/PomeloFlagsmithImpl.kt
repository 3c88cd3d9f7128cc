/*
 * Adapts two Flagsmith clients to PomeloFlagsmith, turning their callbacks into suspend calls.
 * Flags are fetched through flagsmithEdgeProxy, using flagsmithAnonymousId and the cached traits,
 * into flagsCache. getFlagValue reads only flagsCache and never calls the network. Traits are
 * merged into traitsCache and sent in full through flagsmith.
 */
package com.mobile.pomelo.kmm.data.flagsmith

import android.util.Log
import com.flagsmith.Flagsmith
import com.flagsmith.entities.Flag
import com.flagsmith.entities.Trait
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class PomeloFlagsmithImpl(
    private val flagsmithEdgeProxy: Flagsmith,
    private val flagsmith: Flagsmith
) : PomeloFlagsmith {

    /**
     * Starts empty and is sent as the identity on every flag fetch and trait update, so set it
     * before either call.
     */
    var flagsmithAnonymousId: String = ""
    var flagsCache: List<Flag>? = null
    var traitsCache: MutableMap<String, String> = ConcurrentHashMap()

    /**
     * Builds a fresh list holding every cached trait, on each fetch and each trait update.
     */
    private fun cacheTraitToTraits(): ArrayList<Trait> = ArrayList<Trait>(traitsCache.size).also { list ->
        traitsCache.forEach { list.add(Trait(trait_key = it.key, trait_value = it.value)) }
    }

    /**
     * Returns the first flag whose feature name matches. Its raw value comes back untyped, and
     * null means either no match or no fetch yet.
     */
    override fun getFlagValue(name: String): Any? {
        return flagsCache?.find { it.feature.name == name }?.featureStateValue
    }

    override suspend fun refreshFlagsValues(timeout: Long) {
        fetchAllFlagsFromRemote(timeout)
    }

    /**
     * Traits accumulate: after {a=1} then {b=2}, both are sent, and a repeated key keeps its
     * latest value.
     */
    override suspend fun setTraits(traits: Map<String, String>) {
        traitsCache.putAll(traits)
        setTraitSuspended(*cacheTraitToTraits().toTypedArray())
    }

    override fun setAnonymousId(anonymousId: String) {
        this.flagsmithAnonymousId = anonymousId
    }

    // A failed fetch leaves an empty flag cache; the caller is always resumed.
    private suspend fun fetchAllFlagsFromRemote(timeout: Long) {
        return suspendCancellableCoroutine { continuation ->
            if (!continuation.isCancelled) {
                try {
                    Log.d("flagsmith", "call remote and update flags")
                    flagsmithEdgeProxy.getFeatureFlags(flagsmithAnonymousId, cacheTraitToTraits(), timeout) { result ->
                        result.onSuccess {
                            flagsCache = it
                            continuation.resume(Unit)
                        }.onFailure {
                            flagsCache = listOf()
                            continuation.resume(Unit)
                        }
                    }
                } catch (e: Exception) {
                    // A synchronous throw resumes without touching flagsCache, so earlier flags
                    // stay cached.
                    continuation.resume(Unit)
                }
            }
        }
    }

    private suspend fun setTraitSuspended(vararg traits: Trait) {
        return suspendCancellableCoroutine { continuation ->
            if (!continuation.isCancelled) {
                try {
                    Log.d("flagsmith", "update traits to remote")
                    // The callback result is ignored, so the caller resumes whether or not the
                    // update succeeded, and the traits stay cached locally either way.
                    flagsmith.setTraits(*traits, identity = flagsmithAnonymousId) {
                        continuation.resume(Unit)
                    }
                } catch (e: Exception) {
                    continuation.resume(Unit)
                }
            }
        }
    }
}
