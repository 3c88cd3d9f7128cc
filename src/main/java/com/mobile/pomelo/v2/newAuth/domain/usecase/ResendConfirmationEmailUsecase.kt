/*
 * Resends the verification email for a user alias by delegating to the auth repository and
 * returning its result directly.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException

@StabilityInferred(parameters = 0)
class ResendConfirmationEmailUsecase(
    private val authRepository: AuthRepository,
) {
    suspend operator fun invoke(userAlias: String): PmlResult<Unit, AuthPmlException> =
        authRepository.sendEmailVerification(userAlias)
}
