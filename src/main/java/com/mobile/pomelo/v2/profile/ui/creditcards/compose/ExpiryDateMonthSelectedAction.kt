/*
 * Month selection handler that wraps the chosen month number, passed through unchanged, in
 * OnMonthItemSelected and dispatches it.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class ExpiryDateMonthSelectedAction(
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : (Int) -> Unit {

    override fun invoke(month: Int) {
        dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnMonthItemSelected(month))
    }
}
