/*
 * Hosts the sign-in method picker in Compose: it sends user input to the view model and turns the
 * view model's one-shot effects into navigation, snackbars, router calls or social sign-in. The
 * NEXT_APP_UI_LOGIN flag is read twice during composition, once to pick the theme argument and
 * once to pick which screen composable draws the state. The effect handler does most of the work.
 * Direct effects go to the nav controller or routers, phone-check effects arrive wrapped in
 * AuthMethodPickerPhoneEffect and are unwrapped, and some effects come back to the view model as
 * new actions. Social sign-in is handed to the view model as a lambda that signs out before
 * starting the Amplify web UI flow.
 */
package com.mobile.pomelo.v2.auth.ui.picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.amplifyframework.kotlin.auth.Auth
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.ui.pdpa.compose.TncPrivacyAction
import com.mobile.pomelo.v2.auth.ui.picker.compose.AuthMethodPickerScreen
import com.mobile.pomelo.v2.auth.ui.picker.compose.NextAppUIAuthMethodPickerScreen
import com.mobile.pomelo.v2.auth.ui.router.AuthRouter
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.compose.LanguageSelectionPickerEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localLanguageSelectionPickerEnvironment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.phone.check.reducers.PhoneCheckViewEffect
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthMethodPickerFragment : BaseComposeFragment() {

    /**
     * Koin creates the view model. The screen state, dispatched actions and emitted effects all go
     * through this one instance.
     */
    private val viewModel: AuthMethodPickerViewModel by viewModel()
    private val featureFlagRepository: FeatureFlagRepository by inject()
    /**
     * Amplify Auth client. It is used only inside the social sign-in lambda built in
     * signInWithSocial.
     */
    private val auth: Auth by inject()
    private val authRouter: AuthRouter by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { AuthMethodPickerViewAction.Initialize },
                onEffect = { effect ->
                    when {
                        effect == AuthMethodPickerViewEffect.OpenCountryList -> {
                            // The fragment passes itself as the host. The language picker provider
                            // in localProviders opens the same screen.
                            authRouter.openLanguageCountrySelectionScreen(this@AuthMethodPickerFragment)
                        }

                        effect is AuthMethodPickerViewEffect.OpenExistingEmail -> {
                            // This uses a global action from the authentication graph. The
                            // reset-password and check-screen branches use actions defined on this
                            // fragment instead.
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionExistingEmailFragment(
                                    email = effect.email,
                                    isResetPassword = effect.isResetPassword
                                )
                            )
                        }

                        effect is AuthMethodPickerViewEffect.OpenResetPassword -> {
                            // The effect's isSetPassword value is passed to the destination's
                            // isConfirmation argument.
                            findNavController().navigate(
                                AuthMethodPickerFragmentDirections.actionToResetPasswordFragment(
                                    code = effect.code,
                                    user = effect.user,
                                    email = effect.email,
                                    isMigration = effect.isMigration,
                                    isConfirmation = effect.isSetPassword
                                )
                            )
                        }

                        effect is AuthMethodPickerViewEffect.OpenResetPasswordLink -> {
                            // The second positional argument is the fixed value true for every
                            // navigation from this screen.
                            findNavController().navigate(
                                NavAuthenticationDirections.globalActionResetPasswordLinkFragment(
                                    effect.email,
                                    true,
                                    userAlias = effect.userAlias,
                                    isEmailVerified = effect.isEmailVerify
                                )
                            )
                        }

                        effect is AuthMethodPickerViewEffect.ShowError -> {
                            // requireContext throws if the fragment is not attached when the
                            // effect arrives.
                            showSnackbar(effect.textData.text(requireContext()))
                        }

                        effect is AuthMethodPickerViewEffect.OpenLandingActivity -> {
                            // commonRouter comes from the base fragment. This branch and the two
                            // below hand off to the host activity.
                            commonRouter.openLandingPage(
                                activity = requireActivity(),
                            )
                        }

                        effect == AuthMethodPickerViewEffect.OpenTermCondition -> {
                            commonRouter.openTerms(requireActivity())
                        }

                        effect == AuthMethodPickerViewEffect.OpenPrivacyCookie -> {
                            commonRouter.openPrivacyNotice(requireActivity())
                        }

                        effect == AuthMethodPickerViewEffect.OpenEmailCheck -> {
                            findNavController().navigate(
                                AuthMethodPickerFragmentDirections.actionToEmailCheckFragment()
                            )
                        }

                        effect == AuthMethodPickerViewEffect.OpenPhoneCheck -> {
                            findNavController().navigate(
                                AuthMethodPickerFragmentDirections.actionToPhoneCheckFragment()
                            )
                        }

                        effect is AuthMethodPickerViewEffect.SignInWithSocial -> {
                            signInWithSocial(effect.authProvider, effect.canRetry)
                        }

                        // The effect goes back into the view model as an action with the same
                        // email, userAlias and code. The view model, not the fragment, starts the
                        // verification.
                        effect is AuthMethodPickerViewEffect.InitiateEmailVerificationConfirmation -> {
                            viewModel.dispatch(
                                AuthMethodPickerViewAction.InitiateEmailVerification(
                                    effect.email,
                                    effect.userAlias,
                                    effect.code
                                )
                            )
                        }

                        effect is AuthMethodPickerViewEffect.OpenConfirmEmailVerification -> {
                            // The second argument is the fixed value false here.
                            findNavController().navigate(
                                AuthMethodPickerFragmentDirections.actionToResetPasswordComplete(
                                    effect.email, false
                                )
                            )
                        }

                        effect is AuthMethodPickerViewEffect.AuthMethodPickerPhoneEffect -> {
                            // Phone-check effects come wrapped so the picker can reuse them. Each
                            // inner effect is unwrapped and handled here, in the same way as the
                            // top-level ones.
                            when (val phoneEffect = effect.phoneEffect) {
                                is PhoneCheckViewEffect.OpenSignUp -> {
                                    findNavController().navigate(
                                        AuthMethodPickerFragmentDirections.actionToSignupPhoneFragment(
                                            phoneEffect.phone
                                        )
                                    )
                                }

                                is PhoneCheckViewEffect.OpenOtp -> {
                                    // The direction is built first and then navigated to. Its
                                    // phone and migration flags come straight from the phone-check
                                    // effect.
                                    val net =
                                        NavAuthenticationDirections.globalActionAuthOtpFragment(
                                            phone = phoneEffect.phone,
                                            isMigration = phoneEffect.isMigration,
                                        )
                                    findNavController().navigate(net)
                                }

                                is PhoneCheckViewEffect.OpenUserLockedScreen -> {
                                    // unblockTime is passed on unchanged, so the locked screen
                                    // works out any countdown from it.
                                    findNavController().navigate(
                                        AuthMethodPickerFragmentDirections.actionToUserLockedFragment(
                                            phone = phoneEffect.phone,
                                            unblockTime = phoneEffect.unblockTime,
                                        )
                                    )
                                }

                                is PhoneCheckViewEffect.ShowError -> {
                                    showSnackbar(phoneEffect.textData.text(requireContext()))
                                }

                                PhoneCheckViewEffect.HideKeyboard -> {
                                    // This is the only effect that changes no screen. It just
                                    // closes the soft keyboard.
                                    hideKeyboard()
                                }
                            }
                        }
                    }
                }
            ) {
                // One callback serves both screen variants, so the terms and privacy dialog
                // behaves the same under either flag value.
                val onTncPrivacyClickAction = { action: TncPrivacyAction ->
                    when (action) {
                        // Agreeing resumes social sign-in through the view model with canRetry set
                        // to true.
                        TncPrivacyAction.OnAgreeClick -> {
                            viewModel.dispatch(
                                AuthMethodPickerViewAction.ConfirmSignInWithSocial(
                                    canRetry = true
                                )
                            )
                        }

                        TncPrivacyAction.OnCancelClick -> {
                            viewModel.dispatch(AuthMethodPickerViewAction.OnDismissTermPrivacyDialog)
                        }

                        // A dismiss request, such as a tap outside the dialog, is ignored. Only an
                        // explicit cancel tells the view model to close it.
                        TncPrivacyAction.OnDismissRequest -> { }
                        TncPrivacyAction.OnTncClick -> {
                            viewModel.dispatch(AuthMethodPickerViewAction.OnTncClick)
                        }

                        // OnTncPrivacyClick maps to the privacy action, not to a combined one.
                        TncPrivacyAction.OnTncPrivacyClick -> {
                            viewModel.dispatch(AuthMethodPickerViewAction.OnPrivacyClick)

                        }
                    }
                }
                // The flag is read again at this point, so the screen choice and the theme choice
                // only agree if the repository returns the same value for both reads.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUIAuthMethodPickerScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onTncPrivacyClickAction = onTncPrivacyClickAction,

                        )
                } else {
                    AuthMethodPickerScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onTncPrivacyClickAction = onTncPrivacyClickAction,
                    )

                }
            }
        }
    }

    /**
     * This getter builds a new list on every access and resolves the terms provider from Koin each
     * time.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            localLanguageSelectionPickerEnvironment provides
                    LanguageSelectionPickerEnvironment(
                        onOpenLanguageSelectionClicked = {
                            authRouter.openLanguageCountrySelectionScreen(
                                fragment = this,
                            )
                        }
                    ),
            getKoin().get<TermConditionEnvironmentLocalProvider>().invoke(),
        )

    /**
     * This turns a SubmitSocialSignIn effect into an action that carries the actual sign-in work
     * as a lambda.
     */
    private fun signInWithSocial(
        authProvider: SubmitSocialSignInAction.AuthProvider,
        canRetry: Boolean,
    ) {
        // The provider is converted to its Amplify form. If the conversion returns null, nothing
        // is dispatched and the request is dropped without an error.
        authProvider.toAmplifyAuthProvider()?.let {
            // Work started in the view lifecycle scope is cancelled when the fragment's view is
            // destroyed. The lambda signs out any current session before opening the web sign-in,
            // and it returns whether Amplify reports sign-in as complete. requireActivity is
            // evaluated only when the lambda runs.
            viewModel.dispatch(
                AuthMethodPickerViewAction.SubmitSocialSignIn(
                    scope = viewLifecycleOwner.lifecycleScope,
                    authProvider = authProvider,
                    socialSignIn = {
                        auth.signOut()
                        auth.signInWithSocialWebUI(it, requireActivity()).isSignInComplete
                    },
                    canRetry = canRetry,
                )
            )
        }
    }
}
