/*
 * Click handler that dispatches ExpiryDateViewAction.OnCancelClick through the supplied callback
 * and keeps no state of its own.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class ExpiryDateCancelClickAction(
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnCancelClick)
    }
}
