/*
 * Holds the checkout step names, written with spaces rather than underscores.
 */
package com.mobile.pomelo.kmm.analytics

object CheckOutStepName {
    const val SHIPPING_METHOD = "shipping method"
    const val PAYMENT_METHOD = "payment method"
}
