/*
 * Runs a reset-password or set-password screen. Actions from the view either update the state or
 * launch the save, and effects carry one-off events such as errors or closing back to the view.
 * Initialize must run first, because the save reads the email, the temporary password and the
 * migration and set-password flags from the state. SavePassword picks one of three use case
 * params, then turns the result into effects and completion flags, which onCleared reads to decide
 * which abandonment event to track.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.resetpassword

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.tracking.DebugEventTracker
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.ConfirmResetPasswordUseCase
import com.mobile.pomelo.v2.newAuth.tracker.AuthDebugTrackingEvent
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import java.util.concurrent.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class ResetPasswordViewModel(
    private val confirmResetPasswordUseCase: ConfirmResetPasswordUseCase,
    private val passwordPolicyViewStateMapper: PasswordPolicyViewStateMapper,
    private val debugEventTracker: DebugEventTracker,
) : BaseViewModel<ResetPasswordViewState, ResetPasswordViewAction, ResetPasswordViewEffect>(
    ResetPasswordViewState()
) {

    /**
     * Each action is handled inside with(action), so bare names such as value and email are
     * properties of the matched action.
     */
    override fun handleAction(action: ResetPasswordViewAction): Unit = with(action) {
        when (this) {

            is ResetPasswordViewAction.Initialize -> {
                setState {
                    copy(
                        argEmail = email,
                        argTemporaryPassword = temporaryPassword,
                        argIsMigration = isMigration,
                        argsIsSetPassword = isSetPassword,
                    )
                }
            }
            is ResetPasswordViewAction.SetNewPassword -> {
                // The policy view state is built from the value as typed, but only its first 26
                // characters are stored. For example, a 30-character entry keeps characters 1 to
                // 26.
                val viewStatePassword = passwordPolicyViewStateMapper.invoke(value)

                setState {
                    copy(
                        newPassword = value.take(26),
                        newPasswordFormattedText = viewStatePassword.error,
                        passwordViewState = viewStatePassword,
                    )
                }
            }
            is ResetPasswordViewAction.SetConfirmNewPassword -> {
                // The stored new password is compared with the confirmation cut to 26 characters.
                // With "abc" stored, "ab" gives the mismatch error and "" gives none. Editing the
                // new password later does not recompute this error.
                val newPassword = state.value.newPassword
                // Only report a mismatch once both fields have some input
                val isPasswordMismatched =
                    newPassword != value.take(26) && newPassword.isNotEmpty() && value.isNotEmpty()
                val confirmNewPasswordError = if (isPasswordMismatched) TextData.Res(R.string.PASSWORDS_NOT_MATCH) else null
                setState {
                    copy(
                        confirmNewPassword = value.take(26),
                        confirmPasswordFormattedText = confirmNewPasswordError
                    )
                }
            }
            is ResetPasswordViewAction.SavePassword -> {
                // The loading flag is set before the call, and the keyboard-hide effect is sent
                // before the call starts.
                viewModelScope.launch {
                    setState { copy(isLoading = true) }
                    setEffect(ResetPasswordViewEffect.HideKeyboard)

                    // This snapshot is taken after isLoading is set, and the Success branch reads
                    // its flags again.
                    val currentState = state.value

                    // The branches are checked in order, so the migration flag wins over the
                    // set-password flag. Only the fallback param is built without an email.
                    val result = when {
                        currentState.argIsMigration -> confirmResetPasswordUseCase.invoke(
                            ConfirmResetPasswordUseCase.Param.MigratingUser(
                                newPassword = newPassword,
                                temporaryPassword = currentState.argTemporaryPassword,
                                email = currentState.argEmail,
                            )
                        )
                        currentState.argsIsSetPassword -> confirmResetPasswordUseCase.invoke(
                            ConfirmResetPasswordUseCase.Param.SetPasswordUser(
                                newPassword = newPassword,
                                email = currentState.argEmail,
                                temporaryPassword = currentState.argTemporaryPassword,
                            )
                        )
                        else -> confirmResetPasswordUseCase.invoke(
                            ConfirmResetPasswordUseCase.Param.CognitoUser(
                                newPassword = newPassword,
                                temporaryPassword = currentState.argTemporaryPassword,
                            )
                        )
                    }

                    when (result) {
                        is PmlResult.Error -> {
                            val ex = result.error.ex
                            // A migrating user whose save fails with PmlException.Offline is sent
                            // to login with the stored email. Every other error shows the generic
                            // message.
                            val isMigrated = state.value.argIsMigration && ex is PmlException.Offline
                            if (isMigrated) {
                                setEffect(ResetPasswordViewEffect.ShowLogin(email = state.value.argEmail))
                            } else {
                                setEffect(ResetPasswordViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG)))
                            }

                            // Loading is cleared only on the error path. The Success branch below
                            // leaves it unchanged.
                            setState { copy(isLoading = false) }
                        }
                        is PmlResult.Success -> {
                            // Exactly one completion flag becomes true, chosen by
                            // argsIsSetPassword. onCleared checks that same flag to decide which
                            // abandonment event to skip.
                            setState {
                                copy(
                                    isResetPasswordComplete = !currentState.argsIsSetPassword,
                                    isSetPassowordComplete = currentState.argsIsSetPassword,
                                )
                            }
                            setEffect(ResetPasswordViewEffect.ShowResetPasswordComplete)
                        }
                    }
                }
            }
            // The keyboard-hide effect is sent before the close effect, so the view gets them in
            // that order.
            ResetPasswordViewAction.Close -> {
                setEffect(ResetPasswordViewEffect.HideKeyboard)
                setEffect(ResetPasswordViewEffect.Close)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This asks any running save coroutine to cancel before the final state is read for
        // tracking below.
        viewModelScope.cancel(CancellationException("force cancellation of running coroutines"))
        // Only the abandoned event of the flow chosen by argsIsSetPassword is tracked, when its
        // completion flag is still false.
        with(state.value) {
            if (!argsIsSetPassword && !isResetPasswordComplete) {
                debugEventTracker.trackInfo(AuthDebugTrackingEvent.PasswordResetAbandoned)
            }
            if (argsIsSetPassword && !isSetPassowordComplete) {
                debugEventTracker.trackInfo(AuthDebugTrackingEvent.SetPasswordAbandoned)
            }
        }
    }
}
