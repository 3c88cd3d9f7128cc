/*
 * No-op handler that discards each TncPrivacyAction; the dialog preview passes it to
 * PrivacyAlertDialogContent.
 */
package com.mobile.pomelo.v2.auth.ui.pdpa.compose

internal val ignoreTncPrivacyAction: (action: TncPrivacyAction) -> Unit = {}
