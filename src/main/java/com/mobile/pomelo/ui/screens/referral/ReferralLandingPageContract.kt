/*
 * A navigation-only contract: the presenter adds nothing to BasePresenter and only tells the view
 * which referral screen to show.
 */
package com.mobile.pomelo.ui.screens.referral

import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReferralLandingPageContract {
    interface View : BaseView {
        fun navigateToSignUpPerksScreen()
        fun navigateToShareReferralCodeScreen()
    }

    interface Presenter : BasePresenter<View>
}
