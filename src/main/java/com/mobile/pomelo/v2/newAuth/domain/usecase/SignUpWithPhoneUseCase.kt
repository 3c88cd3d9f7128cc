package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.SignUpError
import com.mobile.pomelo.v2.newAuth.model.toAuthPmlException

/**
 * Creates the account of the phone sign-up form and sends the one-time code to the phone, so the
 * OTP screen can sign the new user in.
 */
class SignUpWithPhoneUseCase(
    private val authRepository: AuthRepository,
    private val requestOtpPhoneSignInUseCase: RequestOtpPhoneSignInUseCase,
) {
    suspend operator fun invoke(phone: String, email: String, firstName: String, lastName: String): PmlResult<Unit, SignUpError> {
        val signUp = authRepository.signUpWithPhone(email, phone, firstName, lastName)
        if (signUp is PmlResult.Error) return signUp
        return when (val otp = requestOtpPhoneSignInUseCase(phone)) {
            is PmlResult.Error -> PmlResult.Error(otp.error.toAuthPmlException())
            is PmlResult.Success -> PmlResult.Success(Unit)
        }
    }
}
