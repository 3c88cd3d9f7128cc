/*
 * Shows the phone OTP step of sign-in as a Compose screen hosted in a fragment. When the screen is
 * composed, the navigation arguments go to the view model as an Initialize action. One of two
 * screen variants is then drawn, chosen by the NEXT_APP_UI_LOGIN feature flag, and user input
 * returns to the view model through its dispatch. Effects from the view model become a snackbar, a
 * move to the locked-account screen, the landing page or a pop of the back stack.
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.phone.otp.compose.AuthOtpScreen
import com.mobile.pomelo.v2.auth.ui.phone.otp.compose.NextAppUIAuthOtpScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewEffect
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewModel

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthOtpFragment : BaseComposeFragment() {
    /**
     * Phone, migration and sign-up values come from the navigation graph and are read only when
     * the initial action is built.
     */
    private val args: AuthOtpFragmentArgs by navArgs()
    private val viewModel: AuthOtpViewModel by viewModel()
    /**
     * Koin resolves the repository lazily, so the flag is first read when the compose content
     * runs.
     */
    private val featureFlagRepository: FeatureFlagRepository by inject()

    /**
     * The theme gets the negation of the same flag that picks the screen variant below, so both
     * reads must give the same value for the theme and the screen to match.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme(
            !featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)
        ) {
            ViewModelContainer(
                viewModel = viewModel,
                // Initial action built from the navigation arguments
                initializeAction = {
                    AuthOtpViewAction.Initialize(
                        args.phone,
                        args.isMigration,
                        args.isSignUp
                    )
                },
                onEffect = { effect ->
                    when (effect) {
                        is AuthOtpViewEffect.ShowError -> {
                            showSnackbar(effect.error.text(requireContext()))
                        }

                        is AuthOtpViewEffect.OpenAccountLocked -> {
                            // The locked screen gets the phone from the effect as its account,
                            // together with the time when the account unblocks.
                            findNavController().navigate(
                                AuthOtpFragmentDirections.actionToUserLockedFragment(
                                    account = effect.phone,
                                    unblockTime = effect.unblockTime
                                )
                            )
                        }

                        // OpenOtp and NavigateBack both just return to the previous destination on
                        // the back stack.
                        AuthOtpViewEffect.OpenLanding -> openLandingPage()
                        is AuthOtpViewEffect.OpenOtp -> findNavController().popBackStack()
                        AuthOtpViewEffect.NavigateBack -> {
                            findNavController().popBackStack()
                        }
                    }
                }
            ) {
                // Both variants get the same leave-migration callback, which pops back to the
                // method picker and keeps the picker itself on the stack.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUIAuthOtpScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickLeaveMigration = {
                            findNavController().popBackStack(
                                destinationId = R.id.authMethodPickerFragment,
                                inclusive = false
                            )
                        }
                    )
                } else {
                    AuthOtpScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickLeaveMigration = {
                            findNavController().popBackStack(
                                destinationId = R.id.authMethodPickerFragment,
                                inclusive = false
                            )
                        }
                    )
                }
            }
        }
    }
}
