/*
 * Shows the confirmation screen after a password is reset or set. The NEXT_APP_UI_LOGIN feature
 * flag picks one of two Compose screens and also sets the theme argument. The injected auth method
 * picker view model is hosted here, and its effects either open the landing page or show a
 * snackbar. Tapping done hands an email-login deep link to the router, then restarts AuthActivity
 * in a new task.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.uikit.ViewModelContainer
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.AuthActivity
import com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose.NextAppUIResetPasswordCompleteScreen
import com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose.ResetPasswordCompleteScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewEffect
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewModel
import org.koin.android.ext.android.inject

class ResetPasswordCompleteFragment : BaseComposeFragment() {
    private val args by navArgs<ResetPasswordCompleteFragmentArgs>()

    /**
     * Read lazily from the nav args on first use, when the fragment arguments are available.
     */
    private val email by lazy { args.email }

    private val isSetPassword by lazy { args.isSetPassword }

    private val featureFlagRepository: FeatureFlagRepository by inject()

    private val authMethodPickerViewModel: AuthMethodPickerViewModel by inject()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            ViewModelContainer(
                viewModel = authMethodPickerViewModel,
                onEffect = {
                    when (it) {
                        is AuthMethodPickerViewEffect.OpenLandingActivity -> {
                            commonRouter.openLandingPage(activity = requireActivity())
                        }
                        is AuthMethodPickerViewEffect.ShowError -> {
                            showSnackbar(it.textData.text(requireContext()))
                        }
                        else -> Unit
                    }
                },
            ) {
                // Both screens share onClickDone, but only the legacy screen gets the view model's
                // dispatch.
                if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                    NextAppUIResetPasswordCompleteScreen(
                        isSetPassword = isSetPassword,
                        onClickDone = ::onClickDone,
                    )
                } else {
                    ResetPasswordCompleteScreen(
                        isSetPassword = isSetPassword,
                        dispatch = authMethodPickerViewModel::dispatch,
                        onClickDone = ::onClickDone,
                    )
                }
            }
        }
    }

    private fun onClickDone() {
        val uri = Uri.parse("pomelofashion://deeplink/email_login")
            .buildUpon()
            .appendQueryParameter(QUERY_PARAM_EMAIL, email)
            .appendQueryParameter(QUERY_PARAM_RESET_PASSWORD, "true")
            .build()

        commonRouter.parseDeepLink(uri)

        val authActivityIntent = Intent(requireContext(), AuthActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the existing task, so AuthActivity becomes
            // its root and Back cannot return here.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        startActivity(authActivityIntent)
        // Finishes the hosting activity as well, after the router has received the deep link.
        requireActivity().finish()
    }

    companion object {
        /**
         * Query parameter names used in the deep link built in onClickDone.
         */
        const val QUERY_PARAM_EMAIL = "email"

        const val QUERY_PARAM_RESET_PASSWORD = "reset_password"
    }
}
