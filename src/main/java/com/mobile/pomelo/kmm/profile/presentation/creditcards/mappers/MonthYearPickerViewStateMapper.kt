/*
 * Builds the month/year picker state from today's date and a requested date. The requested date is
 * kept only if it is not before today; otherwise the picker falls back to one month ahead. Months
 * of the chosen year are enabled only when they start after today.
 */
package com.mobile.pomelo.kmm.profile.presentation.creditcards.mappers

import com.mobile.pomelo.kmm.base.presentation.viewstates.components.MonthYearPickerViewState
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.LocalDate
import kotlinx.datetime.number
import kotlinx.datetime.plus

class MonthYearPickerViewStateMapper {

    operator fun invoke(
        currentYearMonth: LocalDate,
        selectedYearMonth: LocalDate,
    ): MonthYearPickerViewState {
        val nextBillDate = currentYearMonth.plus(DatePeriod(months = 1))
        // Example: today 2024-12-10 and a requested 2024-05-01 gives 2025-01-10, so the picker
        // opens on 2025 with January selected.
        val selectedDate = selectedYearMonth.takeIf { it >= currentYearMonth }
            ?: nextBillDate

        val items = (1..12).map { it ->
            val monthItemDate = LocalDate(selectedDate.year, it, 1)
            // The current month starts on or before today, so it is always disabled, and a
            // selection inside it marks no month.
            val enabled = monthItemDate > currentYearMonth
            MonthYearPickerViewState.MonthItemData(
                monthValue = it,
                selected = enabled && it == selectedDate.month.number,
                enabled = enabled,
            )
        }

        return MonthYearPickerViewState(
            selectedDate = selectedDate,
            yearAdvanceEnabled = selectedDate.year > nextBillDate.year,
            months = items,
        )
    }
}
