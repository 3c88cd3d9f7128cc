/*
 * Renders one labelled address input whose form is chosen by an AddressFieldState: nothing, a
 * dropdown that calls onOpenPicker, or a free-text field that reports each edit through
 * onValueChange. Both visible forms fill the width, show the state's error text when one is set,
 * and add an 8dp gap below.
 */
package com.mobile.pomelo.v2.common.ui.address.form.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.extension.text

@Composable
fun AddressField(
    @StringRes labelRes: Int,
    state: AddressFieldState = AddressFieldState.Unavailable,
    onValueChange: (String) -> Unit = {},
    onOpenPicker: () -> Unit = {},
) {
    when (state) {
        // Emits nothing, not even the spacer, so an unavailable field takes up no space.
        AddressFieldState.Unavailable -> Unit
        is AddressFieldState.Picker -> Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // The dropdown ignores onValueChange, so its value changes only when the caller
            // updates the state. Only this branch passes enabled.
            PmlTextField.Dropdown(
                value = state.value,
                label = stringResource(labelRes),

                onOpenDropdown = onOpenPicker,

                error = state.error?.text(),
                enabled = state.enabled,
            )
            Spacer(Modifier.height(8.dp))
        }

        is AddressFieldState.TextInput -> Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            PmlTextField(
                value = state.value,
                onValueChange = onValueChange,
                label = stringResource(labelRes),

                error = state.error?.text(),
            )
            Spacer(Modifier.height(8.dp))
        }
    }
}
