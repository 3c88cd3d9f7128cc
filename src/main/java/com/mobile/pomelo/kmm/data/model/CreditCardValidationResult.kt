/*
 * Per-field card validation outcome, with every field passing by default; the expiry date carries
 * error text instead of a flag.
 */
package com.mobile.pomelo.kmm.data.model

import com.mobile.pomelo.kmm.base.string.PmlTextData

data class CreditCardValidationResult(
    val isCardNumberValid: Boolean = true,
    val isCardHolderNameValid: Boolean = true,
    val expiryDateError: PmlTextData? = null,
    val isCVVValid: Boolean = true
) {
    /**
     * False if any field fails; for example, an expiry error alone makes this false.
     */
    val isValid: Boolean
        get() = isCardNumberValid && isCardHolderNameValid && expiryDateError == null && isCVVValid
}
