/*
 * Signs the user in with a social provider inside the action's coroutine scope, then fetches
 * post-sign-in data and, unless turned off, validates the stored email address. The caller's
 * callbacks report each outcome. A success opens the landing screen with the names of the returned
 * login methods and tracks a login info event. Every failure goes to one catch block. There it is
 * either offered as a retry popup, when isRetryableError accepts it and the action allows retries,
 * or tracked and shown as a generic error message.
 */
package com.mobile.pomelo.v2.newAuth.domain.usecase

import androidx.annotation.VisibleForTesting
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.AuthClientException
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.AuthInvalidGrantException
import com.amazonaws.mobileconnectors.cognitoauth.exceptions.AuthServiceException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.base.result.getOrThrow
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.toAuthPmlException
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class SubmitSocialSignInReducer(
    private val fetchDataAfterSignInUseCase: FetchDataAfterSignInUseCase,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val sharedPrefRepo: PomeloSharedPrefRepo,
    private val debugEventTracker: DebugEventTracker,
) {
    operator fun invoke(
        action: SubmitSocialSignInAction,
        setLoading: (Boolean) -> Unit,
        onOpenLanding: (availableLoginMethods: List<String>) -> Unit,
        onShowError: (TextData) -> Unit,
        onShowRetryPopup: () -> Unit,
        shouldCallValidateUser: Boolean = true
    ) {
        action.scope.launch {
            try {
                // A sign-in that reports false is turned into a throwable so it takes the catch
                // path. Its message does not match isRetryableError, so it always ends as the
                // generic error.
                action.socialSignIn().also { isSignInComplete ->
                    if (!isSignInComplete) {
                        throw Throwable("isSignInComplete = $isSignInComplete")
                    }
                }
                // The loader is switched on only after the provider sign-in finishes, so it covers
                // the data fetch and the email check.
                setLoading(true)
                val result = fetchDataAfterSignInUseCase(
                    isConsentGiven = false,
                    isNewSignUp = false
                )
                // The fetch error and the email-check error are brought into one result type so
                // that the steps below handle both the same way.
                val pmlResult: PmlResult<UserValidationResponse, AuthPmlException> = when (result) {
                    is PmlResult.Error -> PmlResult.Error(result.error)
                    is PmlResult.Success -> {
                        if (shouldCallValidateUser) {
                            when (val userValidation = checkEmailUseCase(sharedPrefRepo.emailAddress)) {
                                is PmlResult.Error -> PmlResult.Error(userValidation.error.toAuthPmlException())
                                is PmlResult.Success -> PmlResult.Success(userValidation.value)
                            }
                        } else {
                            // With validation skipped, a default UserValidationResponse stands in,
                            // so the landing callback still runs.
                            PmlResult.Success(UserValidationResponse())
                        }
                    }
                }
                // On success the landing callback runs before getOrThrow. On an error getOrNull
                // yields null, the callback is skipped, and the next line throws the error into
                // the catch block.
                pmlResult.getOrNull()?.let { response ->
                    onOpenLanding(response.loginMethods?.map { it.name }.orEmpty())
                }
                pmlResult.getOrThrow()
                debugEventTracker.trackInfo(AuthDebugTrackingEvent.UserLogin(action.authProvider.toTrackingAuthMethod()))
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so a cancelled scope is not tracked or shown as a
                // sign-in error.
                if (throwable is CancellationException) throw throwable
                if (isRetryableError(throwable) && action.canRetry) {
                    onShowRetryPopup()
                    return@launch
                } else {
                    debugEventTracker.trackError(
                        AuthDebugTrackingEvent.UserLogin(action.authProvider.toTrackingAuthMethod()),
                        throwable,
                    )
                    onShowError(TextData.Res(R.string.SOMETHING_WRONG))
                }
            }
            setLoading(false)
        }
    }

    /**
     * For example, the message "Sign-in with web UI failed" with an AuthClientException cause
     * whose isRetryable is true returns true. The same message with any other cause type returns
     * false, and so does any other message.
     */
    @VisibleForTesting
    fun isRetryableError(throwable: Throwable): Boolean {
        // A failed web UI sign-in can be retried when Cognito reports one of these causes.
        return throwable.message == "Sign-in with web UI failed" && ((throwable.cause as? AuthServiceException)?.message == "invalid_request" || (throwable.cause as? AuthInvalidGrantException)?.message == "invalid_grant" || (throwable.cause as? AuthClientException)?.isRetryable == true)
    }
}
