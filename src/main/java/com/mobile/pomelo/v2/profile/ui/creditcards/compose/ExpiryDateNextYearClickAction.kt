/*
 * Click handler that dispatches ExpiryDateViewAction.OnNextYearClick through the supplied callback
 * each time it is invoked.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class ExpiryDateNextYearClickAction(
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnNextYearClick)
    }
}
