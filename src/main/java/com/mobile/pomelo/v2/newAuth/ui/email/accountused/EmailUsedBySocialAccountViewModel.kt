/*
 * Turns this screen's actions into state updates and one-off effects. Initialize stores the email
 * and parsed login methods in state. A sign-in request is handed to SubmitSocialSignInReducer, and
 * its callbacks map loading, success, errors and the retry prompt onto this screen's state and
 * effects. Cancel only emits navigation back to the auth picker.
 */
package com.mobile.pomelo.v2.newAuth.ui.email.accountused

import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInReducer

class EmailUsedBySocialAccountViewModel(private val submitSocialSignInReducer: SubmitSocialSignInReducer) :
    BaseViewModel<
            EmailUsedBySocialAccountViewState,
            EmailUsedBySocialAccountViewAction,
            EmailUsedBySocialAccountViewEffect>(EmailUsedBySocialAccountViewState()) {
    override fun handleAction(action: EmailUsedBySocialAccountViewAction) {
        when (action) {
            is EmailUsedBySocialAccountViewAction.Initialize -> {
                setState {
                    copy(
                        email = TextData.Raw(action.email),
                        loginMethods = action.socialLoginMethods.map {
                            // valueOf throws IllegalArgumentException for any string that is not
                            // an exact constant name, so one unknown method stops the whole state
                            // update.
                            UserValidationResponse.UserLoginMethod.valueOf(it)
                        }
                    )
                }
            }

            is EmailUsedBySocialAccountViewAction.SubmitSocialSignIn -> {
                submitSocialSignInReducer.invoke(
                    action = action,
                    setLoading = {
                        setState { copy(isLoading = it) }
                    },
                    onOpenLanding = { _ ->
                        setEffect(
                            EmailUsedBySocialAccountViewEffect.OpenLandingActivity(action.authProvider)
                        )
                    },
                    onShowError = {
                        setEffect(
                            EmailUsedBySocialAccountViewEffect.ShowError(it)
                        )
                    },
                    onShowRetryPopup = {
                        setState {
                            // Stores the provider from this action together with the alert flag;
                            // nothing in this handler sets showRetryLoginAlert back to false.
                            copy(
                                showRetryLoginAlert = true,
                                chosenSocialAuthProvider = action.authProvider
                            )
                        }
                    }
                )
            }

            EmailUsedBySocialAccountViewAction.CancelSocialLogin -> {
                setEffect(EmailUsedBySocialAccountViewEffect.NavigateBackToAuthPicker)
            }
        }
    }
}
