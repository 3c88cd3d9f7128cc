/*
 * Shows a reset-password-link screen for an email taken from navigation arguments and connects it
 * to ResetPasswordLinkViewModel. The compose content wraps a ViewModelContainer. That container
 * gets an Initialize action built from those arguments, routes view effects to snackbars or
 * navigation, and renders one of three screens. The NEXT_APP_UI_LOGIN feature flag picks the
 * screen first, then the isAbandonedVerify argument. Every screen's send button dispatches the
 * same SendResetLink action.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.presentation.view.extension.findNavControllerOrNull
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose.AbandonedVerifyEmailLinkScreen
import com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose.NextAppUIResetPasswordLinkScreen
import com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose.ResetPasswordLinkScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewModel
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordViewLinkAction

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordLinkFragment : BaseComposeFragment() {
    private val viewModel by viewModel<ResetPasswordLinkViewModel>()
    private val args by navArgs<ResetPasswordLinkFragmentArgs>()
    /**
     * Each argument is read lazily, so its value comes from the arguments bundle on first use
     * inside the composable rather than when the fragment is constructed.
     */
    private val email by lazy { args.email }
    private val userAlias by lazy { args.userAlias }
    private val isExpired by lazy { args.isExpired }
    private val isSetPassword by lazy { args.isSetPassword }
    private val isEmailVerified by lazy { args.isEmailVerified }
    private val isAbandonedVerify by lazy { args.isAbandonedVerify }
    /**
     * The flag is read in two places below, for the theme and for the screen choice, each time the
     * content composes.
     */
    private val featureFlagRepository: FeatureFlagRepository by inject()

    /**
     * The theme receives the negated NEXT_APP_UI_LOGIN flag, so it gets true exactly when the flag
     * is off.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme(
            featureFlagRepository[FeatureFlag.NEXT_APP_UI_LOGIN].not(),
        ) {
            // userAlias is left out of Initialize and reaches the view model only with
            // SendResetLink from the send buttons.
            ViewModelContainer(
                viewModel = viewModel,
                initializeAction = {
                    ResetPasswordViewLinkAction.Initialize(
                        email = email,
                        isExpired = isExpired,
                        isSetPassword = isSetPassword,
                        isEmailVerified = isEmailVerified,
                        isAbandonedVerify = isAbandonedVerify,
                    )
                },
                onEffect = { viewEffect ->
                    when (viewEffect) {
                        is ResetPasswordLinkViewEffect.ShowError -> {
                            (viewEffect.error ?: viewEffect.errorRes?.let(::getString))?.let(::showSnackbar)
                        }

                        is ResetPasswordLinkViewEffect.ShowResendSuccessful -> {
                            // The confirmation is formatted with the email from the arguments, not
                            // with a value carried by the effect.
                            showSnackbar(getString(R.string.FORGOT_PASSWORD_EMAIL_SENT_MSG, email))
                        }

                        is ResetPasswordLinkViewEffect.OpenUserLocked -> {
                            // Unlike the snackbar above, the locked-user screen receives the email
                            // carried by the effect.
                            findNavController().navigate(
                                ResetPasswordLinkFragmentDirections.actionToUserLockedResetPasswordFragment(
                                    email = viewEffect.email
                                )
                            )
                        }
                    }
                },
            ) {
                // The flag takes precedence over isAbandonedVerify. With the flag on and
                // isAbandonedVerify true, the NextAppUI screen is shown, not the abandoned-verify
                // one.
                if (featureFlagRepository[FeatureFlag.NEXT_APP_UI_LOGIN]) {
                    NextAppUIResetPasswordLinkScreen(
                        state = state,
                        onClickSend = { viewModel.dispatch(ResetPasswordViewLinkAction.SendResetLink(email, userAlias)) },
                        onClose = { findNavControllerOrNull()?.navigateUp() },
                    )
                } else {
                    if (isAbandonedVerify) {
                        AbandonedVerifyEmailLinkScreen(
                            state = state,
                            onClickSend = { viewModel.dispatch(ResetPasswordViewLinkAction.SendResetLink(email, userAlias)) },
                            onClose = { findNavController().navigateUp() },
                        )
                    } else {
                        // This screen gets no close callback, unlike the other two branches.
                        ResetPasswordLinkScreen(
                            state = state,
                            onClickSend = { viewModel.dispatch(ResetPasswordViewLinkAction.SendResetLink(email, userAlias)) },
                        )
                    }
                }
            }
        }
    }
}
