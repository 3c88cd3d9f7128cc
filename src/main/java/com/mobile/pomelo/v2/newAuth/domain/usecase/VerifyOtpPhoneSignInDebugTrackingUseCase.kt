/*
 * Records debug events for the result of a phone OTP sign-in. isNewSignUp chooses between a signup
 * event and a login event, each tagged with the PHONE method. Successes are tracked as info, and
 * errors are tracked with the error's cause. A locked account adds a second error event.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.VerifyOtpPhoneError
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent.AuthMethod

class VerifyOtpPhoneSignInDebugTrackingUseCase(private val debugEventTracker: DebugEventTracker) {
    operator fun invoke(isNewSignUp: Boolean, result: PmlResult<Unit, VerifyOtpPhoneError>) {
        when (result) {
            is PmlResult.Error -> {
                val error = result.error
                if (isNewSignUp) {
                    debugEventTracker.trackError(AuthDebugTrackingEvent.NativeUserCognitoSignup(AuthMethod.PHONE), error.cause)
                } else {
                    debugEventTracker.trackError(AuthDebugTrackingEvent.UserLogin(AuthMethod.PHONE), error.cause)
                }
                // A locked account produces two error events. For example, a failed login with
                // AccountLocked and isAmplifyError false tracks UserLogin first and then
                // AccountLockedOn5OTPAttempts.
                if (error is AccountLocked) {
                    if (error.isAmplifyError) {
                        debugEventTracker.trackError(AuthDebugTrackingEvent.AmplifyUserLockedByPhone, error.cause)
                    } else {
                        debugEventTracker.trackError(AuthDebugTrackingEvent.AccountLockedOn5OTPAttempts, error.cause)
                    }
                }
            }
            is PmlResult.Success -> {
                if (isNewSignUp) {
                    debugEventTracker.trackInfo(AuthDebugTrackingEvent.NativeUserCognitoSignup(AuthMethod.PHONE))
                } else {
                    debugEventTracker.trackInfo(AuthDebugTrackingEvent.UserLogin(AuthMethod.PHONE))
                }
            }
        }
    }
}
