/*
 * Shows the screen for an email that is already linked to a social login, and routes sign-in
 * through Amplify's hosted web UI. The view model starts with the email and social methods taken
 * from the navigation arguments. Its effects become a snackbar, a return to the auth picker, or
 * the landing page. A chosen provider is mapped to an Amplify provider, and the view model gets a
 * sign-in block that signs out first. A cancelled web UI result becomes a cancel action for the
 * view model.
 */
package com.mobile.pomelo.v2.auth.ui.email.accountused

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin
import com.amplifyframework.kotlin.core.Amplify
import com.amplifyframework.kotlin.auth.Auth
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.email.accountused.compose.EmailUsedBySocialAccountScreen
import com.mobile.pomelo.v2.auth.ui.email.accountused.compose.NextAppUIEmailUsedBySocialAccountScreen
import com.mobile.pomelo.v2.auth.ui.picker.toAmplifyAuthProvider
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailUsedBySocialAccountFragment : BaseComposeFragment() {

    private val viewModel by viewModel<EmailUsedBySocialAccountViewModel>()
    private val auth by inject<Auth>()
    private val args: EmailUsedBySocialAccountFragmentArgs by navArgs()
    private val featureFlagRepository by inject<FeatureFlagRepository>()

    /**
     * The NEXT_APP_UI_LOGIN flag is read twice, here for the theme and again below for the screen,
     * so the legacy theme goes with the legacy screen as long as the flag does not change between
     * reads.
     */
    override val composeView: @Composable () -> Unit = {
        val isLegacy = !featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)

        PmlTheme(isLegacy) {
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    EmailUsedBySocialAccountViewAction.Initialize(args.email, args.socialLoginMethods.toList())
                },
                onEffect = { effect ->
                    when (effect) {
                        is EmailUsedBySocialAccountViewEffect.ShowError -> {
                            // The effect's text data is turned into a string with the fragment's
                            // context, so the fragment must be attached when the effect arrives.
                            showSnackbar(effect.textData.text(requireContext()))
                        }
                        EmailUsedBySocialAccountViewEffect.NavigateBackToAuthPicker -> {
                            // With inclusive set to false, the picker stays on the back stack and
                            // every destination above it is removed, which leaves the picker on
                            // screen.
                            findNavController().popBackStack(R.id.authMethodPickerFragment, false)
                        }
                        is EmailUsedBySocialAccountViewEffect.OpenLandingActivity  -> {
                            commonRouter.openLandingPage(activity = requireActivity())
                        }
                    }
                }
            ) {
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUIEmailUsedBySocialAccountScreen(
                        viewState = state,
                        onSignInSelected = { authProvider, isEmailConflict ->
                            signinWithSocial(authProvider, isEmailConflict)
                        },
                        dispatch = viewModel::dispatch
                    )
                } else {
                    EmailUsedBySocialAccountScreen(
                        state = state,
                        onClickLogin = { authProvider, isEmailConflict ->
                            signinWithSocial(authProvider, isEmailConflict)
                        }
                    )
                }
            }
        }
    }

    private fun signinWithSocial(provider: SubmitSocialSignInAction.AuthProvider, isEmailConflict: Boolean) {
        // When the provider has no Amplify mapping and the call returns null, nothing is
        // dispatched and the click has no effect.
        provider.toAmplifyAuthProvider()?.let { amplifyAuthProvider ->
            viewModel.dispatch(
                EmailUsedBySocialAccountViewAction.SubmitSocialSignIn(lifecycleScope, provider, isEmailConflict) {
                    // The block is not run here; it goes to the view model together with
                    // lifecycleScope. Signing out first clears any current Amplify session before
                    // the web UI opens.
                    Amplify.Auth.signOut()
                    // The block's Boolean result is the isSignInComplete value of the web UI
                    // sign-in, and requireActivity throws if the fragment is detached when the
                    // block runs.
                    auth.signInWithSocialWebUI(amplifyAuthProvider, requireActivity()).isSignInComplete
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A social sign-in web UI closed without data counts as a cancelled login
        if (requestCode == AWSCognitoAuthPlugin.WEB_UI_SIGN_IN_ACTIVITY_CODE &&
            resultCode == Activity.RESULT_CANCELED &&
            data == null) {

            // Only the web UI request code with a cancelled result and no data reaches this point;
            // any other result is handled by super alone.
            viewModel.dispatch(EmailUsedBySocialAccountViewAction.CancelSocialLogin)
        }
    }
}
