package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.ActionType
import com.mobile.pomelo.v2.newAuth.model.ValidateEmailError

/**
 * Validates an email with the backend. A "set password" answer starts the set-password mail, a
 * "verify email" answer resends the confirmation mail to the returned user; the validation is
 * returned either way, so the caller routes on its action.
 */
class CheckEmailUseCase(
    private val authRepository: AuthRepository,
    private val debugEventTracker: DebugEventTracker,
    private val initiateSetupPasswordUsecase: InitiateSetupPasswordUsecase,
    private val resendConfirmationEmailUsecase: ResendConfirmationEmailUsecase,
) {
    suspend operator fun invoke(email: String): PmlResult<UserValidationResponse, ValidateEmailError> {
        val result = authRepository.validateEmail(email)
        if (result is PmlResult.Success) when (result.value.action) {
            ActionType.SET_PASSWORD -> initiateSetupPasswordUsecase(email)
            ActionType.VERIFY_EMAIL -> resendConfirmationEmailUsecase(result.value.userName ?: email)
            else -> Unit
        }
        return result
    }
}
