/*
 * Function object that accepts any AddCreditCardsViewAction and ignores it, for a CVV field
 * needing a dispatch callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class CVVTextFieldNoOpAction : (AddCreditCardsViewAction) -> Unit {
    companion object {
        /**
         * Shared instance; the class holds no state.
         */
        val instance = CVVTextFieldNoOpAction()
    }

    override fun invoke(action: AddCreditCardsViewAction) = Unit
}
