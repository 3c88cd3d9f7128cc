package com.mobile.pomelo.v2.auth.ui.pdpa.compose

import androidx.compose.runtime.Composable

// Dialog content with actions ignored.
internal val privacyAlertDialogPreview: @Composable () -> Unit = {
    PrivacyAlertDialogContent(ignoreTncPrivacyAction)
}
