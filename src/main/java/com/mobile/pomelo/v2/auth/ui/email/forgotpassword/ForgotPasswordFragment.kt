/*
 * Shows the forgot-password flow as a Compose screen hosted in a fragment, combining navigation
 * arguments, a Koin-injected view model and a feature flag repository. When composed, it wraps
 * everything in PmlTheme and passes the view model to ViewModelContainer together with an
 * Initialize action built from the email and abandoned-migration arguments. Effects from the view
 * model become snackbars or navigation calls. The NEXT_APP_UI_LOGIN flag chooses both the theme
 * argument and which of two screens renders the state and sends actions back through dispatch.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.presentation.view.extension.findNavControllerOrNull
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose.ForgotPasswordScreen
import com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose.NextAppUIForgotPasswordScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ForgotPasswordFragment : BaseComposeFragment() {
    /**
     * Read only inside initializeAction, so the arguments are first accessed when the container
     * builds the Initialize action.
     */
    private val args by navArgs<ForgotPasswordFragmentArgs>()
    private val viewModel by viewModel<ForgotPasswordViewModel>()
    /**
     * The flag is read twice on each composition: once for the theme and once for the screen
     * choice.
     */
    private val featureFlagRepository by inject<FeatureFlagRepository>()

    /**
     * PmlTheme gets the negated flag, so it receives true exactly when the older screen is shown.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            // Each navigating effect goes through findNavControllerOrNull with a safe call, so the
            // effect is silently dropped when no controller is found. The success message formats
            // the effect's email into the string resource.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    ForgotPasswordViewAction.Initialize(
                        args.email,
                        args.isAbandonedMigration
                    )
                },
                onEffect = { viewEffect ->
                    when (viewEffect) {
                        is ForgotPasswordViewEffect.ShowSuccessMessage ->
                            showSnackbar(
                                getString(
                                    R.string.FORGOT_PASSWORD_EMAIL_SENT_MSG,
                                    viewEffect.email
                                )
                            )
                        is ForgotPasswordViewEffect.OpenUserLocked ->
                            findNavControllerOrNull()?.navigate(
                                ForgotPasswordFragmentDirections
                                    .actionToUserLockedResetPasswordFragment(viewEffect.email)
                            )
                        is ForgotPasswordViewEffect.ShowErrorMessage ->
                            showSnackbar(viewEffect.error.text(requireContext()))
                        is ForgotPasswordViewEffect.OpenResetPasswordLink ->
                            findNavControllerOrNull()?.navigate(
                                ForgotPasswordFragmentDirections
                                    .globalActionResetPasswordLinkFragment(viewEffect.email)
                            )
                        is ForgotPasswordViewEffect.GoBack -> findNavControllerOrNull()?.navigateUp()
                    }
                },
                content = {
                    if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                        // Both branches pass the same state and dispatch, so only the layout
                        // changes with the flag, not the view model wiring.
                        NextAppUIForgotPasswordScreen(
                            state = state,
                            dispatch = viewModel::dispatch
                        )
                    } else {
                        ForgotPasswordScreen(
                            state = state,
                            dispatch = viewModel::dispatch
                        )
                    }
                }
            )
        }
    }
}
