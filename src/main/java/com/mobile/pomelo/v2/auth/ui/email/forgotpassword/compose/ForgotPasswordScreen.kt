/*
 * Renders the forgot-password form as a stateless composable that reads everything from a
 * ForgotPasswordViewState and reports input only through the dispatch callback. Typing an email
 * dispatches SetEmail. Both the bottom button and the keyboard Send action hide the soft keyboard
 * and dispatch Submit, and both are gated by isNextButtonEnabled. Loading, the button's enabled
 * flag and the field error all come from the state, so whatever owns the state must feed results
 * back in. The preview functions wrap fixed states in PmlTheme(true), and one of them lays out a
 * sent-link message without calling the screen.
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.forgotpassword.ForgotPasswordViewState

/**
 * Both parameters have defaults, so previews can call this with no wiring: an empty state, and a
 * dispatch that ignores every action.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun ForgotPasswordScreen(
        state: ForgotPasswordViewState = ForgotPasswordViewState(),
        dispatch: (ForgotPasswordViewAction) -> Unit = {}
        ) {
        // The controller is nullable, so each hide call is a safe call and does nothing when no
        // controller is provided.
        val keyboardController = LocalSoftwareKeyboardController.current
        // The submit button sits in bottomBar rather than in the scrolling column, so it does not
        // scroll away with the form content.
        NewAuthScaffold(
                title = stringResource(id = R.string.FORGOT_PASSWORD),
                isLoading = state.isLoading,
                bottomBar = {
                        PmlButton(
                                modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(16.dp),
                                text = stringResource(R.string.resend_link),
                                enabled = state.isNextButtonEnabled,
                                onClick = {
                                        keyboardController?.hide()
                                        dispatch(ForgotPasswordViewAction.Submit)
                                },
                        )
                },
        ) {
                // fillMaxSize plus verticalScroll keeps the title and field reachable when the
                // available height is smaller than the content.
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        // The two 32.dp spacers put equal gaps above and below the title.
                        Spacer(modifier = Modifier.height(32.dp))
                        Text(
                                text = stringResource(R.string.FORGOT_PASSWORD_TITLE),
                                textAlign = TextAlign.Center,
                                style = PmlTheme.typography.subtitle2
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                        // The field is fully controlled: value is state.newEmail, and each
                        // keystroke only dispatches SetEmail. If the owner does not copy that text
                        // back into newEmail, the field keeps showing the old value. A null
                        // state.error yields a null error, and a non-null one is turned into text
                        // by the text() extension.
                        PmlTextField(
                                modifier = Modifier
                                        .fillMaxWidth(),
                                label = stringResource(id = R.string.EMAIL_ADDRESS),
                                value = state.newEmail,
                                onValueChange = { dispatch(ForgotPasswordViewAction.SetEmail(it)) },
                                error = state.error?.text(),
                                keyboardOptions = KeyboardOptions(
                                        keyboardType = KeyboardType.Email,
                                        imeAction = ImeAction.Send
                                ),
                                keyboardActions = KeyboardActions(
                                        // Sending from the keyboard is only possible while the button is enabled
                                        onSend = if (state.isNextButtonEnabled) {
                                                {
                                                        // This repeats the button's steps in the same order:
                                                        // hide the keyboard, then dispatch Submit.
                                                        keyboardController?.hide()
                                                        dispatch(ForgotPasswordViewAction.Submit)
                                                }
                                        } else {
                                                // With no onSend handler, pressing Send cannot
                                                // dispatch Submit. The flag is read on each
                                                // recomposition, so the handler appears as soon as
                                                // the state enables the button.
                                                null
                                        }
                                )
                        )
                }
        }
}

/**
 * Shows the default empty state, with no email entered.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreview() {
        PmlTheme(true) {
                ForgotPasswordScreen()
        }
}

/**
 * Only newEmail is set, so this preview shows the field holding "incorrect-format" with every
 * other state field at its default.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreviewIncorrectFormat() {
        PmlTheme(true) {
                ForgotPasswordScreen(
                        state = ForgotPasswordViewState(
                                newEmail = "incorrect-format"
                        )
                )
        }
}

/**
 * Shows the field filled with a well-formed address and every other state field at its default.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreviewWithEmail() {
        PmlTheme(true) {
                ForgotPasswordScreen(
                        state = ForgotPasswordViewState(
                                newEmail = "user@mail.example"
                        )
                )
        }
}

/**
 * Only newEmail differs from the previous preview, and error keeps its default value.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreviewWithEmailError() {
        PmlTheme(true) {
                ForgotPasswordScreen(
                        state = ForgotPasswordViewState(
                                newEmail = "notexist@mail.example"
                        )
                )
        }
}

/**
 * Builds its own column instead of calling ForgotPasswordScreen, so no scaffold, button or text
 * field appears here.
 */
@Preview
@Composable
fun ForgotPasswordScreenPreviewWithSuccessSnackBar() {
        PmlTheme(true) {
                Column(
                        modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .padding(horizontal = 16.dp, vertical = 50.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                ) {
                        Text(
                                text = stringResource(R.string.FORGOT_PASSWORD_TEXT),
                                textAlign = TextAlign.Center,
                                style = PmlTheme.typography.subtitle2
                        )
                        Spacer(modifier = Modifier.height(40.dp))
                        Text(text = "We\u0027ve sent a password reset link to user@mail.example")
                }
        }
}
