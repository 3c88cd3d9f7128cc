/*
 * Handles the Next tap on the phone-check screen by hiding the keyboard, then running the phone
 * check in the caller's coroutine scope and turning the result into a screen effect or an inline
 * error. State changes are passed to setState as transforms of the current PhoneCheckViewState, so
 * the caller keeps the state, and isLoading stays true while the check runs.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers

import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckPhoneNextStep
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckPhoneUseCase
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.UserNotFound
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PhoneCheckClickNextReducer(
    private val checkPhoneUseCase: CheckPhoneUseCase
) {

    operator fun invoke(
        coroutineScope: CoroutineScope,
        formattedPhone: String,
        setState: ((PhoneCheckViewState) -> PhoneCheckViewState) -> Unit,
        setEffect: (PhoneCheckViewEffect) -> Unit
    ) {
        // Sent before the coroutine is launched, so the keyboard closes at once and does not wait
        // for the check to start.
        setEffect(PhoneCheckViewEffect.HideKeyboard)
        coroutineScope.launch {
            setState { it.copy(isLoading = true) }
            when (val result = checkPhoneUseCase(formattedPhone)) {
                is PmlResult.Error -> {
                    // Kotlin takes the first matching branch, so AccountLocked and UserNotFound
                    // win over AuthPmlException if a type matches more than one; any other error
                    // gives no feedback beyond clearing loading.
                    when (val error = result.error) {
                        is AccountLocked -> {
                            setEffect(PhoneCheckViewEffect.OpenUserLockedScreen(formattedPhone, error.unblockTime))
                        }

                        is UserNotFound -> {
                            // Kept in state rather than sent as an effect, so the message stays
                            // visible until the state changes.
                            setState { it.copy(error = TextData.Res(R.string.pickup_details_phone_number_error_message)) }
                        }

                        is AuthPmlException -> {
                            setEffect(PhoneCheckViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG)))
                        }

                        else -> Unit
                    }
                }
                is PmlResult.Success -> when (val value = result.value) {
                    is CheckPhoneNextStep.VerifyOtp -> {
                        setEffect(PhoneCheckViewEffect.OpenOtp(formattedPhone, value.isMigration))
                    }

                    CheckPhoneNextStep.SignUp -> {
                        setEffect(PhoneCheckViewEffect.OpenSignUp(formattedPhone))
                    }
                }
            }
            // Runs after either result branch, so loading is cleared on success and on error.
            setState { it.copy(isLoading = false) }
        }
    }
}
