/*
 * Models an order's payment result as a closed set of states: success, waiting with a remaining
 * time and QR link, or error; every state exposes the order id and amount.
 */
package com.mobile.pomelo.kmm.data.model.order

sealed class OrderPaymentState {
  abstract val orderId: Int
  abstract val amount: String

  data class Success(
    override val orderId: Int = -1,
    override val amount: String = ""
  ) : OrderPaymentState()

  data class Waiting(
    override val orderId: Int = -1,
    override val amount: String = "",

    val remainingTime: Long,
    val remainingTimeFormatted: String,
    val qrLink: String
  ) : OrderPaymentState()

  /**
   * An error built without an explicit reason reports FAILED.
   */
  data class Error(
    override val orderId: Int = -1,
    override val amount: String = "",
    val reason: Reason = Reason.FAILED,
  ) : OrderPaymentState() {
    enum class Reason {
      TIME_OUT, FAILED
    }
  }
}
