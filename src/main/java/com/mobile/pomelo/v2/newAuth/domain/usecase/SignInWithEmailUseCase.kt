/*
 * Signs a user in with email and password, then fetches post-sign-in data, then checks the email.
 * Each step runs only if the previous one succeeded, and the first error is passed through
 * unchanged as the final result. On success, the caller gets the UserValidationResponse from the
 * email check. Debug tracking runs afterwards as a side effect and does not change the result.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.newAuth.data.repository.AuthRepository
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.SignInWithEmailError
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent

class SignInWithEmailUseCase(
    private val authRepository: AuthRepository,
    private val fetchDataAfterSignInUseCase: FetchDataAfterSignInUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val debugEventTracker: DebugEventTracker,
) {
    /**
     * A single event instance is shared by the failure and success tracking calls, so both report
     * under the same email login method.
     */
    private val userLogin = AuthDebugTrackingEvent.UserLogin(AuthDebugTrackingEvent.AuthMethod.EMAIL)
    suspend fun invoke(
        email: String,
        password: String,
        isSignup: Boolean,
        isConsentGiven: Boolean,
        authFlowType: AuthFlowType = AuthFlowType.CUSTOM_AUTH,
    ): PmlResult<UserValidationResponse, SignInWithEmailError> {
        val signInResult = authRepository.signInWithEmail(email, password, authFlowType)
        // Re-wrapping each Error is needed to change the result's type parameters. The fetched
        // Unit value only marks success and is discarded by the next step.
        val fetchResult: PmlResult<Unit, SignInWithEmailError> = when (signInResult) {
            is PmlResult.Error -> PmlResult.Error(signInResult.error)
            is PmlResult.Success -> when (val fetched = fetchDataAfterSignInUseCase.invoke(isSignup, isConsentGiven)) {
                is PmlResult.Error -> PmlResult.Error(fetched.error)
                is PmlResult.Success -> PmlResult.Success(fetched.value)
            }
        }
        // The fetch and email check run only after a successful sign-in. A sign-in error skips
        // both and reaches tracking as-is.
        val emailCheckResult: PmlResult<UserValidationResponse, SignInWithEmailError> = when (fetchResult) {
            is PmlResult.Error -> PmlResult.Error(fetchResult.error)
            is PmlResult.Success -> when (val checked = checkEmailUseCase(email)) {
                is PmlResult.Error -> PmlResult.Error(checked.error as SignInWithEmailError)
                is PmlResult.Success -> PmlResult.Success(checked.value)
            }
        }
        // The also block returns the same result it receives, so tracking cannot alter what the
        // caller sees.
        return emailCheckResult
            .also { result ->
                when (result) {
                    is PmlResult.Error -> {
                        // Only sign in is tracked here.
                        if (!isSignup)
                            debugEventTracker.trackError(userLogin, result.error.cause)

                        // This check does not depend on isSignup, so a locked account during
                        // signup is still reported. During sign-in, it is reported a second time
                        // alongside the login error.
                        if (result.error is AccountLocked) {
                            debugEventTracker.trackError(
                                AuthDebugTrackingEvent.AmplifyUserLockedByEmail,
                                result.error.cause
                            )
                        }
                    }

                    is PmlResult.Success -> {
                        // Successful logins are recorded only for sign-in, matching the failure
                        // case above.
                        if (!isSignup)
                            debugEventTracker.trackInfo(userLogin)
                    }
                }
            }
    }
}
