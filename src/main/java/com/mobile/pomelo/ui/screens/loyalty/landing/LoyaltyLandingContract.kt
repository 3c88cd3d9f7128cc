/*
 * Defines the two sides of the loyalty landing screen: the presenter takes refreshes, button
 * clicks and authentication completion, and answers by calling the view's methods to switch member
 * state, show messages or open other screens.
 */
package com.mobile.pomelo.ui.screens.loyalty.landing

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface LoyaltyLandingContract {

    interface View : BaseView {
        fun closePage()
        fun showError(error: String)
        fun showLoyaltyCredits(name: String, loyaltyCredits: String)
        fun showLoyaltySignup()
        fun showMemberView()
        fun showNotMemberView()
        fun showNotAvailableMessage()
        fun showCredits()
        fun showShopPage()
        fun showAuthentication()
    }

    interface Presenter : BasePresenter<View> {

        fun refresh()
        fun onMainCtaClicked()
        fun onCreditClicked()
        fun onAuthenticationCompleted()
    }
}
