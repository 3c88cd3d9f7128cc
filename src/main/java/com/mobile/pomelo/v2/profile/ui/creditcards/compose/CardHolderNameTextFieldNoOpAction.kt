/*
 * Function object that accepts any AddCreditCardsViewAction and ignores it, for a card holder name
 * field needing a callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class CardHolderNameTextFieldNoOpAction : (AddCreditCardsViewAction) -> Unit {
    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = CardHolderNameTextFieldNoOpAction()
    }

    override fun invoke(action: AddCreditCardsViewAction) = Unit
}
