/*
 * Renders the phone code verification step of sign-up or login as a stateless composable driven by
 * an AuthOtpViewState, sending user input back through dispatch as AuthOtpViewAction values. When
 * showMigrationLoading is set, the body becomes MigrationLoading and the verify button is hidden.
 * Otherwise it shows the phone prompt, a six-digit pin field and a resend button that depends on
 * the countdown. The previews render the screen with sample states in the dark theme.
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.compose.MigrationLoading
import com.mobile.pomelo.v2.auth.ui.compose.OtpView
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewState

@Composable
fun AuthOtpScreen(
    state: AuthOtpViewState = AuthOtpViewState(),
    dispatch: (AuthOtpViewAction) -> Unit = {},
    onClickLeaveMigration: () -> Unit = {}
) {
    // The title follows the isSignup flag, so one screen serves both the sign-up and login flows.
    val title = stringResource(if (state.isSignup) R.string.fui_signup else R.string.fui_login)
    // During migration loading the navigation icon becomes a close mark instead of the back arrow.
    val icon = ImageVector.vectorResource(if (state.showMigrationLoading) R.drawable.close_white_x else R.drawable.back_arrow)

    // The scaffold shows loading while isLoading is set, or while a submit runs outside migration.
    // For example, with isLoading false, isMigration true and submitInProgress true, this is false
    // and the scaffold shows no loading indicator.
    NewAuthScaffold(
        title = title,
        isLoading = state.isLoading || (state.submitInProgress && !state.isMigration),
        navigationIcon = icon,
        primaryContent = {
            if (!state.showMigrationLoading) {
                // Tapping dispatches Submit with no payload, so the pin must already be in state
                // through SetPin. Whether the button is enabled is decided by
                // state.isSubmitEnabled.
                PmlButton(
                    onClick = { dispatch(AuthOtpViewAction.Submit) },
                    text = stringResource(id = R.string.fui_verify),
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                    enabled = state.isSubmitEnabled,
                    accessibilityId = "verify button"
                )
            }
        },
        content = {
            if (state.showMigrationLoading) {
                // Leaving migration goes straight to the caller's callback rather than through
                // dispatch.
                MigrationLoading(onClickLeaveMigration = onClickLeaveMigration)
            } else {
                // Vertical scrolling keeps the prompt, pin field and resend button reachable when
                // they don't fit on screen.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Spacer(modifier = Modifier.height(32.dp))

                    // The phone number is formatted into the prompt string and also passed as a
                    // bold item, so it stands out inside the sentence.
                    PmlLinkText(
                        fullText = stringResource(R.string.fui_enter_confirmation_code, state.phone),
                        modifier = Modifier.fillMaxWidth(),
                        style = PmlTheme.typography.body2.copy(color = Color.White, textAlign = TextAlign.Center),
                        items = listOf(
                            PmlLinkTextItemState(
                                text = state.phone,
                                style = SpanStyle(fontWeight = FontWeight.Bold)
                            )
                        )
                    )
                    Spacer(modifier = Modifier.height(84.dp))
                    // The field is controlled: it shows state.pin, and each edit dispatches SetPin
                    // with the whole new value. A null pinError shows no error message.
                    OtpView(
                        value = state.pin,
                        onValueChange = { dispatch(AuthOtpViewAction.SetPin(it)) },
                        otpLength = 6,
                        errorMessage = state.pinError?.text(),
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    // While isCountDownEnabled is false, the label shows the remaining seconds.
                    // For example, 200 is formatted into fui_resend_code_in.
                    val resendText = if (state.isCountDownEnabled) {
                        stringResource(R.string.fui_resend_code)
                    } else {
                        stringResource(R.string.fui_resend_code_in, state.remainingOtpCountDownSeconds)
                    }
                    // ResendOtp can only be dispatched while isCountDownEnabled is true, because
                    // the button is disabled otherwise.
                    PmlButton.Text(
                        onClick = { dispatch(AuthOtpViewAction.ResendOtp) },
                        modifier = Modifier.fillMaxWidth(),
                        enabled = state.isCountDownEnabled,
                        text = resendText,
                        accessibilityId = "resend button"
                    )
                }
            }
        }
    )
}

@Preview
@Composable
fun AuthOtpScreenPreview() {
    PmlTheme(true) {
        AuthOtpScreen(
            state = AuthOtpViewState(phone = "+1 555 0100")
        )
    }
}

@Preview
@Composable
fun AuthOtpScreenPreview6Pin() {
    PmlTheme(true) {
        AuthOtpScreen(
            state = AuthOtpViewState(phone = "+1 555 0100")
        )
    }
}

/**
 * Sets remainingOtpCountDownSeconds to 200 so the countdown label has a value to format.
 */
@Preview
@Composable
fun AuthOtpScreenExpiredPinPreview() {
    PmlTheme(true) {
        AuthOtpScreen(
            state = AuthOtpViewState(
                phone = "+1 555 0100",
                remainingOtpCountDownSeconds = 200
            )
        )
    }
}

@Preview
@Composable
fun AuthOtpScreenIncorrectPinPreview() {
    PmlTheme(true) {
        AuthOtpScreen(
            state = AuthOtpViewState(
                phone = "+1 555 0100",
                remainingOtpCountDownSeconds = 200
            )
        )
    }
}

/**
 * With isMigration true, submitInProgress does not turn on the scaffold's loading indicator.
 */
@Preview
@Composable
fun AuthOtpScreenMigrationLoadingPreview() {
    PmlTheme(true) {
        AuthOtpScreen(
            state = AuthOtpViewState(phone = "+1 555 0100", isMigration = true, submitInProgress = true)
        )
    }
}
