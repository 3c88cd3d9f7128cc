/*
 * Shows the rating completion screen in Compose, reading the score type from navigation arguments
 * and finishing the whole activity when the user closes it.
 */
package com.mobile.pomelo.v2.nps.ui

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.base.fragment.BaseComposeFragment
import com.mobile.pomelo.v2.nps.ui.compose.RateYourExperienceCompleteScreen

class RateYourExperienceCompleteFragment: BaseComposeFragment() {

    /**
     * Resolved lazily from the fragment's arguments, so reading it throws if scoreType was never
     * supplied.
     */
    private val args: RateYourExperienceCompleteFragmentArgs by navArgs()

    override val composeView: @Composable () -> Unit = {
        PmlTheme(false) {
            RateYourExperienceCompleteScreen(
                scoreType = args.scoreType,
                onCloseClicked = {
                    requireActivity().finish()
                })
        }
    }
}
