/*
 * Draws a controlled check-circle toggle. It shows the checked value it is given and passes the
 * flipped value to onCheckedChange, so the caller must store that value and recompose for the icon
 * to change.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A round check mark that shows whether its row is chosen; a tap reports the new state. */
@Composable
fun PomeloIconToggleButton(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onCheckedChange: (Boolean) -> Unit,
) {
    IconToggleButton(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier) {
        // The contentDescription switches along with checked, so screen readers announce the state
        // as well as the icon.
        Icon(
            imageVector = if (checked) Icons.Filled.CheckCircle else Icons.Filled.RadioButtonUnchecked,
            contentDescription = if (checked) "Selected" else "Not selected",
            tint = MaterialTheme.colors.primary,
        )
    }
}
