/*
 * Draws the reset-password or set-password form as a stateless composable. Everything on screen
 * comes from ResetPasswordViewState, and every user input goes back out as a
 * ResetPasswordViewAction through dispatch. The caller owns the state and must send updated state
 * back before typed text appears. When showMigrationLoading is set, MigrationLoading replaces the
 * form and save button, and the close button opens its cancel dialog instead of dispatching Close.
 * The preview functions below render the screen with fixed sample states.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.compose.MigrationLoading
import com.mobile.pomelo.v2.auth.ui.compose.PasswordPolicy
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.resetpassword.ResetPasswordViewState

@Composable
fun ResetPasswordScreen(
    state: ResetPasswordViewState,
    dispatch: (ResetPasswordViewAction) -> Unit = {},
    onClickLeaveMigration: () -> Unit = {}
) {
    // UI-only flag that survives recomposition through remember but is not part of the view state;
    // the close button sets it and MigrationLoading receives the same object, so both read one
    // shared value.
    val cancelDialogState = remember { mutableStateOf(false) }
    // For example, argsIsSetPassword = true picks SET_UP_PASSWORD_TITLE and false picks
    // RESET_PASSWORD; only the title changes, and the form is identical in both cases.
    val textTitle = if (state.argsIsSetPassword) {
        R.string.SET_UP_PASSWORD_TITLE
    } else {
        R.string.RESET_PASSWORD
    }
    // The scaffold's loading state needs isLoading true and argIsMigration false, so isLoading =
    // true with argIsMigration = true shows no scaffold loading.
    NewAuthScaffold(
        title = stringResource(textTitle),
        onCloseClick = {
            if (state.showMigrationLoading) {
                // During migration loading a close tap only raises the dialog flag; Close is not
                // dispatched on this path.
                cancelDialogState.value = true
            } else {
                dispatch(ResetPasswordViewAction.Close)
            }
        },
        isLoading = state.isLoading && !state.argIsMigration,
        iconClose = ImageVector.vectorResource(R.drawable.ic_navigation_close),
        primaryButton = {
            if (!state.showMigrationLoading) {
                // Shown only outside migration loading and disabled until state.isValid is true;
                // it sends state.newPassword as read in this composition, and the confirm value is
                // not passed.
                PmlButton(
                    onClick = { dispatch(ResetPasswordViewAction.SavePassword(state.newPassword)) },
                    text = stringResource(R.string.SAVE),
                    modifier =
                        Modifier.padding(16.dp).fillMaxWidth(),
                    enabled = state.isValid,
                )
            }
        },
        content = { _ ->
            if (state.showMigrationLoading) {
                // Gets the shared dialog flag and the leave callback, so leaving the migration
                // goes through onClickLeaveMigration rather than dispatch.
                MigrationLoading(
                    cancelDialogState,
                    onClickLeaveMigration
                )
            } else {
                // Vertical scrolling keeps both fields and the policy list reachable when they are
                // taller than the space left.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top
                ) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // The shown value comes only from state, so with a dispatch that ignores
                    // SetNewPassword, as in the previews, typing leaves the field unchanged; a
                    // null newPasswordError shows no error.
                    PmlTextField.Password(
                        value = state.newPassword,
                        onValueChange = { newPassword ->
                            dispatch(ResetPasswordViewAction.SetNewPassword(newPassword))
                        },
                        error = state.newPasswordError?.text(),
                        label = stringResource(R.string.NEW_PASSWORD),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                        enabled = true
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The checklist is drawn from passwordPolicyViewState as given; this screen
                    // does not evaluate the password against any policy.
                    PasswordPolicy(
                        state = state.passwordPolicyViewState
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // ImeAction.Done marks this as the last field after Next on the first, but the
                    // Done key is not wired to SavePassword here.
                    PmlTextField.Password(
                        value = state.confirmNewPassword,
                        onValueChange = { confirmNewPassword ->
                            dispatch(ResetPasswordViewAction.SetConfirmNewPassword(confirmNewPassword))
                        },
                        error = state.confirmNewPasswordError?.text(),
                        label = stringResource(R.string.CONFIRM_NEW_PASSWORD),
                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done)
                    )
                }
            }
        }
    )
}

/**
 * Uses the default no-op dispatch with isLoading = true, so the result also depends on the default
 * argIsMigration value.
 */
@Preview
@Composable
fun ResetPasswordScreenPreviewSnackbar() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.123",
                confirmNewPassword = "Example.",
                isLoading = true,
            )
        )
    }
}

/**
 * Same loading setup as the previous preview, but with matching passwords and an explicit empty
 * dispatch.
 */
@Preview
@Composable
fun ResetPasswordScreenPreviewLoading() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.",
                confirmNewPassword = "Example.",
                isLoading = true,
            ),
            dispatch = {

            }
        )
    }
}

@Preview
@Composable
fun ResetPasswordScreenPreviewAllValid() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.",
                confirmNewPassword = "Example.",
                isLoading = false,
            ),
            dispatch = {}
        )
    }
}

/**
 * Sets confirmNewPassword to one character more than newPassword, so the two values differ.
 */
@Preview
@Composable
fun ResetPasswordScreenPreviewAllError() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.",
                confirmNewPassword = "Example..",
                isLoading = false,
            ),
            dispatch = {}
        )
    }
}

/**
 * A very long sample new password shows how the field and error line lay out overlong input.
 */
@Preview
@Composable
fun ResetPasswordScreenPreviewPasswordTooLong() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "ExampleQCxESF4KW6HXrnneTzj bideN K9eBCMMUR J8iy LD7v5e5z KZsdu8JMSz DgVokhZPwC b1715WKUbk XQzGLywClU KYuBTV02ZO Z9GUC8x3YN pLLcRygvKC GuMASFT8bw t1kz V6bxps XL8btweZ 1dgMGMX6D V41X3fkJ TjJE 5Gew dzlYg",
                confirmNewPassword = "Example…",
                isLoading = false,
            ),
            dispatch = {}
        )
    }
}

/**
 * showMigrationLoading = true replaces the form with MigrationLoading, so the mismatched passwords
 * are never drawn.
 */
@Preview
@Composable
fun ResetPasswordScreenPreviewPasswordMisMatch() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.",
                confirmNewPassword = "Example.clhkj",
                isLoading = false,
                showMigrationLoading = true,
            ),
            dispatch = {}
        )
    }
}

/**
 * The migration branch again; the password values have no effect because neither field is shown.
 */
@Preview
@Composable
fun ResetPasswordScreenMigrationPreview() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(
                newPassword = "Example.K",
                confirmNewPassword = "Example.clhkj",
                isLoading = false,
                showMigrationLoading = true,
            ),
            dispatch = {}
        )
    }
}

/**
 * Default-constructed state, so every shown value comes from the ResetPasswordViewState defaults.
 */
@Preview
@Composable
fun ResetPasswordScreenPreview() {
    PmlTheme(true) {
        ResetPasswordScreen(
            state = ResetPasswordViewState(),
            dispatch = {}
        )
    }
}
