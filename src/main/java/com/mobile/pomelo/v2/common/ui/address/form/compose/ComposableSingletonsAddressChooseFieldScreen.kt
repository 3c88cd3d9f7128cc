/*
 * Holds a composable lambda that renders the address field picker screen. It uses a small
 * generated item list, and the PmlThemeScope receiver puts theme values in scope.
 */
package com.mobile.pomelo.v2.common.ui.address.form.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldItem
import com.mobile.pomelo.kmm.base.domain.model.AddressFieldState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Preview content for the address field picker screen, shown inside PmlTheme.
internal object `ComposableSingletons$AddressChooseFieldScreenKt` {
    /**
     * Builds four items from indices 0..3 and labels each by Char arithmetic, so 'A' + 2 gives
     * "C". selectedItem "A" matches the label of item 0, and the screen title is a fixed string.
     */
    internal val `lambda-1`: @Composable PmlThemeScope.() -> Unit = {
        val state = AddressFieldState.Picker(
            items = (0..3).map { AddressFieldItem(it, "${'A' + it}") },
            false,
            selectedItem = "A",
        )
        AddressFieldPickerScreen("Title", state)
    }
}
