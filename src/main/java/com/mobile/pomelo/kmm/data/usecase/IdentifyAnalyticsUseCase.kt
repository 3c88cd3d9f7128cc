package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase

/**
 * After a sign-in: the customer record is read (which stores the profile), the analytics
 * identify the customer, and the flag service gets their identity and fresh flags.
 */
class IdentifyAnalyticsUseCase(
    private val analytics: PmlAnalytics,
    private val userRepository: UserRepository,
    private val identifyUserUseCase: IdentifyUserUseCase,
) {
    suspend operator fun invoke(): PmlResult<Unit, CommonError> {
        val customer = userRepository.getCustomer()
        if (customer is PmlResult.Error) return PmlResult.Error(customer.error)
        analytics.identify()
        return try {
            identifyUserUseCase.identifyAndFetchFeatureFlags()
            PmlResult.Success(Unit)
        } catch (e: Throwable) {
            PmlResult.Error(CommonError(PmlException.mapper(e)))
        }
    }
}
