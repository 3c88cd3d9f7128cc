package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.runtime.MutableState

// Dismisses the country code picker dialog.
private class CloseCountryDialog(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only hides the dialog, so the current selection is left as it is.
     */
    override fun invoke() {
        showDialog.value = false
    }
}
