/*
 * Click handler that forwards OnNoShowFeeClick to the supplied dispatch callback on every
 * invocation.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class NoShowFeeClickAction(
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        dispatch(AddCreditCardsViewAction.OnNoShowFeeClick)
    }
}
