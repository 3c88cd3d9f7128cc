/*
 * Function object that accepts any AddCreditCardsViewAction and ignores it, for use where a
 * dispatch callback is required.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class AddCreditCardsScreenNoOpAction : (AddCreditCardsViewAction) -> Unit {
    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = AddCreditCardsScreenNoOpAction()
    }

    override fun invoke(action: AddCreditCardsViewAction) = Unit
}
