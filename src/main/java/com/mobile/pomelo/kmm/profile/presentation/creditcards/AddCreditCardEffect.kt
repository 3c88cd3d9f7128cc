/*
 * One-off outcomes of adding a card: either the saved payment method, or display text explaining
 * why adding failed.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.data.model.PaymentMethod

sealed interface AddCreditCardEffect {
    data class OnCardAdded(
        val paymentMethod: PaymentMethod,
    ) : AddCreditCardEffect

    data class OnAddingCardError(
        val textData: PmlTextData,
    ) : AddCreditCardEffect
}
