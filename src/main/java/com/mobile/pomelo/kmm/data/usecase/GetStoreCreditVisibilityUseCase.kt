package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.repository.FlagsmithRemoteConfigRepository

/** Whether the shop offers store credit: the remote config's switch. */
class GetStoreCreditVisibilityUseCase(private val flagsmithRemoteConfigRepository: FlagsmithRemoteConfigRepository) {
    operator fun invoke(): Boolean = flagsmithRemoteConfigRepository.getBoolean(RemoteConfig.POMELO_CREDIT_VISIBILITY)
}
