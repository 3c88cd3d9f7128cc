package com.mobile.pomelo.domain.usecases.apinext

import com.google.gson.Gson
import com.mobile.pomelo.domain.model.common.ApiNextEndpoints
import com.mobile.pomelo.kmm.data.repository.RemoteConfigRepository

/**
 * True when the remote config's list of enabled API-next endpoints names [alias]; false when
 * the list is missing or unreadable.
 */
class ShouldUseApiNextEndpointUsecase(private val remoteConfigRepository: RemoteConfigRepository) {
    operator fun invoke(alias: String): Boolean = try {
        Gson().fromJson(remoteConfigRepository.apiNextEndpointsJSON, ApiNextEndpoints::class.java)
            ?.endpoints?.enabled.orEmpty().any { it.alias == alias }
    } catch (e: Exception) {
        false
    }
}
