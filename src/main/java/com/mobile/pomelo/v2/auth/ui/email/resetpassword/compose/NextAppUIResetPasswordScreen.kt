/*
 * Renders the screen for setting or resetting a password from a ResetPasswordViewState, and
 * reports every user input to the caller as a ResetPasswordViewAction through dispatch. The screen
 * does no validation itself: field errors, the policy view, Save enablement and loading all come
 * from the state passed back in after each dispatched action. When showMigrationLoading is true,
 * the form and Save footer are replaced by MigrationLoading, and the close icon stops dispatching
 * Close. Instead it sets a remembered flag that is shared with MigrationLoading.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.compose.MigrationLoading
import com.mobile.pomelo.v2.auth.ui.compose.PasswordPolicy
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewState

@Composable
fun NextAppUIResetPasswordScreen(
    state: ResetPasswordViewState,
    dispatch: (action: ResetPasswordViewAction) -> Unit = {},
    onClickLeaveMigration: () -> Unit = {},
) {

    // Remembered so the flag survives recomposition. It is the only link between the close icon's
    // handler and MigrationLoading, which also receives onClickLeaveMigration.
    val dialogMutableState = remember { mutableStateOf(false) }
    // argsIsSetPassword only switches the title here; the form below is the same in both modes.
    val title = stringResource(if (state.argsIsSetPassword) R.string.SET_UP_PASSWORD_TITLE else R.string.RESET_PASSWORD)

    // The scaffold's loading indicator is suppressed during migration, so isLoading=true with
    // argIsMigration=true shows no indicator, while isLoading=true with argIsMigration=false shows
    // it.
    PmlScaffold(
        title = title,
        navigationUpData = NavigationUpData(
            icon = Icons.Default.Close,
            onUpAction = {
                if (state.showMigrationLoading) {
                    // During migration, close only raises the shared flag for MigrationLoading to
                    // read; no Close action is dispatched.
                    dialogMutableState.value = true
                } else {
                    dispatch.invoke(ResetPasswordViewAction.Close)
                }
            }
        ),
        isLoading = (state.isLoading && !state.argIsMigration),
        footer = {
            if (!state.showMigrationLoading) {
                // The click carries only state.newPassword as it was when this composition ran;
                // the confirm value is not sent. The button is disabled unless state.isValid is
                // true.
                PmlButton(
                    onClick = { dispatch.invoke(ResetPasswordViewAction.SavePassword(state.newPassword)) },
                    text = stringResource(R.string.SAVE),
                    enabled = state.isValid,
                    modifier = Modifier.padding(16.dp).fillMaxWidth(),
                )
            }
        }
    ) {
        // Checked against the same flag as the footer, so the form and the Save button are hidden
        // or shown together.
        if (state.showMigrationLoading) {
            MigrationLoading(dialogMutableState, onClickLeaveMigration)
        } else {
            // The column scrolls vertically, so the fields and policy stay reachable when they are
            // taller than the available space.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The new-password field below takes focus when shown and moves on with
                // ImeAction.Next. Its onValueChange lambda is remembered with dispatch as the key,
                // so a new lambda is made only when dispatch changes.
                Spacer(modifier = Modifier.height(8.dp))

                // New password
                PmlTextField.Password(
                    value = state.newPassword,
                    onValueChange = remember(dispatch) {
                        { dispatch(ResetPasswordViewAction.SetNewPassword(it)) }
                    },
                    error = state.newPasswordError?.text(),
                    label = stringResource(R.string.NEW_PASSWORD),
                    autoFocus = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Password policy
                PasswordPolicy(state.passwordPolicyViewState)
                // The confirm field below ends input with ImeAction.Done and does not take focus
                // automatically. Its error comes from confirmNewPasswordError, separate from the
                // new-password error.
                Spacer(modifier = Modifier.height(16.dp))

                // Confirm new password
                PmlTextField.Password(
                    value = state.confirmNewPassword,
                    onValueChange = remember(dispatch) {
                        { dispatch(ResetPasswordViewAction.SetConfirmNewPassword(it)) }
                    },
                    error = state.confirmNewPasswordError?.text(),
                    label = stringResource(R.string.CONFIRM_NEW_PASSWORD),
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                )
            }
        }
    }
}

// Preview

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreen() {
    // Renders the screen with every ResetPasswordViewState default and the default no-op
    // callbacks.
    PmlTheme(false) {
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(),
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreenPreviewSnackbar() {
    PmlTheme(false) {
        // Passes an explicit no-op dispatch, which matches the default, so the output is the same
        // as the preview above.
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(),
            dispatch = {}
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreen_Loading() {
    // No loading field is set, so this renders the default state.
    PmlTheme(false) {
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
            )
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreen_AllValid() {
    PmlTheme(false) {
        // Only the two password strings are set. Errors, isValid and the policy state keep their
        // defaults, because the screen shows state and checks nothing.
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "1234",
                confirmNewPassword = "1234",
            )
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreen_AllError() {
    PmlTheme(false) {
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "1234",
                confirmNewPassword = "1234",
            )
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreenPassword_TooLong() {
    PmlTheme(false) {
        // Passwords of lengths 8 and 4; any error shown comes from the state's defaults, not from
        // these lengths.
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "12345678",
                confirmNewPassword = "1234",
            )
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreenPassword_MisMatch() {
    PmlTheme(false) {
        // Different passwords are supplied, but no mismatch error is set, so none appears unless
        // the defaults provide one.
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "1234",
                confirmNewPassword = "1234567",
            )
        )
    }
}

@Preview
@Composable
fun Preview_NextAppUI_ResetPasswordScreen_Migration() {
    PmlTheme(false) {
        // showMigrationLoading=true renders MigrationLoading in place of the form and hides the
        // Save footer.
        NextAppUIResetPasswordScreen(
            state = ResetPasswordViewState(
                showMigrationLoading = true,
            )
        )
    }
}
