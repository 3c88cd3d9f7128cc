/*
 * Requests a sign-in OTP for a phone number and reports locked-account errors to the debug
 * tracker. The result itself is returned as-is, so tracking has no effect on success or failure.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.errorOrNull
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.ResendOtpError
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent

@StabilityInferred(parameters = 0)
class RequestOtpPhoneSignInUseCase(
    private val authRepository: AuthRepository,
    private val debugEventTracker: DebugEventTracker,
) {
    suspend operator fun invoke(
        phone: String,
        isMigration: Boolean = false,
        authFlowType: AuthFlowType = AuthFlowType.CUSTOM_AUTH,
    ): PmlResult<Unit, ResendOtpError> {
        // Migration resends through a separate endpoint, and authFlowType is ignored on that path.
        val result = if (!isMigration) authRepository.requestOtpPhone(phone, authFlowType)
            else authRepository.migrationResendOtp(phone)

        (result.errorOrNull() as? AccountLocked)?.let {
            // Amplify-side locks and locks after repeated OTP attempts are logged as different
            // events, chosen by isAmplifyError.
            debugEventTracker.trackError(
                event = if (it.isAmplifyError) {
                    AuthDebugTrackingEvent.AmplifyUserLockedByPhone
                } else {
                    AuthDebugTrackingEvent.AccountLockedOn5OTPAttempts
                },
                throwable = it.cause,
            )
        }
        return result
    }
}
