/*
 * Declares the link-sent screen's state, actions and effects next to its view model. Initialize
 * copies the navigation flags into state. Each SendResetLink launches a coroutine that picks one
 * resend call from those flags, reports success or failure as an effect, and then clears the
 * loading flag. Verification takes priority over set-password, which takes priority over a plain
 * reset, so the order of the when branches decides which mail is sent.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.newAuth.domain.usecase.InitiateSetupPasswordUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendConfirmationEmailUsecase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import com.mobile.pomelo.v2.newAuth.model.ResetPasswordExceeded
import kotlinx.coroutines.launch

/** The link-sent screen: which link was sent (reset, set password, email verification) and the resend progress. */
data class ResetPasswordLinkViewState(
    val email: String = "",
    val isExpired: Boolean = false,
    val isSetPassword: Boolean = false,
    val isVerify: Boolean = false,
    val isLoading: Boolean = false,
    val snackbarMessage: String? = null,
)

/**
 * Actions from the link screen; Initialize also implements InitializeViewAction.
 */
sealed class ResetPasswordViewLinkAction {
    data class Initialize(
        val email: String,
        val isExpired: Boolean,
        val isSetPassword: Boolean,
        val isEmailVerified: Boolean,
        val isAbandonedVerify: Boolean,
    ) : ResetPasswordViewLinkAction(), InitializeViewAction

    /**
     * Carries the email and the user alias; the alias is used only for the verification mail.
     */
    data class SendResetLink(val email: String, val userAlias: String) : ResetPasswordViewLinkAction()
}

/**
 * One-shot results; ShowError carries either a text or a string resource.
 */
sealed class ResetPasswordLinkViewEffect {
    data class ShowError(val error: String? = null, @StringRes val errorRes: Int? = null) : ResetPasswordLinkViewEffect()
    object ShowResendSuccessful : ResetPasswordLinkViewEffect()
    data class OpenUserLocked(val email: String) : ResetPasswordLinkViewEffect()
}

/**
 * Sends the link again: the verification mail to the user alias for an unverified sign-up, the
 * set-password mail, or the reset-password link; too many resets lead to the locked-account screen.
 */
class ResetPasswordLinkViewModel(
    private val resendResetPasswordLinkUseCase: ResendResetPasswordLinkUseCase,
    private val initiateSetupPasswordUsecase: InitiateSetupPasswordUsecase,
    private val resendConfirmationEmailUsecase: ResendConfirmationEmailUsecase,
) : BaseViewModel<ResetPasswordLinkViewState, ResetPasswordViewLinkAction, ResetPasswordLinkViewEffect>(ResetPasswordLinkViewState()) {

    override fun handleAction(action: ResetPasswordViewLinkAction) {
        when (action) {
            is ResetPasswordViewLinkAction.Initialize -> setState {
                // Either a pending verification or an abandoned one sets isVerify: isEmailVerified
                // false with isAbandonedVerify true still gives true.
                copy(email = action.email, isExpired = action.isExpired, isSetPassword = action.isSetPassword,
                    isVerify = action.isEmailVerified || action.isAbandonedVerify)
            }
            is ResetPasswordViewLinkAction.SendResetLink -> viewModelScope.launch {
                setState { copy(isLoading = true) }
                val current = state.value
                val result = when {
                    // An empty alias falls back to the email, so the confirmation mail then goes
                    // to the address itself.
                    current.isVerify -> resendConfirmationEmailUsecase(action.userAlias.ifEmpty { action.email })
                    current.isSetPassword -> initiateSetupPasswordUsecase(action.email)
                    else -> resendResetPasswordLinkUseCase(action.email, isResend = true)
                }
                // Only ResetPasswordExceeded opens the locked screen, whichever of the three
                // resend calls failed.
                when (result) {
                    is PmlResult.Success -> setEffect(ResetPasswordLinkViewEffect.ShowResendSuccessful)
                    is PmlResult.Error -> setEffect(
                        if (result.error is ResetPasswordExceeded) ResetPasswordLinkViewEffect.OpenUserLocked(action.email)
                        else ResetPasswordLinkViewEffect.ShowError(errorRes = R.string.SOMETHING_WRONG)
                    )
                }
                setState { copy(isLoading = false) }
            }
        }
    }
}
