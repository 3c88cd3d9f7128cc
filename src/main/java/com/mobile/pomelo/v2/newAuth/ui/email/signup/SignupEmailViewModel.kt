/*
 * Drives the email sign-up screen by routing each user action through handleAction. Actions either
 * update the screen state with validated, length-limited form fields or emit one-off effects such
 * as navigation, keyboard hiding and error messages. Submitting reads the email-verification
 * feature flag, passes the state's email, password and names to the sign-up use case, and maps its
 * result to an effect. The email is set only by Initialize; no other action here writes it.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.signup

import androidx.lifecycle.viewModelScope
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.v2.common.ui.mapper.NameValidateErrorMapper
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.usecase.SignUpWithEmailUseCase
import com.mobile.pomelo.v2.newAuth.model.AliasExists
import com.mobile.pomelo.v2.newAuth.model.AuthPmlException
import com.mobile.pomelo.v2.newAuth.model.SignUpError
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewStateMapper
import kotlinx.coroutines.launch

class SignupEmailViewModel(
    private val passwordPolicyViewStateMapper: PasswordPolicyViewStateMapper,
    private val nameValidateErrorMapper: NameValidateErrorMapper,
    private val signUpWithEmailUseCase: SignUpWithEmailUseCase,
    private val featureFlagRepository: FeatureFlagRepository
) : BaseViewModel<SignupEmailViewState, SignupEmailViewAction, SignupEmailViewEffect>(
    initialState = SignupEmailViewState()
) {
    /**
     * Field setters and Initialize only change state, ClickBack only emits an effect, and
     * SubmitSignup does both inside a coroutine.
     */
    override fun handleAction(action: SignupEmailViewAction) {
        when (action) {
            is SignupEmailViewAction.Initialize -> {
                setState {
                    copy(
                        email = action.email
                    )
                }
            }

            is SignupEmailViewAction.SetFirstName -> {
                // The error is computed from the full input while the stored name keeps only its
                // first 26 characters; a 30-character name is stored as 26 characters, but its
                // error reflects all 30.
                val firstNameError = nameValidateErrorMapper(action.value)
                setState {
                    copy(
                        firstName = action.value.take(26),
                        firstNameError = firstNameError
                    )
                }
            }

            is SignupEmailViewAction.SetLastName -> {
                // Follows the first-name rule: same mapper, same 26-character cap.
                val lastNameError = nameValidateErrorMapper(action.value)
                setState {
                    copy(
                        lastName = action.value.take(26),
                        lastNameError = lastNameError
                    )
                }
            }

            is SignupEmailViewAction.SetPassword -> {
                // The policy view state is derived once from the full password and feeds both
                // passwordError and the policy display, so the two always agree.
                val passwordPolicyViewState = passwordPolicyViewStateMapper(action.value)
                setState {
                    copy(
                        password = action.value.take(26),
                        passwordError = passwordPolicyViewState.error,
                        passwordPolicyViewState = passwordPolicyViewState
                    )
                }
            }

            SignupEmailViewAction.ClickBack -> {
                setEffect(SignupEmailViewEffect.NavigateBack)
            }

            SignupEmailViewAction.SubmitSignup -> {
                setEffect(SignupEmailViewEffect.HideKeyboard)
                // The sign-up runs in viewModelScope, so it is cancelled along with the view
                // model; isLoading brackets the call.
                viewModelScope.launch {
                    setState { copy(isLoading = true) }
                    // The flag decides both what the use case is told and which success effect
                    // follows.
                    val isVerificationEnabled = featureFlagRepository.get(FeatureFlag.EMAIL_VERIFICATION)
                    // This snapshot, taken after the flag read, is what gets submitted.
                    val currentState = state.value
                    val result = signUpWithEmailUseCase(currentState.email, currentState.password, currentState.firstName, currentState.lastName, isVerificationEnabled)
                    // Only AliasExists and AuthPmlException produce an effect, and both show the
                    // same generic message; any other error type shows nothing apart from the
                    // loading state being cleared.
                    if (result is PmlResult.Error) {
                        val error = result.error
                        if (error is AliasExists) {
                            setEffect(
                                SignupEmailViewEffect.ShowError(
                                    TextData.Res(com.mobile.pomelo.resources.R.string.SOMETHING_WRONG)
                                )
                            )
                        } else if (error is AuthPmlException) {
                            setEffect(
                                SignupEmailViewEffect.ShowError(
                                    TextData.Res(com.mobile.pomelo.resources.R.string.SOMETHING_WRONG)
                                )
                            )
                        }
                    } else if (result is PmlResult.Success) {
                        // With verification on, the email, the success value and true go to the
                        // next screen; otherwise the user goes straight to the landing page.
                        if (isVerificationEnabled) {
                            setEffect(
                                SignupEmailViewEffect.NavigateToResetPasswordLink(
                                    state.value.email,
                                    result.value,
                                    true
                                )
                            )
                        } else {
                            setEffect(SignupEmailViewEffect.OpenLandingPage)
                        }
                    }
                    // Reached after both success and error results, so loading is cleared either
                    // way.
                    setState { copy(isLoading = false) }
                }
            }
        }
    }
}
