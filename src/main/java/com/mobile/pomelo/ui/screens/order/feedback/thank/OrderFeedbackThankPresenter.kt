/*
 * Forwards the close click to the attached view; with none attached, nothing happens.
 */
package com.mobile.pomelo.ui.screens.order.feedback.thank

import com.mobile.pomelo.ui.base.BaseDefaultPresenter

class OrderFeedbackThankPresenter : BaseDefaultPresenter<OrderFeedbackThankContract.View>(),
    OrderFeedbackThankContract.Presenter {

    override fun onCloseClicked() {
        viewRef?.close()
    }
}
