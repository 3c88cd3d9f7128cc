/*
 * Fixed set of payment provider constants; name() returns each constant's exact spelling.
 */
package com.mobile.pomelo.kmm.data.model

enum class PaymentProvider {
    SOLVILIX,
    ADYEN,
    VERITRANS,
    MANDIRI,
    BCA,
    BNI,
    BRI,
    OTHER
}
