/*
 * Renders the completion screen of the auth flow inside NewAuthScaffold, with its title and
 * message picked by two flags. The bottom bar always shows a login-again button that calls
 * onClickDone. When isEmailVerified is true, it also shows a guest button that sends
 * ContinueAsGuest through dispatch. The only state it holds is the column's scroll position, and
 * two previews render the email-verified and default modes.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewAction

/**
 * The title checks isSetPassword first, so it wins when both flags are true. For example, with
 * both true the title is SET_UP_PASSWORD_TITLE, while the message and guest button still follow
 * isEmailVerified. dispatch has no default, so every caller must pass it even though it is only
 * invoked from the guest button.
 */
@Composable
internal fun ResetPasswordCompleteScreen(
    isSetPassword: Boolean = false,
    isEmailVerified: Boolean = false,
    dispatch: (AuthMethodPickerViewAction) -> Unit,
    onClickDone: () -> Unit = {},
) = NewAuthScaffold(
    title = stringResource(
        if (isSetPassword) R.string.SET_UP_PASSWORD_TITLE
        else if (isEmailVerified) R.string.CONFIRMED_EMAIL_VERIFIED_TITLE
        else R.string.RESET_PASSWORD,
    ),
    closeIcon = ImageVector.vectorResource(id = R.drawable.close_white_x),
    bottomBar = {
        PmlButton(
            onClick = { onClickDone() },
            text = stringResource(R.string.LOGIN_AGAIN),
            modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        )
        if (isEmailVerified) {
            // Only built when isEmailVerified is true. The "guest login" test tag lets UI tests
            // find this button.
            TextButton(
                onClick = { dispatch(AuthMethodPickerViewAction.ContinueAsGuest) },
                modifier = Modifier.pomeloTestTag("guest login")
                    .padding(bottom = 30.dp)
                    .fillMaxWidth(),
            ) {
                Text(
                    text = "Explore app as guest",
                    style = PmlTheme.typography.title4,
                    color = Color(0xFF575757),
                    textDecoration = TextDecoration.None,
                )
            }
        }
    },
    content = {
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState())
                .padding(
                    horizontal = 16.dp,
                ).fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Fixed gaps of 150, 20 and 32 dp separate the top, icon, title and message, inside a
            // column that scrolls when the content is taller than the screen.
            Spacer(modifier = Modifier.height(150.dp))
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.icon_heart_neutral),
                contentDescription = "icon_heart_neutral",
            )
            Spacer(modifier = Modifier.height(20.dp))
            // This heading is the same in every mode, whatever the flags are.
            Text(
                text = stringResource(R.string.RESET_PASSWORD_COMPLETE_TITLE),
                style = PmlTheme.typography.title3,
            )
            Spacer(modifier = Modifier.height(32.dp))
            // Only isEmailVerified changes this message, so the set-password mode shows the
            // reset-password message.
            Text(
                text = stringResource(
                    id = if (isEmailVerified) R.string.CONFIRMED_EMAIL_VERIFIED_DESC
                    else R.string.RESET_PASSWORD_COMPLETE_MSG,
                ),
                style = PmlTheme.typography.body2,
                textAlign = TextAlign.Center,
            )
        }
    },
)

/**
 * Previews the email-verified mode, which includes the guest button. dispatch is a no-op here.
 */
@Preview
@Composable
fun EmailVerifiedCompleteScreenPreview() {
    PmlTheme(true) {
        ResetPasswordCompleteScreen(
            isEmailVerified = true,
            dispatch = { },
        )
    }
}

/**
 * Previews the default mode with both flags false: reset-password title and message, and no guest
 * button.
 */
@Preview
@Composable
fun ResetPasswordCompleteScreenPreview() {
    PmlTheme(true) {
        ResetPasswordCompleteScreen(
            dispatch = { },
        )
    }
}
