package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.VerifyEmailError

/** Confirms a new account's email with the user alias and code of the verification link. */
class ConfirmEmailUseCase(
    private val authRepo: AuthRepository,
) {
    suspend operator fun invoke(userAlias: String, code: String): PmlResult<Unit, VerifyEmailError> =
        authRepo.confirmEmailVerification(userAlias, code)
}
