/*
 * Rx Action that runs a finishing step for one of four presenter types, chosen by kind. presenter
 * must have the type that its kind casts to, otherwise run throws a ClassCastException.
 */
package com.mobile.pomelo.presentation.presenters.cart

import com.mobile.pomelo.tracking.CartCheckoutDebugEvent
import com.mobile.pomelo.domain.model.paymentconfirm.OrderPaymentStatus
import com.mobile.pomelo.ui.base.BasePresenter
import io.reactivex.functions.Action

class PresenterAction(val presenter: BasePresenter<*>, val kind:Int) : Action {
    override fun run() {
        when (kind){
            // Kind 0 first records a warning debug event with the order id, which may be null, and
            // the pending status. It then shows the timeout dialog.
            0 -> {
                val cartCheckOutPresenter = (presenter as CartCheckOutPresenter)
                with(cartCheckOutPresenter) {
                    debugEventTracker.trackWarn(CartCheckoutDebugEvent.PaymentStatusCheckTimeout(orderDetails?.orderId, OrderPaymentStatus.PENDING.status))
                    view?.showTransactionTimeoutDialog()
                }
            }
            1 -> {
                (presenter as FreeGiftDetailPresenter)?.view?.showLoading(false)
            }
            2 -> {
                (presenter as OtherPickupLocationsPresenter)?.showLoading(false)
            }
            else -> {
                (presenter as SelectFreeGiftPresenter)?.view?.showLoading(false)
            }
        }
    }
}
