package com.mobile.pomelo.kmm.data.usecase

import com.google.gson.Gson
import com.mobile.pomelo.kmm.data.model.EventWhitelist
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository

/**
 * Whether an analytics event may be sent: the flag's "whitelist" names the events allowed. A flag
 * with no list (its default "{}") or one that cannot be read lets every event through.
 */
class IsEventWhitelistedUseCase(
    private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository,
    private val gson: Gson,
) {
    operator fun invoke(eventName: String): Boolean {
        val names = runCatching {
            gson.fromJson(flagsmithRemoteConfigRepository.getString(RemoteConfig.EVENTS_WHITE_LIST), EventWhitelist::class.java)
                ?.whitelistEventName
        }.getOrNull()
        return names == null || eventName in names
    }
}
