/*
 * Defines the view and presenter pair for the GoPay payment instructions screen. The presenter
 * receives clicks, back presses and countdown ticks, and answers through view callbacks that show
 * dialogs, update the total and timer, open the Gojek app or the store, or switch the screen to
 * retry.
 */
package com.mobile.pomelo.ui.screens.gopay

import android.content.Context
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.ui.base.BasePresenter
import com.mobile.pomelo.ui.base.BaseView

interface GoPayInstructionsContract {

    interface View : BaseView {
        fun showInstallConfirmation()
        fun showConfirmation()
        fun openChatScreen()
        fun goToPlayStore()
        fun showExitConfirmation()
        fun showError(message: String)
        fun openGoJekApp()
        fun onPaymentCancelled()
        fun onTimerEnded()
        fun onTimerStarted()
        fun setTotal(total: String)
        fun setTime(mins: String, secs: String)
        fun showLoading(show: Boolean)
        fun onRetryEnabled()
        /**
         * The fragment implementation stores the new redirect, hands the order to the presenter
         * and restarts the countdown.
         */
        fun onRetry(redirect: Redirect, orderDetails: OrderDetailsModel)
        fun onGoPayRetry()
        fun startTimer()
    }

    interface Presenter : BasePresenter<View> {
        fun onGoToGojekConfirmed()
        fun onGoToGojekClicked(context: Context)
        fun onGoToPlayStoreClicked()
        fun onChatButtonClicked()
        fun onBackPressed()
        fun cancelPayment()
        /**
         * The fragment passes the milliseconds left on its countdown, once per tick.
         */
        fun onRemainingTimeUpdated(timeRemaining: Long)
        fun onTimeEnded()
        fun startTimer()
        fun restartTimer()
        fun setOrder(orderDetails: OrderDetailsModel?)
        fun onGoPayRetryClicked()
    }
}
