/*
 * Verifies a phone OTP code through the repository, then on success fetches the data needed after
 * sign-in. Each branch passes its result to the tracking use case once before returning it, so one
 * call tracks exactly one outcome.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.VerifyOtpPhoneError

class VerifyOtpPhoneSignInUseCase(
    private val authRepository: AuthRepository,
    private val fetchDataAfterSignInUseCase: FetchDataAfterSignInUseCase,
    private val verifyOtpPhoneSignInDebugTrackingUseCase: VerifyOtpPhoneSignInDebugTrackingUseCase
) {
    suspend operator fun invoke(
        phone: String,
        code: String,
        isMigration: Boolean,
        isNewSignUp: Boolean
    ): PmlResult<Unit, VerifyOtpPhoneError> {
        return when (val verifyPhoneResult = authRepository.verifyOtpPhone(phone, code, isMigration)) {
            is PmlResult.Error -> {
                // The repository error is wrapped with explicit type arguments so that it matches
                // the declared return type. The fetch step is never reached on this branch.
                val result = PmlResult.Error<Unit, VerifyOtpPhoneError>(verifyPhoneResult.error)
                verifyOtpPhoneSignInDebugTrackingUseCase(isNewSignUp, result)
                result
            }

            is PmlResult.Success -> {
                // A fetch failure after a successful OTP check still returns an error. Success and
                // error are rebuilt into the Unit result type that callers receive.
                val result: PmlResult<Unit, VerifyOtpPhoneError> = when (val response = fetchDataAfterSignInUseCase(isNewSignUp, false)) {
                    is PmlResult.Error -> PmlResult.Error(response.error)
                    is PmlResult.Success -> PmlResult.Success(response.value)
                }
                verifyOtpPhoneSignInDebugTrackingUseCase(isNewSignUp, result)
                result
            }
        }
    }
}
