/*
 * Turns a click into one of three presenter calls on the given fragment. The integer fixed at
 * construction picks the call, so one listener class serves all the landing screen's buttons.
 */
package com.mobile.pomelo.ui.screens.referral.landing

import android.view.View

class ReferralSignupLandingClickListener(
    private val fragment: ReferralSignupLandingFragment,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0: learn more, 1: sign up, anything else: back
        when (clickAction) {
            0 -> {
                fragment.presenter.onLearnMoreClicked()
            }
            1 -> {
                fragment.presenter.onSignUpClicked()
            }

            else -> {
                fragment.presenter.onBackClicked()
            }
        }
    }
}
