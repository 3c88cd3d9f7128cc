/*
 * Shows the email-link screen of the auth flow as a Compose UI driven entirely by a
 * ResetPasswordLinkViewState, with previews for each variant. The screen picks its title, two
 * centred messages and its button label from the state's flags, then places them in
 * NewAuthScaffold with the button in the navigation action slot. Each text is chosen by a separate
 * `when`, and the checks run top-down, so flag order decides which text wins. The only way out of
 * the screen is the onClickSend callback.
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

@Preview
@Composable
fun ResetPasswordLinkScreenPreview() {
    PmlTheme(true, content = {
        ResetPasswordLinkScreen(state = ResetPasswordLinkViewState())
    })
}

@Preview
@Composable
fun ResetPasswordLinkResendEmailSuccessPreview() {
    PmlTheme(true, content = {
        ResetPasswordLinkScreen(state = ResetPasswordLinkViewState(snackbarMessage = "Your password reset link will be sent to your provided email address."))
    })
}

@Preview
@Composable
fun ResetPasswordLinkScreenWithSnackbarPreview() {
    PmlTheme(true, content = {
        ResetPasswordLinkScreen(state = ResetPasswordLinkViewState())
    })
}

/**
 * Sets only isExpired, so the expired title and both expired messages show, while the button still
 * reads resend_link.
 */
@Preview
@Composable
fun ExpiredResetLinkScreenPreview() {
    PmlTheme(true, content = {
        ResetPasswordLinkScreen(state = ResetPasswordLinkViewState(isExpired = true))
    })
}

/**
 * With only isSetPassword set, the title, first message and button change, but the second message
 * stays the default RESET_PASSWORD_LINK_MSG_2.
 */
@Preview
@Composable
fun SetPasswordLinkScreenPreview() {
    PmlTheme(true) {
        ResetPasswordLinkScreen(state = ResetPasswordLinkViewState(isSetPassword = true))
    }
}

/**
 * onClickSend defaults to a no-op so the previews can render the screen without wiring a handler.
 */
@Composable
fun ResetPasswordLinkScreen(
    state: ResetPasswordLinkViewState,
    onClickSend: () -> Unit = {}
) {
    NewAuthScaffold(
        title = stringResource(
            id = when {
                // The first true flag wins. With isExpired and isSetPassword both true, the title
                // is EXPIRED_LINK, yet the button still shows SEND_LINK because its own `when`
                // never checks isExpired.
                state.isExpired -> R.string.EXPIRED_LINK
                state.isSetPassword -> R.string.SET_UP_PASSWORD_TITLE
                state.isVerify -> R.string.VERIFY_EMAIL_TITLE
                else -> R.string.RESET_PASSWORD
            }
        ),
        isLoading = state.isLoading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Spacer(modifier = Modifier.height(24.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = when {
                            // Uses the same flag order as the title, so each title is paired with
                            // its matching first message.
                            state.isExpired -> R.string.RESET_PASSWORD_LINK_EXPIRED_MSG_1
                            state.isSetPassword -> R.string.SET_UP_PASSWORD_DESC
                            state.isVerify -> R.string.VERIFY_EMAIL_DESC
                            else -> R.string.RESET_PASSWORD_LINK_MSG_1
                        }
                    ),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.body2
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = when {
                            // Only expiry changes the second message, so the set-password, verify
                            // and default variants all share RESET_PASSWORD_LINK_MSG_2.
                            state.isExpired -> R.string.RESET_PASSWORD_LINK_EXPIRED_MSG_2
                            else -> R.string.RESET_PASSWORD_LINK_MSG_2
                        }
                    ),
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.body2
                )
            }
        },
        navActionContent = {
            PmlButton(
                onClick = { onClickSend() },
                text = stringResource(
                    id = when {
                        // Only isSetPassword changes the label, so the expired, verify and default
                        // states all show resend_link.
                        state.isSetPassword -> R.string.SEND_LINK
                        else -> R.string.resend_link
                    }
                ),
                modifier = Modifier.padding(16.dp).fillMaxWidth()
            )
        },
        titleIcon = ImageVector.vectorResource(R.drawable.close_white_x)
    )
}
