/*
 * User actions for the credit cards screen; Initialize carries the pick-up and TTB flags and is
 * also an InitializeViewAction, and RefreshCards defaults autoSelect to false.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.presentation.viewmodel.InitializeViewAction

sealed interface CreditCardsViewAction {

    data class Initialize(
        val isPickUpMode: Boolean,
        val isTTBOrder: Boolean,
    ) : CreditCardsViewAction, InitializeViewAction

    data object OnClickAddCreditCard : CreditCardsViewAction

    data class DeleteCard(val token: String) : CreditCardsViewAction

    data class RefreshCards(val autoSelect: Boolean = false) : CreditCardsViewAction
}
