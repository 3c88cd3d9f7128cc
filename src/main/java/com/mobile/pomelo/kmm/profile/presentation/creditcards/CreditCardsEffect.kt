/*
 * One-shot events for the credit cards screen: show an error, open the add-card flow, or report
 * the chosen card entity.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.result.PmlException
import com.mobile.pomelo.kmm.data.model.CreditCardEntity

sealed interface CreditCardsEffect {
    data class ShowError(val ex: PmlException) : CreditCardsEffect
    data object NavigateToAddCard: CreditCardsEffect
    data class OnSelectedCard(val entity: CreditCardEntity): CreditCardsEffect
}
