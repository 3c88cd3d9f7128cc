/*
 * Immutable snapshot of the add-card form, holding the entered card fields, the detected provider,
 * the expiry picker and bottom sheet visibility, the validation result and a loading flag. The
 * defaults describe an empty, idle form.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards

import com.mobile.pomelo.kmm.base.presentation.viewstates.components.MonthYearPickerViewState
import com.mobile.pomelo.kmm.base.utils.CreditCardProvider
import kotlinx.datetime.LocalDate

data class AddCreditCardViewState(
    val cardNumber: String = "",
    val cardHolderName: String = "",
    val cvv: String = "",
    val selectedExpiryDate: LocalDate? = null,
    val cardProvider: CreditCardProvider = CreditCardProvider.UNKNOWN,
    val monthPickerState: MonthYearPickerViewState = MonthYearPickerViewState(),
    val showMonthPickerDialog: Boolean = false,
    val bottomSheetState: BottomSheetState? = null,
    val creditCardValidationResult: CreditCardValidationResult = CreditCardValidationResult(),
    val isLoading: Boolean = false,
) {
    /**
     * A null bottomSheetState means no sheet is shown. CVVInfo defaults to the four-digit CVV hint
     * and hides the JCB card.
     */
    sealed interface BottomSheetState {
        data class CVVInfo(
            val showJcbCard: Boolean = false,
            val showCVV4Digits: Boolean = true,
        ) : BottomSheetState

        object NoShowFee : BottomSheetState
    }

    /**
     * Saving is blocked only while a request is loading. Field validity does not gate the button
     * here.
     */
    val isSaveButtonEnabled: Boolean
        get() {
            return isLoading.not()
        }
}
