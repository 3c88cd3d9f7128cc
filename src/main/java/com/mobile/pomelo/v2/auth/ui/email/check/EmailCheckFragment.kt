/*
 * Runs the email-check step of sign-in as a Compose screen backed by EmailCheckViewModel, which
 * Koin supplies. The compose content reads the NEXT_APP_UI_LOGIN flag to choose one of two screen
 * variants. Both variants get the view model's state and send user input back through dispatch.
 * One-off effects from the view model come to applyEffect, which turns them into a snackbar,
 * keyboard hiding or a navigation-graph move. localProviders hands nested composables a language
 * picker environment, so they can open the language and country screen through AuthRouter.
 */
package com.mobile.pomelo.v2.auth.ui.email.check

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.PmlThemeScope
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.ResetPasswordLinkFragmentDirections
import com.mobile.pomelo.v2.auth.ui.email.check.compose.EmailCheckScreen
import com.mobile.pomelo.v2.auth.ui.email.check.compose.NextAppUIEmailCheckScreen
import com.mobile.pomelo.v2.auth.ui.router.AuthRouter
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.compose.LanguageSelectionPickerEnvironment
import com.mobile.pomelo.v2.common.ui.compose.localLanguageSelectionPickerEnvironment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailCheckFragment : BaseComposeFragment() {
    private val viewModel by viewModel<EmailCheckViewModel>()
    private val featureFlagRepository by inject<FeatureFlagRepository>()
    private val authRouter by inject<AuthRouter>()

    /**
     * A getter, so a new provider list is built on each read. The lambda captures this fragment so
     * the router can navigate from it.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(
            localLanguageSelectionPickerEnvironment provides LanguageSelectionPickerEnvironment {
                authRouter.openLanguageCountrySelectionScreen(this@EmailCheckFragment)
            }
        )

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            // On start the container sends Initialize, then passes each effect to applyEffect.
            // Both screen variants share the same state and dispatch, so only the layout differs
            // between them.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { EmailCheckViewAction.Initialize },
                onEffect = { applyEffect(it) }
            ) {
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUIEmailCheckScreen(
                        state = this@ViewModelContainer.state,
                        dispatch = viewModel::dispatch
                    )
                } else {
                    EmailCheckScreen(
                        state = this@ViewModelContainer.state,
                        dispatch = viewModel::dispatch
                    )
                }
            }
        }
    }

    private fun PmlThemeScope.applyEffect(effect: EmailCheckViewEffect) {
        when (effect) {
            is EmailCheckViewEffect.ShowError -> showSnackbar(message = effect.textData.text(requireContext()))

            is EmailCheckViewEffect.NavigateToSignup ->
                findNavController().navigate(
                    EmailCheckFragmentDirections.actionToSignupEmailFragment(
                        email = effect.email
                    )
                )

            // The keyboard is hidden before the pop, while this fragment is still on screen.
            EmailCheckViewEffect.NavigateBack -> {
                hideKeyboard()
                findNavController().popBackStack()
            }

            EmailCheckViewEffect.HideKeyboard -> hideKeyboard()

            is EmailCheckViewEffect.NavigateToEmailUsedBySocialAccount -> {
                // The Safe Args direction takes an array, so the list of social login methods is
                // converted before navigating.
                findNavController().navigate(
                    NavAuthenticationDirections.globalActionToEmailUsedBySocialAccountFragment(
                        socialLoginMethods = effect.socialLoginMethods.toTypedArray(),
                        email = effect.email
                    )
                )
            }

            is EmailCheckViewEffect.NavigateToResetPasswordLink -> {
                // This screen is popped first, so the reset link screen replaces it and going back
                // skips email check. The set-password branch below navigates without popping, so
                // there this screen stays on the back stack.
                findNavController().popBackStack()
                findNavController().navigate(
                    ResetPasswordLinkFragmentDirections.globalActionResetPasswordLinkFragment(
                        email = effect.email,
                        isSetPassword = false,
                        userAlias = effect.userAlias,
                        isEmailVerified = effect.needsEmailVerify,
                    )
                )
            }

            is EmailCheckViewEffect.NavigateToResetPasswordLinkForSetPassword -> {
                // Only the email and isSetPassword = true are passed, so userAlias and
                // isEmailVerified take whatever defaults the direction defines.
                findNavController().navigate(
                    ResetPasswordLinkFragmentDirections.globalActionResetPasswordLinkFragment(
                        email = effect.email,
                        isSetPassword = true
                    )
                )
            }

            is EmailCheckViewEffect.NavigateToExistingEmail -> {
                // The migration flag and the auth flow type pass through unchanged, and this
                // screen stays on the back stack.
                findNavController().navigate(
                    NavAuthenticationDirections.globalActionExistingEmailFragment(
                        email = effect.email,
                        isAbandonedMigration = effect.isAbandonedMigration,
                        authType = effect.authFlowType
                    )
                )
            }
        }
    }
}
