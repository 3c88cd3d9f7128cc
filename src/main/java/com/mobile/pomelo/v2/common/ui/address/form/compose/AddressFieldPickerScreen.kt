package com.mobile.pomelo.v2.common.ui.address.form.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlSelector
import com.mobile.pomelo.uikit.theme.PmlTheme

/**
 * The list of one address field's choices (region, province, district, barangay, postal code),
 * the current value marked; a tap hands the chosen text on.
 */
@Composable
fun AddressFieldPickerScreen(
    title: String,
    fieldState: AddressFieldState.Picker,
    onValueChanged: (String) -> Unit = {},
) {
    PmlScaffold(
        title = title,
        isLoading = fieldState.loading,
        navigationUpData = NavigationUpData(),
    ) {
        LazyColumn {
            items(fieldState.items) { item ->
                PmlSelector.Radio(
                    onClick = { onValueChanged(item.text) },
                    selected = item.text == fieldState.value,
                ) {
                    Text(text = item.text, style = PmlTheme.typography.body2)
                }
            }
        }
    }
}
