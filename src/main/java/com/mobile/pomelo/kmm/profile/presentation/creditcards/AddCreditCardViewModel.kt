/*
 * Runs the add-card screen as a reducer over AddCreditCardViewState. Typing actions copy each
 * field into state. The expiry picker keeps its own browsing date apart from the committed expiry,
 * and bottom-sheet actions swap a single sheet value. Saving validates the current state and
 * stores the result so field errors show. Only when the form is valid and an expiry is set does it
 * launch the gateway save, then report success or a mapped error message as a one-shot effect.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.mapper.ErrorMessageMapper
import com.mobile.pomelo.kmm.base.presentation.viewmodel.BaseViewModel
import com.mobile.pomelo.kmm.base.result.CommonError
import com.mobile.pomelo.kmm.base.result.PmlResult
import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import com.mobile.pomelo.kmm.base.utils.LocalDateTimeHelper
import com.mobile.pomelo.kmm.data.usecase.OnSaveCreditCardUseCase
import com.mobile.pomelo.kmm.data.usecase.ValidateCreditCardFieldsUseCase
import com.mobile.pomelo.kmm.profile.presentation.creditcards.AddCreditCardsViewAction.ExpiryDateViewAction
import com.mobile.pomelo.kmm.profile.presentation.creditcards.mappers.MonthYearPickerViewStateMapper
import kotlinx.coroutines.launch
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.minus
import kotlinx.datetime.plus

/**
 * The add-card form: card number (its provider shown as typed), holder, CVV and the expiry month
 * picker; save checks the fields, then has the payment gateway store the card.
 */
class AddCreditCardViewModel(
    private val validateCreditCardFieldsUseCase: ValidateCreditCardFieldsUseCase,
    private val onSaveCreditCardUseCase: OnSaveCreditCardUseCase,
    private val monthYearPickerViewStateMapper: MonthYearPickerViewStateMapper,
    private val localDateTimeHelper: LocalDateTimeHelper,
    private val errorMessageMapper: ErrorMessageMapper,
) : BaseViewModel<AddCreditCardViewState, AddCreditCardsViewAction, AddCreditCardEffect>(AddCreditCardViewState()) {

    override fun handleAction(action: AddCreditCardsViewAction) {
        when (action) {
            is AddCreditCardsViewAction.OnCardNumberChanged -> setState {
                // The provider is derived again on every keystroke, so the CVV help sheet follows
                // the number as typed.
                copy(cardNumber = action.cardNumber, cardProvider = CreditCardProvider.getProvider(action.cardNumber))
            }
            is AddCreditCardsViewAction.OnCardHolderChanged -> setState { copy(cardHolderName = action.cardHolderName) }
            is AddCreditCardsViewAction.OnCVVChanged -> setState { copy(cvv = action.cvv) }
            AddCreditCardsViewAction.OnExpiryDateClick -> setState {
                // The picker opens on the committed expiry if one exists, else on the current
                // year-month, so any browsing left from a cancelled visit is discarded.
                copy(showMonthPickerDialog = true, monthPickerState = picker(selectedExpiryDate ?: localDateTimeHelper.currentYearMonth))
            }
            // JCB cards show the JCB illustration and AMEX asks for a four-digit CVV; any other or
            // unknown provider gets neither.
            AddCreditCardsViewAction.OnCVVInfoClick -> setState {
                copy(
                    bottomSheetState = AddCreditCardViewState.BottomSheetState.CVVInfo(
                        showJcbCard = cardProvider == CreditCardProvider.JCB,
                        showCVV4Digits = cardProvider == CreditCardProvider.AMEX,
                    )
                )
            }
            AddCreditCardsViewAction.OnNoShowFeeClick -> setState { copy(bottomSheetState = AddCreditCardViewState.BottomSheetState.NoShowFee) }
            AddCreditCardsViewAction.OnBottomSheetHidden -> setState { copy(bottomSheetState = null) }
            AddCreditCardsViewAction.OnSaveClick -> save()
            is ExpiryDateViewAction -> onExpiryDateAction(action)
        }
    }

    private fun onExpiryDateAction(action: ExpiryDateViewAction) {
        // Browsing starts from the picker's own selection, so year steps and month taps build on
        // each other until OK commits them.
        val shown = state.value.monthPickerState.selectedDate ?: localDateTimeHelper.currentYearMonth
        when (action) {
            ExpiryDateViewAction.OnNextYearClick -> setState { copy(monthPickerState = picker(shown.plus(DatePeriod(years = 1)))) }
            ExpiryDateViewAction.OnPreviousYearClick -> setState { copy(monthPickerState = picker(shown.minus(DatePeriod(years = 1)))) }
            is ExpiryDateViewAction.OnMonthItemSelected -> setState {
                // Picking a month keeps the browsed year and pins the day to 1. For example,
                // browsing June of some year and tapping month 11 gives November 1 of that same
                // year.
                copy(monthPickerState = picker(LocalDate(shown.year, action.selectedMonth, 1)))
            }
            // Cancel only hides the dialog; the committed expiry is left as it was.
            ExpiryDateViewAction.OnCancelClick -> setState { copy(showMonthPickerDialog = false) }
            ExpiryDateViewAction.OnOkClick -> setState { copy(showMonthPickerDialog = false, selectedExpiryDate = shown) }
        }
    }

    private fun picker(selected: LocalDate) = monthYearPickerViewStateMapper(localDateTimeHelper.currentYearMonth, selected)

    private fun save() {
        val form = state.value
        // Validation runs on a snapshot of the form taken before any state change. Its result is
        // stored even when invalid so the fields show their errors.
        val validation = validateCreditCardFieldsUseCase(form.cardNumber, form.cardHolderName, form.cvv, form.selectedExpiryDate)
        setState { copy(creditCardValidationResult = validation) }
        val expiryDate = form.selectedExpiryDate
        // The null check also lets expiryDate be passed as non-null below.
        if (!validation.isValid || expiryDate == null) return
        setState { copy(isLoading = true) }
        viewModelScope.launch {
            // Spaces typed for grouping are removed before sending, so "1234 5678" goes out as
            // "12345678".
            val result = onSaveCreditCardUseCase(
                name = form.cardHolderName,
                cardNumber = form.cardNumber.replace(" ", ""),
                cvv = form.cvv,
                expiryDate = expiryDate,
            )
            // Loading ends before the result is handled, on both branches.
            setState { copy(isLoading = false) }
            when (result) {
                is PmlResult.Success -> setEffect(AddCreditCardEffect.OnCardAdded(result.value))
                is PmlResult.Error -> setEffect(AddCreditCardEffect.OnAddingCardError(errorMessageMapper(result.error.ex)))
            }
        }
    }
}
