/*
 * Builds a Compose screen that shows a title, three centered messages and a single button whose
 * label comes from the resend_link string resource. The screen reads only email and isLoading from
 * ResetPasswordLinkViewState and keeps no state of its own. The resend button calls onClickSend,
 * and the close icon calls onClose. A preview renders the screen with a sample email.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpasswordlink.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewState

/**
 * Both callbacks default to no-ops, so a caller that passes only state gets a screen whose button
 * and close icon do nothing.
 */
@Composable
fun AbandonedVerifyEmailLinkScreen(
    state: ResetPasswordLinkViewState,
    onClickSend: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The scaffold receives state.isLoading as its loading flag, and its back action is wired to
    // onClose beside the close-icon vector.
    NewAuthScaffold(
        title = stringResource(R.string.VERIFY_EMAIL_TITLE),
        onBackClick = onClose,
        isLoading = state.isLoading,
        icon = ImageVector.vectorResource(R.drawable.close_white_x),
        buttonSlot = {
            PmlButton(
                onClick = { onClickSend() },
                text = stringResource(R.string.resend_link),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The first gap is 24dp and later gaps are 16dp; the column scrolls, so long text
                // stays reachable on short screens.
                Spacer(modifier = Modifier.height(24.dp))
                // state.email is passed as the format argument of this string resource, so the
                // message shows whatever email the state holds.
                Text(
                    text = stringResource(R.string.ABANDONED_VERIFY_EMAIL_ACCOUNT_MSG, state.email),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.ABANDONED_VERIFY_EMAIL_DESC_MSG),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.body2
                )

                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(R.string.RESET_PASSWORD_LINK_MSG_2),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.body2
                )
            }
        },
    )
}

@Preview
@Composable
fun AbandonedVerifyEmailLinkScreenPreview() {
    PmlTheme(true) {
        // Only email is set here, so every other state field keeps its constructor default.
        AbandonedVerifyEmailLinkScreen(
            state = ResetPasswordLinkViewState(email = "user@mail.example")
        )
    }
}
