/*
 * Shows a privacy consent dialog made of an icon, a title, a message with two tappable links, and
 * agree and cancel buttons. Every user action, including dismissing the window, is sent to the
 * caller through one callback as a TncPrivacyAction value. The dialog keeps no state of its own
 * and never hides itself, so the caller decides what each action does and when to stop composing
 * it. The content is a separate composable, so the dialog window and its layout can be used apart.
 */
package com.mobile.pomelo.v2.auth.ui.pdpa.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.window.Dialog

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.helper.PreviewDialog
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag

@Composable
fun PrivacyAlertDialog(
    onClickAction: (TncPrivacyAction) -> Unit = {}
) {
    PmlTheme(false) {
        // A back press or a tap outside the window only reports OnDismissRequest. The dialog stays
        // on screen until the caller stops composing it.
        Dialog(onDismissRequest = {
            onClickAction(TncPrivacyAction.OnDismissRequest)
        }) {
            // The same callback is passed down, so link taps, button taps and dismissal all reach
            // the caller through one channel.
            PrivacyAlertDialogContent(onClickAction)
        }
    }
}

@Preview
@Composable
fun PrivacyAlertDialogPreview() {
    // The default no-op callback lets the preview render without a handler.
    PreviewDialog {
        PrivacyAlertDialog()
    }
}

@Composable
internal fun PrivacyAlertDialogContent(
    onClickAction: (TncPrivacyAction) -> Unit = {},
) {
    // Clipping comes before the background, so the white fill follows the 8dp rounded corners. The
    // bottom padding leaves space below the cancel button.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .fillMaxWidth()
            .padding(bottom = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 24.dp),
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_privacy_safe),
            contentDescription = "Privacy",
        )

        // Start alignment overrides the column's centred alignment for the title only. The side
        // padding matches the message text below it.
        Text(
            text = stringResource(R.string.privacy_alert_title),
            color = PmlTheme.colors.primaryText,
            style = PmlTheme.typography.title3,
            modifier = Modifier
                .pomeloTestTag("term title")
                .align(Alignment.Start)
                .padding(
                    start = 24.dp,
                    end = 24.dp,
                )
        )
        val htmlText = stringResource(R.string.privacy_alert_message)
        // Each item pairs a link string with the accent colour and a click handler. The terms link
        // reports OnTncClick and the privacy link reports OnTncPrivacyClick, so the caller can
        // tell them apart.
        PmlLinkText(
            fullText = htmlText,
            style = PmlTheme.typography.body2.copy(
                lineHeight = 1.7.em
            ),
            items = listOf(
                PmlLinkTextItemState(
                    stringResource(R.string.terms_and_conditions_link),
                    SpanStyle(color = accent)
                ) {
                    onClickAction(TncPrivacyAction.OnTncClick)
                },
                PmlLinkTextItemState(
                    stringResource(R.string.privacy_alert_message_privacy_link),
                    SpanStyle(color = accent)
                ) {
                    // This is the only path that sends OnTncPrivacyClick.
                    onClickAction(TncPrivacyAction.OnTncPrivacyClick)
                },
            ), modifier = Modifier
                .padding(start = 24.dp, top = 8.dp, end = 24.dp)
                .pomeloTestTag("term link text")
                .align(Alignment.CenterHorizontally)
        )

        // The 32dp top padding separates the agree button from the message. Both buttons are
        // aligned to the end and stacked vertically.
        TextButton(
            modifier = Modifier
                .align(Alignment.End)
                .pomeloTestTag("agree button")
                .padding(
                    top = 32.dp,
                    end = 8.dp
                ),
            onClick = {
                onClickAction(TncPrivacyAction.OnAgreeClick)
            }
        ) {
            Text(
                text = stringResource(R.string.privacy_alert_dialog_confirm),
                style = PmlTheme.typography.manropeButton
            )
        }
        // The cancel button has no top padding, so it sits directly under the agree button.
        TextButton(
            modifier = Modifier
                .align(Alignment.End)
                .pomeloTestTag("cancel button")
                .padding(
                    end = 8.dp,
                ),
            onClick = {
                onClickAction(TncPrivacyAction.OnCancelClick)
            }
        ) {
            // The cancel label sets its own colour. The agree label uses the TextButton
            // default.
            Text(
                text = stringResource(R.string.privacy_alert_dialog_dismiss),
                color = PmlTheme.colors.greenMain,
                style = PmlTheme.typography.manropeButton
            )
        }
    }
}
