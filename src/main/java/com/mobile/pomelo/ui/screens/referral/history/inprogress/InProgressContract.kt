/*
 * Defines the two sides of the in-progress referral screen: the presenter picks the empty state or
 * the list and supplies shop and language, and the view builds and shares the link.
 */
package com.mobile.pomelo.ui.screens.referral.history.inprogress

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

class InProgressContract {

    interface View : BaseView {
        fun onShareClicked(shop: String, lang: String)

        fun showEmptyScreen()

        fun showReferralInProgress(listOrders: List<ReferralProgressModel.OrderProgress>)
    }

    interface Presenter :
        BasePresenter<View> {
        fun onShareClicked()

        fun showReferralInProgress()

        fun trackReferral(referralCode: String)
    }
}
