/*
 * Drives the email step on top of BaseViewModel: screen actions arrive through handleAction, field
 * edits update the state at once, and a next click runs checkEmail. checkEmail calls the backend
 * and passes a successful reply to route, which turns it into one navigation effect. Navigation
 * leaves only as one-shot effects, so the screen decides what each effect opens. The email used
 * for the check and for routing is the one held in state when the check starts.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.check

import androidx.lifecycle.viewModelScope
import com.amplifyframework.auth.cognito.options.AuthFlowType
import com.mobile.pomelo.kmm.base.presentation.mappers.auth.SelectedDisplayLanguageMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.ActionType
import com.mobile.pomelo.v2.newAuth.domain.usecase.CheckEmailUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import kotlinx.coroutines.launch

/**
 * Email step of the sign-in: checks the typed address's format, then asks the backend what the
 * address needs (sign-in, sign-up, set or reset password, email verification, social sign-in only)
 * and opens that screen.
 */
class EmailCheckViewModel(
    private val emailValidator: EmailValidateErrorMapper,
    private val selectedDisplayLanguageMapper: SelectedDisplayLanguageMapper,
    private val checkEmailUseCase: CheckEmailUseCase,
    private val shouldForceToSocialMethodUseCase: ShouldForceToSocialMethodUseCase,
) : BaseViewModel<EmailCheckViewState, EmailCheckViewAction, EmailCheckViewEffect>(EmailCheckViewState()) {

    override fun handleAction(action: EmailCheckViewAction) {
        when (action) {
            EmailCheckViewAction.Initialize -> setState { copy(selectedDisplayLanguage = selectedDisplayLanguageMapper()) }
            is EmailCheckViewAction.ChangeEmail -> {
                // The validator returns null for a usable address, and that null alone is what
                // enables the next button.
                val error = emailValidator(action.email)
                // An empty field shows no error yet; it only keeps the next button off.
                setState { copy(email = action.email, error = error.takeIf { action.email.isNotEmpty() }, isNextButtonEnabled = error == null) }
            }
            EmailCheckViewAction.ClickBack -> setEffect(EmailCheckViewEffect.NavigateBack)
            EmailCheckViewAction.ClickNext -> checkEmail()
        }
    }

    private fun checkEmail() {
        // A click does nothing while the address has a validation error or a check is already
        // running.
        if (!state.value.isNextButtonEnabled || state.value.isLoading) return
        setEffect(EmailCheckViewEffect.HideKeyboard)
        viewModelScope.launch {
            // The email is read once, so the backend call and the navigation effect both use the
            // same address even if the field changes meanwhile.
            val email = state.value.email
            setState { copy(isLoading = true) }
            // A backend error shows a generic message and keeps the user on this screen; any
            // success goes to route, and the loading flag is dropped after either outcome.
            when (val result = checkEmailUseCase(email)) {
                is PmlResult.Success -> route(email, result.value)
                is PmlResult.Error -> setEffect(EmailCheckViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG)))
            }
            setState { copy(isLoading = false) }
        }
    }

    private suspend fun route(email: String, validation: UserValidationResponse) {
        // Social-only accounts are checked first: when the use case forces a social method, the
        // social-account screen opens with the provider names, and the backend's action is not
        // looked at.
        val social = shouldForceToSocialMethodUseCase(
            ShouldForceToSocialMethodUseCase.Params.LoginMethods(email, validation.loginMethods.orEmpty())
        )
        if (social is ShouldForceToSocialMethodUseCase.Result.ForceToSocial) {
            return setEffect(EmailCheckViewEffect.NavigateToEmailUsedBySocialAccount(email, social.socialLoginMethods.map { it.name }))
        }
        // A missing flow type falls back to CUSTOM_AUTH, and the enum's name travels as a string,
        // so CUSTOM_AUTH is passed as "CUSTOM_AUTH".
        val flow = (validation.authenticationFlowType ?: AuthFlowType.CUSTOM_AUTH).name
        setEffect(
            when (validation.action) {
                ActionType.SIGN_UP -> EmailCheckViewEffect.NavigateToSignup(email)
                ActionType.SET_PASSWORD -> EmailCheckViewEffect.NavigateToResetPasswordLinkForSetPassword(email)
                // Email verification reuses the reset-link screen with needsEmailVerify set; a
                // missing userName is passed as an empty string.
                ActionType.VERIFY_EMAIL ->
                    EmailCheckViewEffect.NavigateToResetPasswordLink(email, validation.userName.orEmpty(), needsEmailVerify = true)
                ActionType.MIGRATION_ABANDONED ->
                    EmailCheckViewEffect.NavigateToExistingEmail(email, isAbandonedMigration = true, authFlowType = flow)
                // A plain sign-in, a merge case that needs a password reset and a missing action
                // all open the password screen the same way, without the abandoned-migration flag.
                ActionType.SIGN_IN, ActionType.MERGE_CASE_PASSWORD_RESET, null ->
                    EmailCheckViewEffect.NavigateToExistingEmail(email, authFlowType = flow)
            }
        )
    }
}
