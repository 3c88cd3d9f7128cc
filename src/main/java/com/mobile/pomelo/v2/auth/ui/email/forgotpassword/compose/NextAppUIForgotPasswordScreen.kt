/*
 * Renders a forgot-password form that holds no state of its own: every value shown comes from
 * ForgotPasswordViewState, and every user input is sent as a ForgotPasswordViewAction through
 * dispatch. The scaffold's back arrow sends ClickBack, and each edit to the email field sends
 * SetEmail. The footer button and the keyboard's Send key both hide the soft keyboard and then
 * send Submit. The state's isNextButtonEnabled controls both of these submit paths. The preview
 * functions render the screen inside PmlTheme using only the default arguments.
 */
package com.mobile.pomelo.v2.auth.ui.email.forgotpassword.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewState

/**
 * Both parameters have defaults, so the screen can be called with no arguments. With the default
 * no-op dispatch, every input is ignored.
 */
@Composable
fun NextAppUIForgotPasswordScreen(
    state: ForgotPasswordViewState = ForgotPasswordViewState(),
    dispatch: (ForgotPasswordViewAction) -> Unit = {}
) {
    // This can be null when no soft keyboard controller is available, so each hide call uses ?.
    // and skips hiding in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    // state.isLoading is passed straight to the scaffold, which shows it; this screen does not
    // block input itself while loading.
    PmlScaffold(
        title = stringResource(R.string.FORGOT_PASSWORD),
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(
            icon = ImageVector.vectorResource(R.drawable.back_arrow),
            onUpAction = { dispatch(ForgotPasswordViewAction.ClickBack) }
        ),
        footer = {
            PmlButton(
                text = stringResource(R.string.resend_link),
                enabled = state.isNextButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                onClick = {
                    keyboardController?.hide()
                    dispatch(ForgotPasswordViewAction.Submit)
                },
            )
        }
    ) {
        // The column scrolls vertically, so the field can still be reached when the content is
        // taller than the space the scaffold gives it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.height(32.dp))

            Text(
                text = stringResource(R.string.FORGOT_PASSWORD_TITLE),
                textAlign = TextAlign.Center,
                style = PmlTheme.typography.subtitle2,
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The field shows state.newEmail and changes only through SetEmail, so what it
            // displays is whatever the state holds after that action. The error is null when
            // state.error is null, and otherwise state.error is converted to text with text().
            PmlTextField(
                modifier = Modifier.fillMaxWidth(),
                value = state.newEmail,
                onValueChange = { dispatch(ForgotPasswordViewAction.SetEmail(it)) },
                error = state.error?.text(),
                label = stringResource(R.string.EMAIL_ADDRESS),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    onSend = if (state.isNextButtonEnabled) {
                        {
                            // Hiding the keyboard before dispatching matches the footer button, so
                            // both submit paths behave the same way.
                            keyboardController?.hide()
                            dispatch(ForgotPasswordViewAction.Submit)
                        }
                    } else {
                        // With onSend set to null, the Send key does nothing. When
                        // isNextButtonEnabled is false, neither the disabled button nor the
                        // keyboard can send Submit.
                        null
                    }
                )
            )
        }
    }

}

/**
 * Each preview calls the screen with default state and a no-op dispatch, so it shows the initial
 * form.
 */
@Preview
@Composable
fun Preview_NextAppUI_ForgotPasswordScreen() {
    PmlTheme(false) {
        NextAppUIForgotPasswordScreen()
    }
}

@Preview()
@Composable
fun Preview_NextAppUI_ForgotPasswordScreenPreviewWithEmail() {
    PmlTheme(false) {
        NextAppUIForgotPasswordScreen()
    }
}

@Preview()
@Composable
fun Preview_NextAppUI_ForgotPasswordScreen_IncorrectFormat() {
    PmlTheme(false) {
        NextAppUIForgotPasswordScreen()
    }
}

@Preview()
@Composable
fun Preview_NextAppUI_ForgotPasswordScreen_WithEmailError() {
    PmlTheme(false) {
        NextAppUIForgotPasswordScreen()
    }
}

@Preview()
@Composable
fun Preview_NextAppUI_ForgotPasswordScreen_WithSuccessSnackBar() {
    PmlTheme(false) {
        NextAppUIForgotPasswordScreen()
    }
}
