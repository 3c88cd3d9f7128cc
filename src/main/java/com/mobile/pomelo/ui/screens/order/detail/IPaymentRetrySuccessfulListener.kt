package com.mobile.pomelo.ui.screens.order.detail

/**
 * Told when paying an order again has gone through, so the host can reload what it shows.
 */
interface IPaymentRetrySuccessfulListener {
    fun onRetryPaymentSuccessful()
}
