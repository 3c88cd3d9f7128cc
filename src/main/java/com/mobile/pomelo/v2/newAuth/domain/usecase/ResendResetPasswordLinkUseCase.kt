package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.ResendResetPasswordLinkUseCaseError
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent

/**
 * Sends the reset-password link to an email (the forgot-password request); [isResend] tells a
 * resend from the link-sent screen from the first request, for tracking.
 */
class ResendResetPasswordLinkUseCase(
    private val authRepository: AuthRepository,
    private val debugEventTracker: DebugEventTracker,
) {
    suspend operator fun invoke(email: String, isResend: Boolean = false): PmlResult<Unit, ResendResetPasswordLinkUseCaseError> {
        val event = if (isResend) AuthDebugTrackingEvent.PasswordResetOnLinkResent else AuthDebugTrackingEvent.ForgotPasswordStarted
        return authRepository.forgotPassword(email).also { result ->
            when (result) {
                is PmlResult.Success -> debugEventTracker.trackInfo(event)
                is PmlResult.Error -> debugEventTracker.trackError(event, result.error.cause)
            }
        }
    }
}
