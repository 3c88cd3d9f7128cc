/*
 * Shows a locked-account screen during password reset, with the email from the navigation
 * arguments inserted into the message and highlighted. A feature flag chooses between two screen
 * layouts and also sets the argument passed to PmlTheme.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.kmm.data.model.FeatureFlag
import com.mobile.pomelo.kmm.data.repository.FeatureFlagRepository
import com.mobile.pomelo.presentation.view.extension.findNavControllerOrNull
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.compose.NextAppUIUserLockedScreen
import com.mobile.pomelo.v2.auth.ui.compose.UserLockedScreen
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import org.koin.android.ext.android.inject

class UserLockedResetPasswordFragment : BaseComposeFragment() {

    private val args: UserLockedResetPasswordFragmentArgs by this.navArgs()

    /**
     * The lazy delegate delays reading the arguments until the composable first uses the email, by
     * which point the fragment's arguments are set.
     */
    private val email by lazy { args.email }

    private val featureFlagRepository: FeatureFlagRepository by inject()

    /**
     * The flag is read twice per composition, once negated for the theme and once to pick the
     * screen. Both reads must agree for the newer screen to get its matching theme.
     */
    override val composeView: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                // Only this variant gets a close action. It navigates up and does nothing when no
                // NavController is found.
                NextAppUIUserLockedScreen(
                    title = stringResource(id = R.string.RESET_PASSWORD),
                    lockedMessage = stringResource(id = R.string.user_has_been_lock_reset_password, email),
                    textToHighlight = email,
                    onCloseClick = { findNavControllerOrNull()?.navigateUp() }
                )
            } else {
                // The older screen is given no close callback here.
                UserLockedScreen(
                    title = stringResource(id = R.string.RESET_PASSWORD),
                    lockedMessage = stringResource(id = R.string.user_has_been_lock_reset_password, email),
                    textToHighlight = email
                )
            }

        }
    }
}
