package com.mobile.pomelo.kmm.base.presentation.viewstates.components

import kotlinx.datetime.LocalDate

/**
 * The month and year picker of a card's expiry: the shown year (of [selectedDate]) with its twelve
 * months, past months disabled.
 */
data class MonthYearPickerViewState(
    val selectedDate: LocalDate? = null,
    val yearAdvanceEnabled: Boolean = false,
    val months: List<MonthItemData> = emptyList(),
) {
    data class MonthItemData(
        val monthValue: Int,
        val selected: Boolean,
        val enabled: Boolean,
    )
}
