/*
 * Renders the email signup screen from a SignupEmailViewState and sends every user intent back
 * through the dispatch callback as a SignupEmailViewAction. PmlScaffold provides the title,
 * loading flag, back arrow and footer button, and the body passes the same state and dispatch on
 * to SignupEmailForm. The previews wrap the screen in PmlTheme.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewState

/**
 * Both parameters have defaults, so the screen can be rendered with an empty state and a dispatch
 * that ignores every action.
 */
@Composable
fun NextAppUISignupEmailScreen(
    state: SignupEmailViewState = SignupEmailViewState(),
    dispatch: (SignupEmailViewAction) -> Unit = {},
    ) {
    // The back arrow sends ClickBack and the footer button sends SubmitSignup. The button stays
    // disabled while state.isValid is false, and the loading flag follows state.isLoading.
    PmlScaffold(
        title = stringResource(R.string.fui_signup),
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.ArrowBack,
            onUpAction = { dispatch(SignupEmailViewAction.ClickBack) },
        ),
        footer = {
            PmlButton(
                onClick = { dispatch(SignupEmailViewAction.SubmitSignup) },
                text = stringResource(R.string.signup_agree_and_create),
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                enabled = state.isValid,
                accessibilityId = "signup button",
            )
        },
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 8.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            // The form gets the same dispatch, so field edits go through the same action channel
            // as the buttons.
            SignupEmailForm(
                state,
                dispatch,
            )
        }
    }
}

/**
 * This preview, like each one after it, calls the screen with no arguments, so it shows the
 * default SignupEmailViewState.
 */
@Preview
@Composable
fun NextAppUISignupEmailScreenPreview() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenWithSnackbarPreview() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenPreviewMaxLengthExceeded() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenPreviewNumberOrSpecialCharNotAllowed() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenPreviewValid() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenPreviewValidPhoneAvailable() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

@Preview
@Composable
fun NextAppUISignupEmailScreenPreviewValidPhoneError() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}

/**
 * No isLoading value is passed, so the default state decides whether loading is shown.
 */
@Preview
@Composable
fun NextAppUISignupEmailScreenLoadingPreview() {
    PmlTheme {
        NextAppUISignupEmailScreen()
    }
}
