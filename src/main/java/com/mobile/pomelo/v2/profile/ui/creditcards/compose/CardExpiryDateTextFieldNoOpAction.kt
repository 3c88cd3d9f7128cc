/*
 * Function object that accepts any AddCreditCardsViewAction and ignores it, for an expiry date
 * field needing a dispatch callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class CardExpiryDateTextFieldNoOpAction : (AddCreditCardsViewAction) -> Unit {
    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = CardExpiryDateTextFieldNoOpAction()
    }

    override fun invoke(action: AddCreditCardsViewAction) = Unit
}
