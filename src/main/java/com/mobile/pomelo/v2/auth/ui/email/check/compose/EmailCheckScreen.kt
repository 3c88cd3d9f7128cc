/*
 * Renders the email-entry step as a stateless composable that draws only what EmailCheckViewState
 * holds and reports every interaction through dispatch as an EmailCheckViewAction, so the caller
 * owns all state changes. Typed text goes up as ChangeEmail and comes back as state.email. The
 * keyboard Send action and the bottom Next button both dispatch ClickNext and share the
 * isNextButtonEnabled gate. Loading is shown by passing isLoading to NewAuthScaffold. The previews
 * render fixed states inside PmlTheme(true).
 */
package com.mobile.pomelo.v2.auth.ui.email.check.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewState

/**
 * The default no-op dispatch lets previews build the screen from a state alone.
 */
@Composable
internal fun EmailCheckScreen(
    state: EmailCheckViewState,
    dispatch: (EmailCheckViewAction) -> Unit = {}
) {
    // The height comes in dp from the current configuration, so on an 800 dp tall screen the
    // spacer below is 200.dp high.
    val screenHeight = LocalConfiguration.current.screenHeightDp

    NewAuthScaffold(
        title = stringResource(id = R.string.fui_welcome),
        onClickBack = { dispatch(EmailCheckViewAction.ClickBack) },
        isLoading = state.isLoading,
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Push the input down by a quarter of the screen height
                Spacer(modifier = Modifier.height(height = (screenHeight * 0.25).dp))
                // The field shows only state.email. Each edit is trimmed before dispatch, so typed
                // spaces are dropped once the new state returns. A non-null state.error is turned
                // into the field's error text.
                PmlTextField(
                    modifier = Modifier.fillMaxWidth(),
                    value = state.email,
                    label = stringResource(id = R.string.EMAIL_ADDRESS),
                    error = state.error?.let { error -> error.text() },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Send
                    ),
                    keyboardActions = KeyboardActions(
                        onSend = if (state.isNextButtonEnabled) {
                            { dispatch(EmailCheckViewAction.ClickNext) }
                        } else {
                            // With no onSend handler, the Send key does nothing while Next is
                            // disabled, so the keyboard cannot trigger ClickNext when the button
                            // can't.
                            null
                        }
                    ),
                    accessibilityId = "Email input",
                    onValueChange = { email ->
                        dispatch(EmailCheckViewAction.ChangeEmail(email.trim()))
                    }
                )
            }
        },
        bottomBar = {
            PmlButton(
                modifier = Modifier.padding(all = 16.dp).fillMaxWidth(),
                onClick = { dispatch(EmailCheckViewAction.ClickNext) },
                text = stringResource(id = R.string.fui_next_default),
                enabled = state.isNextButtonEnabled,
                accessibilityId = "Next button"
            )
        }
    )
}

@Preview
@Composable
fun EmailCheckScreenPreview() {
    PmlTheme(true) {
        // Default state, showing the untouched screen.
        EmailCheckScreen(state = EmailCheckViewState())
    }
}

@Preview
@Composable
fun EmailCheckScreenInvalidFormatPreview() {
    PmlTheme(true) {
        // Shows the invalid-address message under a malformed email.
        EmailCheckScreen(
            state = EmailCheckViewState().copy(
                email = "test@co",
                error = TextData.Res(R.string.fui_invalid_email_address)
            )
        )
    }
}

@Preview
@Composable
fun EmailCheckScreenInvalidEmailPreview() {
    PmlTheme(true) {
        // Shows the same email with a generic error, for a failure after format checks.
        EmailCheckScreen(
            state = EmailCheckViewState().copy(
                email = "test@co",
                error = TextData.Res(R.string.SOMETHING_WRONG)
            )
        )
    }
}

@Preview
@Composable
fun EmailCheckScreenSnackbarPreview() {
    PmlTheme(true) {
        // Only isLoading is set, to show the scaffold's loading display.
        EmailCheckScreen(
            state = EmailCheckViewState().copy(
                isLoading = true
            )
        )
    }
}
