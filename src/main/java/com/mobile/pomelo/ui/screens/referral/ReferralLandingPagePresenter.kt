/*
 * Decides which referral screen the landing activity shows when its view attaches. It first clears
 * the first-time perks flag in shared preferences. It then routes on the loyalty signup flag,
 * keeping no other state.
 */
package com.mobile.pomelo.ui.screens.referral

import com.mobile.pomelo.kmm.data.repository.PomeloSharedPrefRepo
import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class ReferralLandingPagePresenter(private val pref: PomeloSharedPrefRepo) :
    BaseDefaultPresenter<ReferralLandingPageContract.View>(),
    ReferralLandingPageContract.Presenter {

    override fun attachView(view: ReferralLandingPageContract.View) {
        super.attachView(view)

        // Once cleared, the flag stays false on later attaches; the check only skips the write
        // when it is already false.
        if (pref.isPomeloPerksFirstTime) {
            pref.isPomeloPerksFirstTime = false
        }

        this.view?.let {
            // Runs only when the base class kept the view. A user who has signed up goes straight
            // to the share-code screen; anyone else sees the signup perks screen first.
            if (pref.loyaltySignup) {
                view.navigateToShareReferralCodeScreen()
            } else {
                view.navigateToSignUpPerksScreen()
            }
        }
    }
}
