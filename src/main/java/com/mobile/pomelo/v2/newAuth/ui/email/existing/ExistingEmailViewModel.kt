/*
 * Handles the password step through BaseViewModel actions. Initialize stores the navigation
 * arguments and then fetches the PDPA consent status in the background. Submit launches one
 * coroutine that either resumes an abandoned migration or runs a normal email sign-in. Each result
 * becomes either an inline field error in state or a navigation effect. The loading flag is raised
 * before the call and dropped afterwards. The consent flag sent with the sign-in is whatever the
 * background fetch has stored by the time Submit reads the state.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.existing

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.result.getOrNull
import com.mobile.pomelo.kmm.data.usecase.GetPdpaConsentStatusUseCase
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.ResumeEmailMigrationUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignInWithEmailUseCase
import com.mobile.pomelo.v2.newAuth.model.AccountLocked
import com.mobile.pomelo.v2.newAuth.model.RequiredPasswordReset
import com.mobile.pomelo.v2.newAuth.model.UnAuthorized
import com.mobile.pomelo.v2.newAuth.model.UserNotFound
import kotlinx.coroutines.launch

/**
 * Password step of the email sign-in: signs in with the checked email and the typed password and
 * opens the landing page; an abandoned migration resumes it instead and goes to the link-sent
 * screen. A wrong password shows under the field; a locked account opens the locked screen.
 */
class ExistingEmailViewModel(
    private val getPdpaConsentStatusUseCase: GetPdpaConsentStatusUseCase,
    private val signInWithEmailUseCase: SignInWithEmailUseCase,
    private val resumeEmailMigrationUseCase: ResumeEmailMigrationUseCase,
) : BaseViewModel<ExistingEmailViewState, ExistingEmailViewAction, ExistingEmailViewEffect>(ExistingEmailViewState()) {

    override fun handleAction(action: ExistingEmailViewAction) {
        when (action) {
            is ExistingEmailViewAction.Initialize -> {
                setState {
                    copy(email = action.email, isResetPassword = action.isResetPassword,
                        isAbandonEmailMigration = action.isAbandonEmailMigration, authFlowType = action.authFlowType)
                }
                viewModelScope.launch {
                    // A failed or empty consent lookup counts as no consent, so the sign-in is
                    // then sent with false.
                    val consentGiven = getPdpaConsentStatusUseCase(action.email).getOrNull() ?: false
                    setState { copy(isConsentGiven = consentGiven) }
                }
            }
            is ExistingEmailViewAction.SetPassword -> setState { copy(password = action.value, error = null) }
            ExistingEmailViewAction.ClickBack -> setEffect(ExistingEmailViewEffect.NavigateBack)
            ExistingEmailViewAction.Submit -> submit()
        }
    }

    private fun submit() = viewModelScope.launch {
        // The form is captured before the loading flag changes, so the call uses this email and
        // password even if the fields are edited while it runs.
        val current = state.value
        // The previous error is cleared at the start, so only this attempt's outcome is shown.
        setState { copy(isLoading = true, error = null) }
        if (current.isAbandonEmailMigration) {
            // Resuming the migration sends the email and password; success opens the link-sent
            // screen, and any failure shows the login-failed text under the field.
            when (resumeEmailMigrationUseCase(current.email, current.password)) {
                is PmlResult.Success -> setEffect(ExistingEmailViewEffect.OpenResetPasswordLink(current.email))
                is PmlResult.Error -> setState { copy(error = TextData.Res(R.string.LOGIN_FAILED)) }
            }
        } else {
            // isSignup is false because this screen signs an existing account in, and it passes
            // the flow type handed over by the email check.
            val result = signInWithEmailUseCase.invoke(
                email = current.email,
                password = current.password,
                isSignup = false,
                isConsentGiven = current.isConsentGiven,
                authFlowType = current.authFlowType,
            )
            // On success, the popup flag and the login method names go to the landing page; the
            // names are null when the backend sent none. A locked account or a required reset
            // navigates away, a wrong password or an unknown user stays here as the field error,
            // and any other error shows the generic message.
            when (result) {
                is PmlResult.Success -> setEffect(
                    ExistingEmailViewEffect.OpenLandingPage(result.value.showPopup, result.value.loginMethods?.map { it.name })
                )
                is PmlResult.Error -> when (result.error) {
                    is AccountLocked -> setEffect(ExistingEmailViewEffect.OpenAccountLocked(current.email))
                    is RequiredPasswordReset -> setEffect(ExistingEmailViewEffect.OpenResetPasswordLink(current.email))
                    is UnAuthorized, is UserNotFound -> setState { copy(error = TextData.Res(R.string.LOGIN_FAILED)) }
                    else -> setEffect(ExistingEmailViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG)))
                }
            }
        }
        setState { copy(isLoading = false) }
    }
}
