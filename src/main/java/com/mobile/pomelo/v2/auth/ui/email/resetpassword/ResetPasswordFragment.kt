/*
 * Hosts the reset-password Compose screen and connects it to ResetPasswordViewModel. The
 * navigation arguments go into the view model's Initialize action, and each view effect the view
 * model sends becomes a keyboard, snackbar or navigation call here. The NEXT_APP_UI_LOGIN feature
 * flag decides both the theme argument and which of the two screen composables is drawn.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.ui.util.hideKeyboard
import com.mobile.pomelo.v2.auth.NavAuthenticationDirections
import com.mobile.pomelo.v2.auth.R
import com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose.NextAppUIResetPasswordScreen
import com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose.ResetPasswordScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewEffect
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class ResetPasswordFragment : BaseComposeFragment() {

    /**
     * The four lazy values below read their fields from these arguments.
     */
    private val args: ResetPasswordFragmentArgs by navArgs()
    private val viewModel: ResetPasswordViewModel by viewModel()

    /**
     * Each lazy value reads its argument on first use, which here is inside the composition, after
     * the fragment has its arguments.
     */
    private val code by lazy { args.code }
    private val email by lazy { args.email }
    private val isMigration by lazy { args.isMigration }
    private val isSetPassword by lazy { args.isSetPassword }

    private val featureFlagRepository: FeatureFlagRepository by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository[FeatureFlag.NEXT_APP_UI_LOGIN]) {
            ViewModelContainer(
                viewModel,
                initializeAction = { ResetPasswordViewAction.Initialize(email, code, isMigration, isSetPassword) },
                onEffect = {
                    when (it) {
                        ResetPasswordViewEffect.HideKeyboard -> hideKeyboard()
                        is ResetPasswordViewEffect.ShowError -> {
                            // The error is turned into text with the fragment's context, so this
                            // runs only while the fragment is attached.
                            showSnackbar(it.error.text(requireContext()))
                        }

                        is ResetPasswordViewEffect.ShowLogin -> {
                            // The reset screen is popped first so that the email-check screen
                            // replaces it rather than sitting above it on the back stack.
                            findNavController().popBackStack()
                            findNavController().navigate(NavAuthenticationDirections.globalActionEmailCheckFragment())
                        }

                        ResetPasswordViewEffect.Close -> {
                            // The keyboard is hidden before popping so it does not stay open over
                            // the previous screen.
                            hideKeyboard()
                            findNavController().popBackStack()
                        }

                        ResetPasswordViewEffect.ShowResetPasswordComplete -> {
                            // The email and the set-password flag go on to the completion
                            // screen; the code is not passed.
                            findNavController().navigate(
                                ResetPasswordFragmentDirections.actionToResetPasswordComplete(
                                    email = email,
                                    isSetPassword = isSetPassword
                                )
                            )
                        }
                    }
                }
            ) {
                // Both screens get the same state and dispatch, so only the layout depends on the
                // flag.
                if (featureFlagRepository[FeatureFlag.NEXT_APP_UI_LOGIN]) {
                    NextAppUIResetPasswordScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickLeaveMigration = {
                            findNavController().popBackStack(
                                R.id.authMethodPickerFragment,
                                inclusive = false
                            )
                        }
                    )
                } else {
                    ResetPasswordScreen(
                        state = state,
                        dispatch = viewModel::dispatch,
                        onClickLeaveMigration = {
                            findNavController().popBackStack(
                                R.id.authMethodPickerFragment,
                                inclusive = false
                            )
                        }
                    )
                }
            }
        }
    }
}
