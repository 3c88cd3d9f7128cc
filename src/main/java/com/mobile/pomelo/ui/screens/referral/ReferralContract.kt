/*
 * Defines the MVP contract for the referral screen. The fragment implements View, which renders
 * the banner, code and counts and navigates to other screens. The fragment triggers the Presenter
 * actions from its lifecycle and from clicks. It calls initialize right after attaching, then the
 * load requests. The banner constant is the image shown before the presenter supplies one.
 */
package com.mobile.pomelo.ui.screens.referral

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface ReferralContract {
    interface View : BaseView {
        fun showBannerImage(url: String)

        fun showInProgressSection(visible: Boolean)
        fun showReferralCode(referralCode: String)
        fun onCodeCopied(code: String)
        fun onShareCodeClicked(code: String, shop: String, lang: String)
        fun showTotalInProgress(count: Int)

        fun showTotalReferralCredit(count: String)

        fun onDetailsClicked(referralCode: String, referralProgressModel: ReferralProgressModel?)

        fun onCheckBalanceClicked()
    }

    interface Presenter : BasePresenter<View> {
        fun setImageBackground()

        fun getReferralCode()

        fun onCopyClicked()

        fun onShareClicked()

        fun showInProgressSection()

        fun getReferralProgressCount()

        fun onViewDetailsClick()

        fun onCheckBalanceClick()

        fun getReferralCreditScore()

        /**
         * refType comes from the fragment arguments and arrives as an empty string when the
         * argument is missing.
         */
        fun initialize(refType: String)
    }

    companion object {
        /**
         * The fragment loads this directly in onViewCreated, before asking the presenter for a
         * background.
         */
        const val LANDING_BANNER_URL =
            "https://images.example/img/referral/referral-banner.jpg"
    }
}
