/*
 * Drives the referral signup landing screen. It records analytics events, turns clicks into view
 * navigation and moves ahead to the referral screen once loyalty signup is stored in preferences.
 * Every view call goes through the nullable viewRef, so calls made while no view is held do
 * nothing.
 */
package com.mobile.pomelo.ui.screens.referral.landing

import com.mobile.pomelo.kmm.analytics.PmlAnalytics
import com.mobile.pomelo.kmm.analytics.event.AnalyticsEvent
import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class ReferralSignupLandingPresenter(
    private val analytics: PmlAnalytics,
    private val pref: PomeloSharedPrefRepo
) : ReferralSignupLandingContract.Presenter, BaseDefaultPresenter<ReferralSignupLandingContract.View>() {
    override fun initialize(refType: String) {
        viewRef?.showLandingImage("https://cdn.example/img/referral/referral-banner.jpg")
        analytics.track(AnalyticsEvent.ReferralInterimViewed(refType))
    }

    override fun onBackClicked() {
        viewRef?.navigateBack()
    }

    override fun onLearnMoreClicked() {
        viewRef?.navigateToLoyaltyLandingScreen()
    }

    override fun onSignUpClicked() {
        analytics.track(AnalyticsEvent.ReferralPMLPerkSignupClicked)
        viewRef?.navigateToSignUpPerksScreen()
    }

    override fun onSignUpFailed() {
        viewRef?.showSignUpFailed()
    }

    override fun onSignUpSuccess() {
        viewRef?.navigateToReferralScreen()
    }

    override fun refresh() {
        // Navigates only when a view is held and the stored loyalty signup flag is true; otherwise
        // the landing screen stays as it is.
        if (viewRef != null && pref.loyaltySignup) {
            viewRef?.navigateToReferralScreen()
        }
    }
}
