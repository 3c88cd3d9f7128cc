/*
 * Wraps a loyalty lookup in a cold flow that emits exactly one value each time it is collected:
 * the customer's loyalty data or null.
 */
package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.model.LoyalInfoCustomerResponseBodyEntity
import com.mobile.pomelo.kmm.data.model.LoyaltyType
import com.mobile.pomelo.kmm.data.model.RemoteConfig
import com.mobile.pomelo.kmm.data.remote.RemoteConfigRemoteDataSource
import com.mobile.pomelo.kmm.data.repository.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetLoyaltyDataUseCase(
    private val userRepository: UserRepository,
    private val pomeloFlagsmith: RemoteConfigRemoteDataSource
) {
    suspend operator fun invoke(): Flow<LoyalInfoCustomerResponseBodyEntity?> = flow {
        // Either the remote flag being on or the user already being signed up is enough to fetch.
        // A failed fetch still emits null, because getOrNull drops the error.
        if(pomeloFlagsmith.getBoolean(RemoteConfig.LOYALTY_ENABLED) || userRepository.getLoyaltyType() == LoyaltyType.ALREADY_SIGNUP) {
            emit(userRepository.getCustomerLoyalty().getOrNull())
        }else{
            emit(null)
        }
    }
}
