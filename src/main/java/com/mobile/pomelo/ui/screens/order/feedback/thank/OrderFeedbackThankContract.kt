package com.mobile.pomelo.ui.screens.order.feedback.thank

import com.mobile.pomelo.ui.base.BasePresenter

/**
 * The thank-you page shown after order feedback is sent.
 */
interface OrderFeedbackThankContract {
    interface View {
        fun close()
    }

    interface Presenter : BasePresenter<View> {
        fun onCloseClicked()
    }
}
