/*
 * Click handler dispatching ExpiryDateViewAction.OnCancelClick, the same action
 * ExpiryDateCancelClickAction sends, through the supplied callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class ExpiryDateDialogCancelClickAction(
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(AddCreditCardsViewAction.ExpiryDateViewAction.OnCancelClick)
    }
}
