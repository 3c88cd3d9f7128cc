package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.ActionType
import com.mobile.pomelo.v2.newAuth.model.CheckPhoneUseCaseError
import com.mobile.pomelo.v2.newAuth.model.toAuthPmlException

/** Where the phone check leads: the OTP screen (after the code was sent) or the phone sign-up form. */
sealed class CheckPhoneNextStep {
    data class VerifyOtp(val isMigration: Boolean) : CheckPhoneNextStep()
    object SignUp : CheckPhoneNextStep()
}

/**
 * Validates a phone number with the backend. An unknown number goes to sign-up; a known one gets
 * its one-time code sent (through the migration call for an abandoned migration) and goes to the
 * OTP screen.
 */
class CheckPhoneUseCase(
    private val authRepository: AuthRepository,
    private val requestOtpPhoneSignInUseCase: RequestOtpPhoneSignInUseCase,
) {
    suspend operator fun invoke(phone: String): PmlResult<CheckPhoneNextStep, CheckPhoneUseCaseError> {
        val validation = when (val result = authRepository.validatePhone(phone)) {
            is PmlResult.Error -> return PmlResult.Error(result.error)
            is PmlResult.Success -> result.value
        }
        if (validation.action == ActionType.SIGN_UP) return PmlResult.Success(CheckPhoneNextStep.SignUp)
        val isMigration = validation.action == ActionType.MIGRATION_ABANDONED
        val flow = validation.authenticationFlowType ?: AuthFlowType.CUSTOM_AUTH
        return when (val otp = requestOtpPhoneSignInUseCase(phone, isMigration, flow)) {
            is PmlResult.Error -> PmlResult.Error(otp.error as? CheckPhoneUseCaseError ?: otp.error.toAuthPmlException())
            is PmlResult.Success -> PmlResult.Success(CheckPhoneNextStep.VerifyOtp(isMigration))
        }
    }
}
