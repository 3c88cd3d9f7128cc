/*
 * Pairs the referral signup landing view with its presenter: the presenter takes clicks and
 * lifecycle events and answers by calling the view's navigation and display methods.
 */
package com.mobile.pomelo.ui.screens.referral.landing

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReferralSignupLandingContract {

    interface View: BaseView {
        fun navigateBack()
        fun navigateToLoyaltyLandingScreen()
        fun navigateToSignUpPerksScreen()
        fun navigateToReferralScreen()
        fun showLandingImage(url: String)
        fun showSignUpFailed()
    }

    interface Presenter: BasePresenter<View> {
        /**
         * refType comes from the fragment's arguments and is an empty string when none was
         * supplied.
         */
        fun initialize(refType: String)
        fun onBackClicked()
        fun onLearnMoreClicked()
        fun onSignUpClicked()
        fun onSignUpFailed()
        fun onSignUpSuccess()
        fun refresh()
    }
}
