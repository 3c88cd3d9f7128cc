/*
 * Shows the screen a user sees when locked out: a NewAuthScaffold with the given title and a close
 * icon, and a scrollable, centred message beneath it. The caller passes both the full message and
 * the substring to emphasise, so one composable serves the email, phone and password-reset cases
 * seen in the previews. UserLockedScreen keeps no state of its own; its output depends only on its
 * three parameters and the theme. The four previews differ only in title resource, message
 * resource and sample masked value.
 */
package com.mobile.pomelo.v2.auth.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.resources.R

/**
 * Draws lockedMessage as white, centred body2 text through PmlLinkText, whose single item pairs
 * textToHighlight with a bold SpanStyle.
 */
@Composable
fun UserLockedScreen(
    title: String,
    lockedMessage: String,
    textToHighlight: String,
) {
    NewAuthScaffold(
        title = title,
        iconEnd = ImageVector.vectorResource(id = R.drawable.ic_navigation_close))
    {
        // verticalScroll comes before padding, so the 16dp horizontal inset is part of the
        // scrolled content, and a long message scrolls instead of being clipped.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The column arranges its children from the top, so this spacer sets a fixed 32dp gap
            // above the message.
            Spacer(modifier = Modifier.size(32.dp))
            PmlLinkText(
                fullText = lockedMessage,
                style = PmlTheme.typography.body2.copy(
                    color = Color.White,
                    textAlign = TextAlign.Center
                ),
                items = listOf(
                    PmlLinkTextItemState(
                        text = textToHighlight,
                        style = SpanStyle(fontWeight = FontWeight.Bold)
                    ),
                )
            )

        }
    }
}

@Preview
@Composable
fun UserEmailLockedScreenPreview() {
    PmlTheme(true) {
        // The highlighted argument is a masked address, so only that part of the email message is
        // drawn in bold.
        UserLockedScreen(
            stringResource(R.string.newauth_user_lockedwrongotp_screen_title),
            stringResource(R.string.newauth_user_lockedwrongotp_screen_email_message),
            "us***er@example.com"
        )
    }
}

@Preview
@Composable
fun UserPhoneLockedScreenPreview() {
    PmlTheme(true) {
        UserLockedScreen(
            stringResource(R.string.newauth_user_lockedwrongotp_screen_title),
            stringResource(R.string.newauth_user_lockedwrongotp_screen_phone_message),
            "012***34"
        )
    }
}

@Preview
@Composable
fun UserResetPasswordLockedScreenPreview() {
    PmlTheme(true) {
        UserLockedScreen(
            stringResource(R.string.resetpassword_title),
            stringResource(R.string.newauth_user_lockedwrongotp_screen_reset_password_message),
            "jo***ne@example.com"
        )
    }
}

@Preview
@Composable
fun UserResetPasswordLockedScreenSnackBarPreview() {
    PmlTheme(true) {
        // Uses the same message as the reset-password preview but with the update-password title.
        UserLockedScreen(
            stringResource(R.string.update_password_title),
            stringResource(R.string.newauth_user_lockedwrongotp_screen_reset_password_message),
            "jo***ne@example.com"
        )
    }
}
