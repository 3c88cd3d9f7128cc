/*
 * Holds the payment flow value; the string is spelled "ecomm", not "ecom".
 */
package com.mobile.pomelo.kmm.analytics

object AnalyticsPaymentMethodFlow {
    const val ECOM = "ecomm"
}
