/*
 * Base contract for a checkout payment option. Each strategy names its PaymentTypes entry, may
 * override makePayment, and shares one routine that maps the checkout response status onto a UI
 * handler. Status codes and return deep links live in the companion object, and the screen
 * implements the handler interface to receive those outcomes.
 */
package com.mobile.pomelo.domain.paymentGateway.strategies.base

import com.mobile.pomelo.domain.model.order.CartCheckOutPostResponse
import com.mobile.pomelo.domain.model.order.OrderDetailsModel
import com.mobile.pomelo.domain.model.order.Redirect
import com.mobile.pomelo.domain.paymentGateway.paymenttypes.PaymentTypes
import com.mobile.pomelo.frameworks.bus.events.CartCheckOutEvent
import com.mobile.pomelo.presentation.utils.AnalyticsManagerWrapper
import com.mobile.pomelo.ui.util.DeepLinkUtils

import io.reactivex.Single

import kotlin.Pair

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

interface PaymentStrategy : KoinComponent {
    val type: PaymentTypes.Type

    companion object {
        /**
         * These values are compared against CartCheckOutPostResponse.status; any other status is
         * treated as a failure.
         */
        const val ORDER_SUCCESS = 1
        const val ORDER_SUCCESS_PAYMENT_FAILED = 2
        const val ORDER_ALREADY_PAID = 3
        const val ORDER_PAYMENT_PENDING = 4

        // EXTERNAL
        const val MOBILE_BANKING_RETURN_URL = "${DeepLinkUtils.DEEP_LINK_SCHEME}://deeplink/order_detail/latest"
        const val HOOLAH_SOLVILIX_3DS_RETURN_URL = "https://www.shop.example/applink/"
        const val HOOLAH_SHOPBACK_RETURN_URL = "${DeepLinkUtils.DEEP_LINK_SCHEME}://deeplink/order_detail/latest"
    }

    interface PostCheckoutHandler {
        fun showConfirmation()
        fun showSomethingWentWrong()
        fun showProcessing()
        fun showOrderDetails(orderDetails: OrderDetailsModel)
        fun showAdyen3Ds(redirect: Redirect)
        fun showPromptPayQRScreen(qrLink: String, orderDetails: OrderDetailsModel)
        fun showGoPay(redirect: Redirect, orderDetails: OrderDetailsModel)
        fun showManualBankTransferCheckout(orderDetails: OrderDetailsModel)
    }

    /**
     * By default the event passes straight through with a null second value, for strategies with
     * no extra payment step.
     */
    fun makePayment(cartCheckOutEvent: CartCheckOutEvent): Single<Pair<CartCheckOutEvent, String?>> {
        return Single.just(cartCheckOutEvent to null)
    }

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun showPostCheckOutOrderDetails(
        handler: PostCheckoutHandler,
        response: CartCheckOutPostResponse,
        orderDetails: OrderDetailsModel
    ) {
        when (response.status) {
            ORDER_SUCCESS -> {
                handler.showConfirmation()
                // Uses the strategy's own Koin scope when it has one, otherwise the root scope, to
                // fetch the analytics wrapper; only ORDER_SUCCESS reaches this.
                val scope = if (this is KoinScopeComponent) {
                    this.scope
                } else {
                    getKoin().scopeRegistry.rootScope
                }
                scope.get<AnalyticsManagerWrapper>().trackOrderSuccess(this)
            }

            ORDER_SUCCESS_PAYMENT_FAILED -> {
                handler.showSomethingWentWrong()
            }

            // An already-paid order shows the same confirmation but records no success event.
            ORDER_ALREADY_PAID -> handler.showConfirmation()

            ORDER_PAYMENT_PENDING -> handler.showProcessing()

            else -> handler.showSomethingWentWrong()
        }
        // Runs after every branch, so order details are shown whatever the status.
        handler.showOrderDetails(orderDetails)
    }
}
