/*
 * Drives the phone sign-in code screen. It stores the phone number in E.164 form along with the
 * migration and signup flags, keeps the typed code to at most six digits, and runs a 60-second
 * resend countdown. It also turns the verify and resend results into state changes or one-shot
 * effects. All input arrives through handleAction, and Initialize must come first because Submit
 * and ResendOtp read phone and flags from state. Use-case errors are matched by type to choose an
 * inline pin error, a navigation effect or a generic message.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.otp

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.extension.formatToE164PhoneNumber
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R as APPR
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.RequestOtpPhoneSignInUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.VerifyOtpPhoneSignInUseCase
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.ExpiredOTP
import com.mobile.pomelo.v2.newAuth.model.InvalidOTP
import com.mobile.pomelo.v2.newAuth.model.ResendOtpError
import com.mobile.pomelo.v2.newAuth.model.VerifyOtpPhoneError

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AuthOtpViewModel(
    private val verifyOtpPhoneSignInUseCase: VerifyOtpPhoneSignInUseCase,
    private val requestOtpPhoneSignInUseCase: RequestOtpPhoneSignInUseCase
) : BaseViewModel<AuthOtpViewState, AuthOtpViewAction, AuthOtpViewEffect>(AuthOtpViewState()) {

    companion object {
        /**
         * Upper bound applied to the code in SetPin; longer input is cut to this many digits.
         */
        const val NUM_DIGITS_PIN = 6
    }

    /**
     * Holds the running countdown so a restart can cancel it; stays null until Initialize first
     * starts one.
     */
    private var countDownJob: Job? = null
    private fun startCountDown() {
        // Cancelling before relaunching keeps two loops from decrementing the same counter, which
        // would make it drop two per second.
        countDownJob?.cancel()
        setState {
            copy(
                remainingOtpCountDownSeconds = 60
            )
        }
        countDownJob = viewModelScope.launch {
            // The counter is read from state on every pass. From 60, the first decrement to 59
            // happens at once, and each later one follows a one-second delay. The loop exits once
            // 0 is set, after 60 decrements.
            while (state.value.remainingOtpCountDownSeconds > 0) {
                setState {
                    copy(
                        remainingOtpCountDownSeconds = remainingOtpCountDownSeconds - 1
                    )
                }
                delay(1000)
            }
        }
    }

    override fun handleAction(action: AuthOtpViewAction) {
        when (action) {
            is AuthOtpViewAction.Initialize -> {
                setState {
                    copy(
                        phone = action.phone.formatToE164PhoneNumber(),
                        isMigration = action.isMigration,
                        isSignup = action.isSignup
                    )
                }
                startCountDown()
            }

            AuthOtpViewAction.ClickBack -> {
                setEffect(AuthOtpViewEffect.NavigateBack)
            }

            is AuthOtpViewAction.SetPin -> {
                setState {
                    copy(
                        pin = action.value.filter { it.isDigit() }.take(NUM_DIGITS_PIN),
                        pinError = null
                    )
                }
            }

            AuthOtpViewAction.Submit -> {
                // submitInProgress is set before the call and reset only in the error path. On
                // success it stays true while OpenLanding is emitted.
                viewModelScope.launch {
                    setState {
                        copy(
                            submitInProgress = true
                        )
                    }
                    // Phone, code and flags are read from state when the call runs, so they
                    // reflect the last Initialize and SetPin.
                    when (val result =
                        verifyOtpPhoneSignInUseCase(
                            phone = state.value.phone,
                            code = state.value.pin,
                            isMigration = state.value.isMigration,
                            isNewSignUp = state.value.isSignup
                        )) {
                        is PmlResult.Error -> {
                            when (val error = result.error) {
                                is ExpiredOTP -> {
                                    // An expired or invalid code empties the pin so the user
                                    // enters a fresh one, with the matching message shown as
                                    // pinError.
                                    setState {
                                        copy(
                                            pin = "",
                                            pinError = TextData.Res(APPR.string.OTP_EXPIRED)
                                        )
                                    }
                                }

                                is InvalidOTP -> {
                                    setState {
                                        copy(
                                            pin = "",
                                            pinError = TextData.Res(APPR.string.OTP_INVALID)
                                        )
                                    }
                                }

                                is AccountLocked -> {
                                    // A locked account navigates away, passing the unblock time
                                    // from the error. The code and pinError are left untouched.
                                    setEffect(
                                        AuthOtpViewEffect.OpenAccountLocked(
                                            phone = state.value.phone,
                                            unblockTime = error.unblockTime
                                        )
                                    )
                                }

                                is AuthPmlException -> when {
                                    // During a migration with the Offline exception, the code
                                    // screen is reopened with the same phone and flags instead of
                                    // showing an error. Any other AuthPmlException falls to the
                                    // generic SOMETHING_WRONG message.
                                    state.value.isMigration && error.ex is PmlException.Offline -> {
                                        setEffect(
                                            AuthOtpViewEffect.OpenOtp(
                                                phone = state.value.phone,
                                                isMigration = state.value.isMigration,
                                                signup = state.value.isSignup
                                            )
                                        )
                                    }

                                    else -> {
                                        setEffect(
                                            AuthOtpViewEffect.ShowError(
                                                error = TextData.Res(APPR.string.SOMETHING_WRONG)
                                            )
                                        )
                                    }
                                }
                            }

                            // This runs after every error branch, including the lock and reopen
                            // effects, so submitting becomes possible again.
                            setState {
                                copy(
                                    submitInProgress = false
                                )
                            }
                        }

                        is PmlResult.Success -> {
                            setEffect(AuthOtpViewEffect.OpenLanding)
                        }
                    }
                }
            }

            AuthOtpViewAction.ResendOtp -> {
                viewModelScope.launch {
                    setState {
                        copy(
                            isLoading = true
                        )
                    }
                    // Resending passes only phone and isMigration; the signup flag is not sent to
                    // the request.
                    when (val result = requestOtpPhoneSignInUseCase(state.value.phone, state.value.isMigration)) {
                        is PmlResult.Error -> {
                            // Loading is cleared before the effect is chosen, so the screen is no
                            // longer busy when the lock or error appears.
                            setState {
                                copy(
                                    isLoading = false,
                                )
                            }
                            when (val error = result.error) {
                                is AccountLocked -> {
                                    setEffect(
                                        AuthOtpViewEffect.OpenAccountLocked(
                                            phone = state.value.phone,
                                            unblockTime = error.unblockTime
                                        )
                                    )
                                }

                                else -> {
                                    // Any resend error other than a locked account gets the same
                                    // generic message, with no inline pin error.
                                    setEffect(
                                        AuthOtpViewEffect.ShowError(
                                            error = TextData.Res(APPR.string.SOMETHING_WRONG)
                                        )
                                    )
                                }
                            }
                        }

                        is PmlResult.Success -> {
                            setState {
                                copy(
                                    isLoading = false,
                                )
                            }
                            // The countdown restarts at 60 only after a successful resend; a
                            // failed resend leaves the current count running.
                            startCountDown()
                        }
                    }
                }
            }

        }
    }
}
