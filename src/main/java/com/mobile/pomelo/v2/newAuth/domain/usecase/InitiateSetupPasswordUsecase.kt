/*
 * Starts the set-password flow for an email by delegating straight to the auth repository,
 * returning its result or email validation error unchanged.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.mobile.pomelo.Lang
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.SetPasswordResponse
import com.mobile.pomelo.v2.newAuth.model.ValidateEmailError

@StabilityInferred(parameters = 0)
class InitiateSetupPasswordUsecase(
    private val authRepository: AuthRepository
) {
    suspend operator fun invoke(
        email: String,
    ): PmlResult<SetPasswordResponse, ValidateEmailError> {
        // The language is always English here, whatever the caller's locale.
        return authRepository.initiateSetPassword(email, Lang.EN.name)
    }
}
