package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.string.PmlTextData

/** The add-card form's field checks; a fresh form shows no error. */
data class CreditCardValidationResult(
    val isCardNumberValid: Boolean = true,
    val isCardHolderNameValid: Boolean = true,
    val isCVVValid: Boolean = true,
    val expiryDateError: PmlTextData? = null,
) {
    val isValid: Boolean get() = isCardNumberValid && isCardHolderNameValid && isCVVValid && expiryDateError == null
}
