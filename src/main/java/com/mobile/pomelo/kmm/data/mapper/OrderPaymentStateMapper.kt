/*
 * Turns an order payment status entity into one of the OrderPaymentState outcomes by matching its
 * status string. Paid orders become Success, and pending ones become Waiting with a countdown and
 * QR link. Every other status, including an unknown or null one, becomes Error. A missing
 * formatted amount becomes an empty string in every branch.
 */
package com.mobile.pomelo.kmm.data.mapper

import com.mobile.pomelo.kmm.data.model.order.OrderPaymentState
import com.mobile.pomelo.kmm.data.model.order.OrderPaymentStatusEntity
import java.util.concurrent.TimeUnit

class OrderPaymentStateMapper : (OrderPaymentStatusEntity) -> OrderPaymentState {

    companion object {
        /**
         * Status strings are compared exactly, so a different case or spelling falls through to
         * the timeout error.
         */
        private const val ORDER_PAYMENT_STATUS_SUCCESS = "already_paid"
        private const val ORDER_PAYMENT_STATUS_PENDING = "pending"
        private const val ORDER_PAYMENT_STATUS_FAILURE = "failure"
    }

    override fun invoke(entity: OrderPaymentStatusEntity): OrderPaymentState {
        return when(entity.status) {
            ORDER_PAYMENT_STATUS_SUCCESS -> OrderPaymentState.Success(
                orderId = entity.idOrder,
                amount = entity.amountFormatted.orEmpty()
            )
            ORDER_PAYMENT_STATUS_PENDING -> {
                // Converting to milliseconds and dividing by 1000 gives back the original second
                // count. A null expireIn is treated as 0, which formats as "0:00".
                val seconds = TimeUnit.SECONDS.toMillis(entity.expireIn ?: 0) / 1000
                // expireInSeconds receives milliseconds, so 905 becomes 905000. The label shows
                // hours when present and zero-padded seconds: 905 gives "15:05" and 3700 gives "1:01:40".
                OrderPaymentState.Waiting(
                    orderId = entity.idOrder,
                    amount = entity.amountFormatted.orEmpty(),
                    remainingTime = TimeUnit.SECONDS.toMillis(entity.expireIn ?: 0),
                    remainingTimeFormatted = if (seconds >= 3600) "${seconds / 3600}:${((seconds / 60) % 60).toString().padStart(2, '0')}:${(seconds % 60).toString().padStart(2, '0')}" else "${(seconds / 60) % 60}:${(seconds % 60).toString().padStart(2, '0')}",
                    qrLink = entity.qrUri.orEmpty(),
                )
            }
            // Only the literal failure status yields Reason.FAILED, and the else branch below
            // reports TIME_OUT for everything unmatched.
            ORDER_PAYMENT_STATUS_FAILURE -> OrderPaymentState.Error(
                orderId = entity.idOrder,
                amount = entity.amountFormatted.orEmpty(),
                reason = OrderPaymentState.Error.Reason.FAILED
            )
            else -> {
                OrderPaymentState.Error(
                    orderId = entity.idOrder,
                    amount = entity.amountFormatted.orEmpty(),
                    reason = OrderPaymentState.Error.Reason.TIME_OUT
                )
            }
        }
    }
}
