/*
 * Keeps the phone sign-up form in SignupPhoneViewState, whose isValid is recomputed each time the
 * state is copied. Field actions store each value together with its validator result. SubmitSignup
 * hides the keyboard and launches one coroutine. That coroutine first asks whether the email must
 * use a social method and creates the account only otherwise. Each outcome leaves as a navigation
 * or error effect, and the loading flag is cleared after it.
 */
package com.mobile.pomelo.v2.newAuth.ui.phone.signup

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.v2.common.ui.mapper.EmailValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.ShouldForceToSocialMethodUseCase
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithPhoneUseCase
import com.mobile.pomelo.v2.newAuth.model.AliasExists
import kotlinx.coroutines.launch

/**
 * Phone sign-up: validates names and email as they are typed; on submit an email that only a
 * social account uses leads to that account, one in use leads to the email sign-in, else the
 * account is created and the OTP screen opens.
 */
class SignupPhoneViewModel(
    private val nameValidateErrorMapper: NameValidateErrorMapper,
    private val emailValidateErrorMapper: EmailValidateErrorMapper,
    private val signUpWithPhoneUseCase: SignUpWithPhoneUseCase,
    private val shouldForceToSocialMethodUseCase: ShouldForceToSocialMethodUseCase,
) : BaseViewModel<SignupPhoneViewState, SignupPhoneViewAction, SignupPhoneViewEffect>(SignupPhoneViewState()) {

    /**
     * Names are stored cut to 26 characters, while the validator checks the full typed value; the
     * email is trimmed before it is both stored and validated.
     */
    override fun handleAction(action: SignupPhoneViewAction) {
        when (action) {
            is SignupPhoneViewAction.Initialize -> setState { copy(phone = action.phone) }
            is SignupPhoneViewAction.SetFirstName ->
                setState { copy(firstName = action.value.take(26), firstNameError = nameValidateErrorMapper(action.value)) }
            is SignupPhoneViewAction.SetLastName ->
                setState { copy(lastName = action.value.take(26), lastNameError = nameValidateErrorMapper(action.value)) }
            is SignupPhoneViewAction.SetEmail ->
                setState { copy(email = action.value.trim(), emailError = emailValidateErrorMapper(action.value.trim())) }
            SignupPhoneViewAction.ClickBack -> setEffect(SignupPhoneViewEffect.NavigateBack)
            SignupPhoneViewAction.SubmitSignup -> submit()
        }
    }

    private fun submit() {
        setEffect(SignupPhoneViewEffect.HideKeyboard)
        viewModelScope.launch {
            // The form is read once before the loading flag is set, and every later call uses this
            // snapshot.
            val form = state.value
            setState { copy(isLoading = true) }
            // The social check runs before sign-up, so an address used only by a social account
            // never reaches signUpWithPhoneUseCase.
            val social = shouldForceToSocialMethodUseCase(ShouldForceToSocialMethodUseCase.Params.Email(form.email))
            if (social is ShouldForceToSocialMethodUseCase.Result.ForceToSocial) {
                setEffect(SignupPhoneViewEffect.NavigateToEmailUsedBySocialAccount(form.email, social.socialLoginMethods.map { it.name }))
            } else when (val result = signUpWithPhoneUseCase(form.phone, form.email, form.firstName, form.lastName)) {
                is PmlResult.Success -> setEffect(SignupPhoneViewEffect.OpenOtp(form.phone))
                is PmlResult.Error -> setEffect(
                    if (result.error is AliasExists) SignupPhoneViewEffect.OpenEmailLogin(form.email)
                    else SignupPhoneViewEffect.ShowError(TextData.Res(R.string.SOMETHING_WRONG))
                )
            }
            // This runs after either branch, so the loading flag is cleared after a navigation as
            // well as after an error.
            setState { copy(isLoading = false) }
        }
    }
}
