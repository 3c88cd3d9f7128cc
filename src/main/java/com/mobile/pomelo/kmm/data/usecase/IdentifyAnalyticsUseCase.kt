package com.mobile.pomelo.kmm.data.usecase

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.repository.UserRepository
import com.mobile.pomelo.kmm.data.usecase.featureflag.IdentifyUserUseCase

/**
 * After a sign-in: identifies the now signed-in user to the flag service, which fetches the user's
 * flags, and to the analytics; a failure comes back as a CommonError.
 */
class IdentifyAnalyticsUseCase(
    private val analytics: PmlAnalytics,
    private val userRepository: UserRepository,
    private val identifyUserUseCase: IdentifyUserUseCase,
) {
    suspend operator fun invoke(): PmlResult<Unit, CommonError> = try {
        identifyUserUseCase.identifyAndFetchFeatureFlags()
        PmlResult.Success(Unit)
    } catch (e: Throwable) {
        PmlResult.Error(CommonError(PmlException.mapper(e)))
    }
}
