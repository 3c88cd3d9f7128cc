package com.mobile.pomelo.kmm.data.usecase

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository

/**
 * Whether an analytics event may be sent. With the remote config's redundant-event check on, only
 * events named in the whitelist config (an object whose values list event names) go out; an empty
 * or unreadable whitelist lets every event through.
 */
class IsEventWhitelistedUseCase(
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val gson: Gson,
) {
    operator fun invoke(eventName: String): Boolean {
        if (!flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.EVENT_TRACKING_REDUNDANT_CHECK)) return true
        val whitelist = runCatching {
            gson.fromJson(flagsmithRemoteConfigRepository.getString(RemoteConfig.EVENTS_WHITE_LIST), JsonObject::class.java)
                ?.entrySet().orEmpty()
                .flatMap { (_, names) -> if (names.isJsonArray) names.asJsonArray.map { it.asString } else listOf(names.asString) }
        }.getOrDefault(emptyList())
        return whitelist.isEmpty() || eventName in whitelist
    }
}
