/*
 * Renders the screen for emailing a password link. It picks the title, button label and two body
 * paragraphs from the isExpired and isSetPassword flags in ResetPasswordLinkViewState, and passes
 * isLoading straight to the scaffold. The expired wording takes precedence over the set-up
 * wording, and reset wording is the fallback. The screen keeps no state of its own: taps on the
 * button and the close icon go to the caller's lambdas.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.email.resetpasswordlink.ResetPasswordLinkViewState

/**
 * Both callbacks default to no-ops, so the previews can call this with only a state.
 */
@Composable
fun NextAppUIResetPasswordLinkScreen(
    state: ResetPasswordLinkViewState,
    onClickSend: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // The footer label depends only on isSetPassword, not on isExpired. An expired set-up state
    // therefore shows the send label, and every other state shows the resend label.
    PmlScaffold(
        title =  when {
            // The when branches are tested in order, so a state with both isExpired and
            // isSetPassword true gets the expired title.
            state.isExpired -> stringResource(R.string.EXPIRED_LINK)
            state.isSetPassword -> stringResource(R.string.SET_UP_PASSWORD_TITLE)
            else -> stringResource(R.string.RESET_PASSWORD)
        },
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(Icons.Filled.Close, onUpAction = onClose),
        footer = {
            PmlButton(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                onClick = onClickSend,
                text = if (state.isSetPassword) stringResource(R.string.SEND_LINK) else  stringResource(R.string.resend_link)
            )
        }
    ) {
        // verticalScroll lets the paragraphs scroll when they are taller than the space the
        // scaffold gives this content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Description
            Spacer(modifier = Modifier.height(24.dp))
            // This uses the same precedence as the title: expired, then set-up, else reset.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = when {
                    state.isExpired -> stringResource(R.string.RESET_PASSWORD_LINK_EXPIRED_MSG_1)
                    state.isSetPassword -> stringResource(R.string.SET_UP_PASSWORD_DESC)
                    else ->  stringResource(R.string.RESET_PASSWORD_LINK_MSG_1)
                },
                style = PmlTheme.typography.body2,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The second paragraph only checks isExpired, so set-up and reset states share the
            // reset second message.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = if (state.isExpired) stringResource(R.string.RESET_PASSWORD_LINK_EXPIRED_MSG_2) else stringResource(
                    R.string.RESET_PASSWORD_LINK_MSG_2
                ),
                style = PmlTheme.typography.body2,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordLinkScreen() {
    PmlTheme(false) {
        // This passes the constructor's default state, leaving all three flags at their defaults.
        NextAppUIResetPasswordLinkScreen(
            state = ResetPasswordLinkViewState(),
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_SetPasswordLinkScreen() {
    PmlTheme(false) {
        NextAppUIResetPasswordLinkScreen(
            state = ResetPasswordLinkViewState(isSetPassword = true),
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ExpiredResetLinkScreen() {
    PmlTheme(false) {
        // With isExpired true, this shows the expired title and both expired paragraphs. The
        // button label still follows the default isSetPassword.
        NextAppUIResetPasswordLinkScreen(
            state = ResetPasswordLinkViewState(isExpired = true),
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordLinkResendEmailSuccess() {
    PmlTheme(false) {
        // This sets only isLoading, so the scaffold receives a loading state while the text
        // follows the other flags' defaults.
        NextAppUIResetPasswordLinkScreen(
            state = ResetPasswordLinkViewState(isLoading = true),
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordLinkScreen_WithSnackbar() {
    PmlTheme(false) {
        // This passes isExpired and isLoading as false explicitly and leaves isSetPassword at its
        // default.
        NextAppUIResetPasswordLinkScreen(
            state = ResetPasswordLinkViewState(isExpired = false, isLoading = false),
        )
    }
}
