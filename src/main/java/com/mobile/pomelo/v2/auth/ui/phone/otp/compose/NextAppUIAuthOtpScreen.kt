/*
 * Renders the phone one-time-code entry screen purely from an AuthOtpViewState and reports every
 * user input back as an AuthOtpViewAction through dispatch, except leaving migration, which goes
 * to its own callback. The screen holds no state of its own beyond a scroll position and the soft
 * keyboard handle. The same showMigrationLoading flag changes three places together: the up icon,
 * whether the Verify footer exists, and whether the body shows the code form or the migration
 * loader.
 */
package com.mobile.pomelo.v2.auth.ui.phone.otp.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlLinkText
import com.mobile.pomelo.uikit.PmlLinkTextItemState
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import com.mobile.pomelo.uikit.theme.secondary
import com.mobile.pomelo.v2.auth.ui.compose.MigrationLoading
import com.mobile.pomelo.v2.auth.ui.compose.OtpView
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.otp.AuthOtpViewState

/**
 * All parameters have defaults, so the previews can call this with no arguments. The caller owns
 * the state and must feed back a new state after each dispatched action for the screen to change.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun NextAppUIAuthOtpScreen(
    state: AuthOtpViewState = AuthOtpViewState(),
    dispatch: (AuthOtpViewAction) -> Unit = {},
    onClickLeaveMigration: () -> Unit = {}
) {

    val keyboardController = LocalSoftwareKeyboardController.current

    val otpTitle =
        if (state.isSignup) stringResource(R.string.fui_signup) else stringResource(R.string.fui_login)

    // The spinner shows for a general load, or for a submit only outside migration. For example,
    // submitInProgress true with isMigration true gives false || (true && false) = false, so no
    // spinner covers the migration flow.
    PmlScaffold(
        title = otpTitle,
        isLoading = state.isLoading || (state.submitInProgress && !state.isMigration),
        navigationUpData = NavigationUpData(
            icon = ImageVector.vectorResource(
                id = if (state.showMigrationLoading) R.drawable.close_white_x else R.drawable.back_arrow
            ),
            onUpAction = { dispatch(AuthOtpViewAction.ClickBack) }
        ),
        footer = {
            if (!state.showMigrationLoading) {
                // The button only dispatches Submit; whether a tap does anything is controlled by
                // isSubmitEnabled. The button is omitted entirely while the migration loader is
                // shown.
                PmlButton(
                    text = stringResource(R.string.fui_verify),
                    enabled = state.isSubmitEnabled,
                    modifier = Modifier
                        .padding(16.dp)
                        .fillMaxWidth(),
                    onClick = { dispatch(AuthOtpViewAction.Submit) },
                    accessibilityId = "verify button"
                )
            }
        }
    ) {
        // The migration loader replaces the whole code form, and its leave button calls
        // onClickLeaveMigration directly rather than going through dispatch.
        if (state.showMigrationLoading) {
            MigrationLoading(onClickLeaveMigration = onClickLeaveMigration)
        } else {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                // The phone number appears twice here: once inside the formatted sentence and once
                // as an item styled with a bold weight.
                PmlLinkText(
                    fullText = stringResource(
                        R.string.fui_enter_confirmation_code,
                        state.phone
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Start),
                    items = listOf(
                        PmlLinkTextItemState(
                            text = state.phone,
                            style = SpanStyle(fontWeight = FontWeight.Bold)
                        )
                    )
                )
                Spacer(modifier = Modifier.height(84.dp))
                // Each edit is dispatched as SetPin, and the field shows state.pin, so typed
                // digits appear only once the caller echoes them back. A null pinError means no
                // error text.
                OtpView(
                    value = state.pin,
                    onValueChange = { dispatch(AuthOtpViewAction.SetPin(it)) },
                    otpLength = 6,
                    errorMessage = state.pinError?.text()
                )
                Spacer(modifier = Modifier.height(24.dp))
                // When isCountDownEnabled is true, this shows the plain resend label in the accent
                // colour. Otherwise it shows the countdown text with remainingOtpCountDownSeconds
                // in the secondary colour. For example, with the flag false and 30 seconds left,
                // the label reads the resend-in text filled with 30.
                Text(
                    text =
                    if (state.isCountDownEnabled)
                        stringResource(R.string.fui_resend_code)
                    else
                        stringResource(
                            R.string.fui_resend_code_in,
                            state.remainingOtpCountDownSeconds
                        ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .pomeloTestTag("resend button")
                        .clickable {
                            // The click handler is always attached, so taps while the countdown
                            // text is showing are silently ignored. The keyboard is hidden before
                            // ResendOtp is dispatched, and the safe call skips the hide step when
                            // no controller is available.
                            if (state.isCountDownEnabled) {
                                keyboardController?.hide()
                                dispatch(AuthOtpViewAction.ResendOtp)
                            }
                        },
                    color =
                    if (state.isCountDownEnabled) accent else secondary,
                    textAlign = TextAlign.Center,
                    style = PmlTheme.typography.subtitle1
                )
            }
        }
    }
}


@Preview
@Composable
fun NextAppUIAuthOtpScreenPreview() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen()
    }
}

@Preview
@Composable
fun NextAppUIAuthOtpScreenPreview6Pin() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen()
    }
}

/**
 * Only isLoading is set, which alone turns on the scaffold spinner through the first half of its
 * condition.
 */
@Preview
@Composable
fun NextAppUIAuthOtpScreenLoadingPreview() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen(
            state = AuthOtpViewState(isLoading = true)
        )
    }
}

@Preview
@Composable
fun NextAppUIAuthOtpScreenIncorrectPinPreview() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen()
    }
}

@Preview
@Composable
fun NextAppUIAuthOtpScreenExpiredPinPreview() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen()
    }
}

/**
 * Sets isMigration without setting showMigrationLoading, so the flags that switch the icon, footer
 * and body are left at their defaults.
 */
@Preview
@Composable
fun NextAppUIAuthOtpScreenMigrationLoadingPreview() {
    PmlTheme(false) {
        NextAppUIAuthOtpScreen(state = AuthOtpViewState(isMigration = true))
    }
}
