/*
 * Pairs the success-history screen with its presenter. The presenter's showReferralSuccess picks
 * which of the View's two methods to call back: the list or the empty screen.
 */
package com.mobile.pomelo.ui.screens.referral.history.success

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

class SuccessContract {

    interface View : BaseView {
        fun showReferralSuccess(listOrders: MutableList<ReferralProgressModel.OrderProgress>)
        fun showEmptyScreen()
    }

    interface Presenter : BasePresenter<View> {
        fun showReferralSuccess()
    }

}
