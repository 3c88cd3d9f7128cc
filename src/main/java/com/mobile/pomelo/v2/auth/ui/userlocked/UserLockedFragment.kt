/*
 * Shows a locked-account screen in Compose, taking the account and unblock time from navigation
 * arguments and picking one of two screen variants by a feature flag. composeView hands the stored
 * composeContent lambda to the base fragment. Both variants build the same message: a wait message
 * with the remaining time when toRemainingUnblockTime yields one, otherwise a try-again message
 * naming only the account.
 */
package com.mobile.pomelo.v2.auth.ui.userlocked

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
import com.mobile.pomelo.v2.common.utils.toRemainingUnblockTime

import org.koin.android.ext.android.inject

class UserLockedFragment : BaseComposeFragment() {

    private val args by navArgs<UserLockedFragmentArgs>()
    /**
     * These are lazy, so the navigation arguments are read on first use rather than when the
     * fragment is constructed.
     */
    private val account by lazy { args.account }
    private val unblockTime by lazy { args.unblockTime }
    private val featureFlagRepository: FeatureFlagRepository by inject()

    private val composeContent: @Composable () -> Unit = {
        PmlTheme(!featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
            if (featureFlagRepository.get(FeatureFlag.NEXT_APP_UI_LOGIN)) {
                // Only this variant gets a close action; it navigates up when a nav controller is
                // found and does nothing otherwise.
                NextAppUIUserLockedScreen(
                    title = stringResource(R.string.fui_login),
                    lockedMessage = unblockTime.toRemainingUnblockTime()
                        ?.let { stringResource(R.string.your_account_is_locked_please_wait, account, it) }
                        ?: stringResource(R.string.your_account_is_locked_please_try_again, account),
                    textToHighlight = account,
                    onCloseClick = { findNavControllerOrNull()?.navigateUp() },
                )
            } else {
                // The older screen takes no close callback, and the theme gets true here because
                // the flag reads false.
                UserLockedScreen(
                    title = stringResource(R.string.fui_login),
                    lockedMessage = unblockTime.toRemainingUnblockTime()?.let {
                        stringResource(R.string.your_account_is_locked_please_wait, account, it)
                    } ?: stringResource(R.string.your_account_is_locked_please_try_again, account),
                    textToHighlight = account
                )
            }
        }
    }

    override val composeView: @Composable () -> Unit
        get() = composeContent
}
