/*
 * Draws a month-and-year picker as a dialog driven entirely by MonthYearPickerViewState. The
 * composable keeps no state: every tap (the year arrows, a month, Cancel, OK, or dismissal) is
 * reported to the caller, who must update the state for the dialog to change. Each month in the
 * state carries its number and its selected and enabled flags. The year shown is selectedDate's
 * year.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.mobile.pomelo.kmm.base.presentation.viewstates.components.MonthYearPickerViewState
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import java.text.DateFormatSymbols

/**
 * A card's expiry picker: the year with its previous and next arrows, the twelve months (those
 * before this month disabled) and Cancel and OK.
 */
@Composable
fun MonthYearPickerDialog(
    monthPickerState: MonthYearPickerViewState,
    onDismissed: () -> Unit,
    onConfirmButtonClicked: () -> Unit,
    onCancelButtonClicked: () -> Unit,
    onMonthChanged: (Int) -> Unit,
    onShowNextYearClicked: () -> Unit,
    onShowPreviousYearClicked: () -> Unit,
) {
    // These are short month names in the device's default locale. monthValue 1 maps to index 0, so
    // March (3) shows shortMonths[2]. getOrNull makes an out-of-range value show an empty label
    // instead of throwing.
    val monthNames = DateFormatSymbols.getInstance().shortMonths
    // Tapping outside the dialog or pressing back calls onDismissed, which is separate from
    // onCancelButtonClicked.
    Dialog(onDismissRequest = onDismissed) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(16.dp),
        ) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = onShowPreviousYearClicked, enabled = monthPickerState.yearAdvanceEnabled) { Text("<") }
                // The year text is empty when selectedDate is null, which leaves the header row
                // with only its arrows.
                Text(
                    text = monthPickerState.selectedDate?.year?.toString().orEmpty(),
                    modifier = Modifier.weight(1f),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.subtitle1,
                )
                TextButton(onClick = onShowNextYearClicked) { Text(">") }
            }
            // Lays the months out three per row, so twelve months make four rows. In a shorter
            // final row, the weight-1 cells split that row's width among fewer cells.
            monthPickerState.months.chunked(3).forEach { row ->
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                    // A month cell is clickable only when it is enabled, and the tap passes
                    // monthValue rather than the cell's list index.
                    row.forEach { month ->
                        Text(
                            text = monthNames.getOrNull(month.monthValue - 1).orEmpty(),
                            modifier = Modifier
                                .weight(1f)
                                .background(if (month.selected) Color.Black else Color.Transparent, RoundedCornerShape(16.dp))
                                .clickable(enabled = month.enabled) { onMonthChanged(month.monthValue) }
                                .padding(8.dp),
                            textAlign = TextAlign.Center,
                            color = when {
                                // selected is checked first, so a selected month shows white on
                                // black even when it is not enabled.
                                month.selected -> Color.White
                                month.enabled -> Color.Black
                                else -> Color.LightGray
                            },
                        )
                    }
                }
            }
            // Cancel and OK only report the click; closing the dialog is left to the caller.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancelButtonClicked) { Text(stringResource(id = R.string.CANCEL)) }
                TextButton(onClick = onConfirmButtonClicked) { Text(stringResource(id = R.string.OK)) }
            }
        }
    }
}
