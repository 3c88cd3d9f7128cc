/*
 * Function object that accepts any AddCreditCardsViewAction and ignores it, for a card number
 * field needing a callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class CardNumberTextFieldNoOpAction : (AddCreditCardsViewAction) -> Unit {
    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = CardNumberTextFieldNoOpAction()
    }

    override fun invoke(action: AddCreditCardsViewAction) = Unit
}
