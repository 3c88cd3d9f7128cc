/*
 * Keeps the forgot-password form in ForgotPasswordViewState and turns its actions into state
 * updates and navigation effects. Each edit runs the email validator again, so the state's derived
 * isNextButtonEnabled follows the typing. Submit sends the email held in state when it starts,
 * maps the result to one effect, and then clears the loading flag.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResendResetPasswordLinkUseCase
import com.mobile.pomelo.v2.newAuth.model.ResetPasswordExceeded
import kotlinx.coroutines.launch

/**
 * Forgot password: checks the email's format as it is typed, then requests the reset link and
 * opens the link-sent screen; too many reset requests lead to the locked-account screen.
 */
class ForgotPasswordViewModel(
    private val resendResetPasswordLinkUseCase: ResendResetPasswordLinkUseCase,
    private val emailValidateErrorMapper: EmailValidateErrorMapper,
) : BaseViewModel<ForgotPasswordViewState, ForgotPasswordViewAction, ForgotPasswordViewEffect>(ForgotPasswordViewState()) {

    override fun handleAction(action: ForgotPasswordViewAction) {
        when (action) {
            is ForgotPasswordViewAction.Initialize -> setState {
                // A prefilled email from the previous screen is validated at once, so an invalid
                // address shows its error on arrival. An empty argument gets no error, which
                // leaves the button disabled without a message.
                copy(newEmail = action.argemail, error = action.argemail.takeIf { it.isNotEmpty() }?.let(emailValidateErrorMapper),
                    isAbandonedMigration = action.argsIsAbandonedMigration)
            }
            is ForgotPasswordViewAction.SetEmail -> setState { copy(newEmail = action.value, error = emailValidateErrorMapper(action.value)) }
            ForgotPasswordViewAction.ClickBack -> setEffect(ForgotPasswordViewEffect.GoBack)
            ForgotPasswordViewAction.Submit -> viewModelScope.launch {
                val email = state.value.newEmail
                setState { copy(isLoading = true) }
                // Only ResetPasswordExceeded leads to the locked-account screen; every other error
                // shows the generic message and keeps the user here.
                when (val result = resendResetPasswordLinkUseCase(email)) {
                    is PmlResult.Success -> setEffect(ForgotPasswordViewEffect.OpenResetPasswordLink(email))
                    is PmlResult.Error -> setEffect(
                        if (result.error is ResetPasswordExceeded) ForgotPasswordViewEffect.OpenUserLocked(email)
                        else ForgotPasswordViewEffect.ShowErrorMessage(TextData.Res(R.string.SOMETHING_WRONG))
                    )
                }
                setState { copy(isLoading = false) }
            }
        }
    }
}
