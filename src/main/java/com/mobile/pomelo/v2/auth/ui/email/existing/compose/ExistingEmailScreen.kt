/*
 * Renders the password step of an email login: a prompt that names the email, a password field, a
 * submit button, a forgot-password link and, until consent is given, a terms link. The screen
 * holds no state of its own. It reads everything from ExistingEmailViewState and reports back in
 * two ways: user input goes out as ExistingEmailViewAction values through dispatch, and the
 * forgot-password tap goes to a separate callback. Password edits only appear once the caller
 * feeds an updated state back in. The previews below render the screen in PmlTheme(true) with
 * different combinations of the isResetPassword and isConsentGiven flags.
 */
package com.mobile.pomelo.v2.auth.ui.email.existing.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.existing.ExistingEmailViewState

/**
 * Every parameter has a default, so the previews can build the screen from a bare
 * ExistingEmailViewState and no-op callbacks.
 */
@Composable
fun ExistingEmailScreen(
    state: ExistingEmailViewState = ExistingEmailViewState(),
    dispatch: (ExistingEmailViewAction) -> Unit = {},
    onClickForgotPassword: () -> Unit = {}
) {
    // The controller can be null, for example when no software keyboard is available, so each use
    // below is a safe call that simply skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The button label depends on consent: with isConsentGiven false the label reads as
    // agree-and-login, and once it is true it is plain login. Either way the button stays disabled
    // until state.isValid, and a tap hides the keyboard before dispatching Submit.
    NewAuthScaffold(
        title = stringResource(R.string.fui_login),
        onBackPressed = { dispatch(ExistingEmailViewAction.ClickBack) },
        loading = state.isLoading,
        button = {
            PmlButton(
                onClick = {
                    keyboardController?.hide()
                    dispatch(ExistingEmailViewAction.Submit)
                },
                text = stringResource(if (state.isConsentGiven) R.string.fui_login else R.string.fui_agree_and_login),
                modifier = Modifier.padding(vertical = 16.dp),
                enabled = state.isValid,
                accessibilityId = "login button"
            )
        }
    ) {
        // The content scrolls vertically, so the prompt, field and link stay reachable when they
        // are taller than the space the scaffold leaves.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(Modifier.height(32.dp))
            // The prompt string takes state.email as a format argument, and the body text switches
            // to the new-password wording when isResetPassword is true. The single link item
            // carries that same email string with medium weight.
            PmlLinkText(
                fullText = stringResource(
                    if (state.isResetPassword) R.string.fui_welcome_back_new_password_prompt_body else R.string.fui_welcome_back_password_prompt_body,
                    state.email
                ),
                style = PmlTheme.typography.body2.copy(color = Color.White, textAlign = TextAlign.Center),
                items =
                    listOf(
                        PmlLinkTextItemState(
                            text = state.email,
                            style = SpanStyle(
                                fontWeight = FontWeight.Medium
                            )
                        )
                    )
            )
            Spacer(Modifier.height(48.dp))

            // The password keyboard shows a Send action so the form can be submitted from the IME.
            val keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Send
            )
            // onSend is null while the state is invalid, so Send does nothing until the input is
            // valid. Once it is valid, Send repeats the button's steps: hide the keyboard, then
            // dispatch Submit.
            val keyboardActions = KeyboardActions(
                onSend = if (state.isValid) {
                    {
                        keyboardController?.hide()
                        dispatch(ExistingEmailViewAction.Submit)
                    }
                } else null
            )
            // Each keystroke is dispatched as SetPassword, and the field shows only
            // state.password. A null state.error shows no error, and any other value is mapped to
            // display text through the text extension.
            PmlTextField.Password(
                value = state.password,
                onValueChange = { dispatch(ExistingEmailViewAction.SetPassword(it)) },
                modifier = Modifier.fillMaxWidth(),
                error = state.error?.text(),
                label = stringResource(R.string.fui_password_hint),
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                accessibilityId = "password input"
            )
            Spacer(Modifier.height(46.dp))
            // Forgot-password skips dispatch and calls onClickForgotPassword directly, after
            // hiding the keyboard.
            PmlButton.Text(
                onClick = {
                    keyboardController?.hide()
                    onClickForgotPassword()
                },
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.forgot_your_password),
                accessibilityId = "forgot password text"
            )
        }
        // This Box is declared after the Column, so it draws over it. It pins the terms link to
        // the bottom-end corner of the content area, and it appears only while consent has not
        // been given, which matches the agree-and-login label.
        if (!state.isConsentGiven) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    TermConditionLinkText()
                }
            }
        }
    }
}

/**
 * The default state gives the first-login layout, with the original prompt body, the
 * agree-and-login label and the terms link visible.
 */
@Preview
@Composable
fun ExistingEmailScreenPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(ExistingEmailViewState())
    }
}

@Preview
@Composable
fun ExistingEmailScreenIncorrectPasswordPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState()
        )
    }
}

@Preview
@Composable
fun ExistingEmailScreenIncorrectPasswordConsentGivenPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isConsentGiven = true
            )
        )
    }
}

/**
 * With isConsentGiven true, the label becomes plain login and the terms link is not drawn.
 */
@Preview
@Composable
fun ExistingEmailScreenConsentGivenPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(isConsentGiven = true)
        )
    }
}

/**
 * isResetPassword swaps the prompt body for the new-password text and leaves the rest unchanged.
 */
@Preview
@Composable
fun ExistingEmailScreenPreviewResetPassword() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(isResetPassword = true)
        )
    }
}

/**
 * This combines the reset-password prompt with consent given, so the terms link is hidden and the
 * plain login label shows.
 */
@Preview
@Composable
fun ExistingEmailScreenPreviewResetPasswordConsentGiven() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isResetPassword = true,
                isConsentGiven = true
            )
        )
    }
}

@Preview
@Composable
fun ExistingEmailScreenPreviewResetWithPassword() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isResetPassword = true,
            )
        )
    }
}

@Preview
@Composable
fun ExistingEmailScreenPreviewResetWithPasswordConsentGiven() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isResetPassword = true,
                isConsentGiven = true
            )
        )
    }
}

@Preview
@Composable
fun ExistingEmailScreenResetWithPasswordWithSnackbarPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isResetPassword = true
            )
        )
    }
}

@Preview
@Composable
fun ExistingEmailScreenResetWithPasswordWithSnackbarConsentGivenPreview() {
    PmlTheme(true) {
        ExistingEmailScreen(
            state = ExistingEmailViewState(
                isResetPassword = true,
                isConsentGiven = true
            )
        )
    }
}
