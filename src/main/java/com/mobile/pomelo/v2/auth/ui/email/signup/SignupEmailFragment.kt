/*
 * Shows the email sign-up step as Compose content inside a fragment, driven by
 * SignupEmailViewModel. The email from the navigation arguments goes into the view model's
 * Initialize action. The view model then sends effects back, and the fragment turns them into
 * keyboard hiding, navigation, back-stack pops or snackbars. The NEXT_APP_UI_LOGIN flag decides
 * both the theme argument and which of the two screen composables draws the state. Both screens
 * send user actions to viewModel.dispatch.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidedValue
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.email.signup.compose.NextAppUISignupEmailScreen
import com.mobile.pomelo.v2.auth.ui.email.signup.compose.SignupEmailScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.localprovider.TermConditionEnvironmentLocalProvider
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewModel
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignupEmailFragment : BaseComposeFragment() {

    private val args by navArgs<SignupEmailFragmentArgs>()
    /**
     * The lazy delegate reads the argument on first use, which is when the initialize action is
     * built, not when the fragment is constructed.
     */
    private val email by lazy { args.email }

    private val viewModel: SignupEmailViewModel by viewModel()
    private val featureFlagRepository by inject<FeatureFlagRepository>()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            // The onEffect handler matches only the listed effect types, and any other effect
            // falls to the else branch and does nothing.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = { SignupEmailViewAction.Initialize(email) },
                onEffect = { viewEffect ->
                    when (viewEffect) {
                        is SignupEmailViewEffect.HideKeyboard -> hideKeyboard()
                        is SignupEmailViewEffect.OpenLandingPage -> openLandingPage()
                        is SignupEmailViewEffect.NavigateToResetPasswordLink -> {
                            // The effect's needsEmailVerify value is passed as the destination's
                            // isEmailVerified argument.
                            findNavController().navigate(
                                SignupEmailFragmentDirections
                                    .actionToResetPasswordLinkFragment(
                                        email = viewEffect.email,
                                        userAlias = viewEffect.userAlias,
                                        isEmailVerified = viewEffect.needsEmailVerify
                                    )
                            )
                        }

                        is SignupEmailViewEffect.NavigateBack -> findNavController().popBackStack()

                        is SignupEmailViewEffect.ShowError -> showSnackbar(viewEffect.error.text(requireContext()))
                        else -> Unit
                    }
                }
            ) {
                // This checks the same flag as the theme, so the NextAppUI screen is shown
                // together with the theme call that received false.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUISignupEmailScreen(
                        state = state,
                        dispatch = viewModel::dispatch
                    )
                } else {
                    SignupEmailScreen(
                        state = state,
                        dispatch = viewModel::dispatch
                    )
                }
            }
        }

    }

    /**
     * The getter runs on every access, so each read fetches the provider from Koin again and
     * invokes it to build a one-element list.
     */
    override val localProviders: List<ProvidedValue<*>>
        get() = listOf(getKoin().get<TermConditionEnvironmentLocalProvider>().invoke())

}
