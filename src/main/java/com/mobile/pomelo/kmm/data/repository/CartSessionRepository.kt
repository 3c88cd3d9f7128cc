package com.mobile.pomelo.kmm.data.repository

import com.mobile.pomelo.kmm.data.model.PaymentMethod
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In-memory session state for the customer's current cart.
 *
 * Holds the active cart ID, item count, and selected payment method.
 * All state is exposed as [MutableStateFlow]s so that it can be
 * emitted to and collected reactively.
 */
class CartSessionRepository() {
    /**
     * Zero is both the starting value and the value after reset, so it stands for no active cart.
     */
    val cartIdState = MutableStateFlow(0)
    val cartCountState = MutableStateFlow(0)

    /**
     * Null means no payment method is selected.
     */
    val paymentMethod = MutableStateFlow<PaymentMethod?>(null)

    /**
     * Clears all session state.
     */
    fun reset() {
        cartIdState.value = 0
        cartCountState.value = 0
        paymentMethod.value = null
    }
}
