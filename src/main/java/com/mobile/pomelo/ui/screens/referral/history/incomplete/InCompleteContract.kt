/*
 * Pairs the incomplete-tab view with its presenter. showReferralIncomplete ends by calling either
 * showReferralInComplete with a non-empty list or showEmptyScreen.
 */
package com.mobile.pomelo.ui.screens.referral.history.incomplete

import com.mobile.pomelo.domain.model.referral.ReferralProgressModel
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

class InCompleteContract {
    interface View: BaseView {
        fun showReferralInComplete(listOrders: List<ReferralProgressModel.OrderProgress>)
        fun showEmptyScreen()
    }


    interface Presenter: BasePresenter<View> {
        fun showReferralIncomplete()
    }
}
