/*
 * Holds one payment method value as a string constant.
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsPaymentMethod {
    const val TAP_TRY_BUY = "tap_try_buy"
}
