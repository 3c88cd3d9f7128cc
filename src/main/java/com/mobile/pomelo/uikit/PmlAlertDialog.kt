/*
 * Wraps the Material AlertDialog in a themed dialog with a title, a description, an upper-cased
 * confirm button and an optional dismiss button. Two previews render it with and without the
 * dismiss button.
 */
package com.mobile.pomelo.uikit

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview

import com.mobile.pomelo.uikit.helper.PreviewDialog
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.secondaryDark

@Composable
fun PmlAlertDialog(
    title: String,
    description: String,
    dismissText: String? = null,
    confirmText: String,
    onDismissClick: () -> Unit = { },
    onConfirmClick: () -> Unit = { },
    onDismissRequest: () -> Unit = {}
) {
    // onDismissRequest fires on a back press or outside tap, apart from the button callbacks. The
    // dialog only goes away when the caller stops composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = { onConfirmClick() }) {
                // The label is upper-cased, so "Delete" shows as "DELETE", in the accent colour.
                Text(
                    text = confirmText.uppercase(),
                    color = accent
                )
            }
        },
        // The dismiss button is only shown when there is a dismiss label
        dismissButton = if (dismissText.isNullOrEmpty()) {
            // A null slot lets AlertDialog lay out only the confirm button.
            null
        } else {
            {
                // In this branch dismissText is known to be non-null, so uppercase() needs no null
                // check.
                TextButton(onClick = { onDismissClick() }) {
                    Text(
                        text = dismissText.uppercase(),
                        color = secondaryDark
                    )
                }
            }
        },
        title = {
            Text(text = title, style = PmlTheme.typography.title3)
        },
        text = {
            Text(text = description, style = PmlTheme.typography.body2)
        },
        backgroundColor = Color.White
    )
}

@Preview
@Composable
fun PomeloAlertDialogPreview() {
    PreviewDialog(darkTheme = true) {
        PmlAlertDialog(
            title = "Title",
            description = "Description",
            dismissText = "CANCEL",
            confirmText = "DELETE"
        )
    }
}

@Preview
@Composable
fun PomeloAlertDialogLightThemePreview() {
    // This preview leaves out dismissText, so only the confirm button appears.
    PreviewDialog(darkTheme = false) {
        PmlAlertDialog(
            title = "Title",
            description = "Description",
            confirmText = "DELETE"
        )
    }
}
