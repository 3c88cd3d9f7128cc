/*
 * Draws the phone signup screen from a SignupPhoneViewState and turns user taps into
 * SignupPhoneViewAction values passed to dispatch. State flows down and actions flow up, so the
 * screen keeps no state of its own. A PmlScaffold holds the back navigation, the loading flag, a
 * footer submit button and the body, which SignUpPhoneContent draws. The preview functions render
 * the screen with sample states.
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup.compose

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewState

/**
 * dispatch defaults to a no-op, so previews can call this without a handler and their taps do
 * nothing.
 */
@Composable
fun NextAppUISignupPhoneScreen(
    state: SignupPhoneViewState,
    dispatch: (SignupPhoneViewAction) -> Unit = {},
) {
    // The submit button is enabled only while state.isValid is true. This screen does no
    // validation itself; it just reflects the flag and dispatches SubmitSignup on tap.
    PmlScaffold(
        title = stringResource(R.string.fui_signup),
        isLoading = state.isLoading,
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.ArrowBack,
            onUpAction = { dispatch(SignupPhoneViewAction.ClickBack) },
        ),
        footer = {
            val isValid = state.isValid

            PmlButton(
                modifier = Modifier.padding(16.dp).fillMaxWidth(),
                onClick = { dispatch(SignupPhoneViewAction.SubmitSignup) },
                text = stringResource(R.string.signup_agree_and_create),
                enabled = isValid,
            )
        },
        content = {
            SignUpPhoneContent(
                state = state,
                dispatch = dispatch
            )
        }
    )
}

@Preview
@Composable
fun NextAppUISignupPhoneScreenPreview() {
    // Phone and email are both set here, the same data as the Valid preview.
    val state = SignupPhoneViewState(
        phone = "1234567890",
            email = "test@mail.example"
    )

    // Components from the uikit are wrapped in PmlTheme so they get the theme's styling in the
    // preview.
    PmlTheme(false) {
        NextAppUISignupPhoneScreen(
            state = state
        )
    }
}

@Preview
@Composable
fun NextAppUISignupPhoneScreenPreviewInvalid() {
    // Only the phone is set, leaving email at its default, in contrast to the other previews.
    val state = SignupPhoneViewState(
        phone = "1234567890",
    )

    PmlTheme(false) {
        NextAppUISignupPhoneScreen(
            state = state
        )
    }
}

@Preview
@Composable
fun NextAppUISignupPhoneScreenPreviewValid() {
    val state = SignupPhoneViewState(
        phone = "1234567890",
            email = "test@mail.example"
    )

    PmlTheme(false) {
        NextAppUISignupPhoneScreen(
            state = state
        )
    }
}

@Preview
@Composable
fun NextAppUISignupPhoneScreenLoadingPreview() {
    // isLoading is true, so the scaffold shows its loading presentation over the same phone and
    // email data.
    val state = SignupPhoneViewState(
        isLoading = true,
        phone = "1234567890",
            email = "test@mail.example"
    )

    PmlTheme(false) {
        NextAppUISignupPhoneScreen(
            state = state
        )
    }
}
