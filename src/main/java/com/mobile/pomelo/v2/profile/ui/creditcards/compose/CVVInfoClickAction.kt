/*
 * Click handler that clears focus and then dispatches OnCVVInfoClick through the supplied
 * callback.
 */
package com.mobile.pomelo.v2.profile.ui.creditcards.compose

import androidx.compose.ui.focus.FocusManager
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction

internal class CVVInfoClickAction(
    private val focusManager: FocusManager,
    private val dispatch: (AddCreditCardsViewAction) -> Unit,
) : () -> Unit {

    override fun invoke() {
        // Focus is dropped from whatever element holds it before the action is dispatched.
        focusManager.clearFocus()
        dispatch(AddCreditCardsViewAction.OnCVVInfoClick)
    }
}
