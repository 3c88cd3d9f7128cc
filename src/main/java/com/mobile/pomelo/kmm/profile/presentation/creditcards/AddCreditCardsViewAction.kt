package com.mobile.pomelo.kmm.profile.presentation.creditcards

/**
 * User inputs sent from the add-card screen. Text edits carry the new field value, while taps are
 * data-less objects. The expiry picker actions are grouped under a nested sealed interface so they
 * can be matched together.
 */
sealed interface AddCreditCardsViewAction {
    data class OnCardNumberChanged(
        val cardNumber: String,
    ) : AddCreditCardsViewAction

    data class OnCardHolderChanged(
        val cardHolderName: String,
    ) : AddCreditCardsViewAction

    data class OnCVVChanged(
        val cvv: String,
    ) : AddCreditCardsViewAction

    object OnExpiryDateClick : AddCreditCardsViewAction

    object OnCVVInfoClick : AddCreditCardsViewAction

    object OnNoShowFeeClick : AddCreditCardsViewAction

    object OnBottomSheetHidden : AddCreditCardsViewAction

    object OnSaveClick : AddCreditCardsViewAction

    sealed interface ExpiryDateViewAction : AddCreditCardsViewAction {
        object OnNextYearClick : ExpiryDateViewAction

        object OnPreviousYearClick : ExpiryDateViewAction

        /**
         * The month arrives as a bare Int, and this type sets no range on it.
         */
        data class OnMonthItemSelected(
            val selectedMonth: Int,
        ) : ExpiryDateViewAction

        object OnCancelClick : ExpiryDateViewAction

        object OnOkClick : ExpiryDateViewAction
    }
}
