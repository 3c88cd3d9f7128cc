/*
 * Renders the email sign-up screen as stateless Compose UI, in which SignupEmailScreen wraps
 * SignupEmailForm in NewAuthScaffold and puts the submit button in the footer. Each editable field
 * shows a value from SignupEmailViewState and reports edits only by passing a
 * SignupEmailViewAction to dispatch, so the displayed text changes only when the caller supplies a
 * new state. state.isValid gates both ways to submit, the footer button and the password field's
 * Send key, and both dispatch SubmitSignup. The preview functions render the screen with fixed
 * states and the default dispatch, which ignores every action.
 */
package com.mobile.pomelo.v2.auth.ui.email.signup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.mobile.pomelo.v2.auth.ui.compose.PasswordPolicy
import com.mobile.pomelo.v2.common.ui.compose.PomeloCountryCodeDropdown
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.signup.SignupEmailViewState
import com.mobile.pomelo.v2.newAuth.ui.model.PasswordPolicyViewState
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewState

/**
 * Lays the fields out in a vertically scrolling column so they stay reachable when the visible
 * height is short. The default arguments let it render with an empty state and a dispatch that
 * does nothing.
 */
@Composable
fun SignupEmailForm(
    state: SignupEmailViewState = SignupEmailViewState(), dispatch: (SignupEmailViewAction) -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {

        // Error text comes from the state's error object through text(). A null error passes null,
        // so the field shows no error message.
        PmlTextField(
            value = state.firstName,
            onValueChange = { dispatch(SignupEmailViewAction.SetFirstName(it)) },
            label = stringResource(id = R.string.FIRST_NAME),
            error = state.firstNameError?.text(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            accessibilityId = "firstname input",
        )

        Spacer(modifier = Modifier.height(8.dp))
        PmlTextField(
            value = state.lastName, onValueChange = { dispatch(SignupEmailViewAction.SetLastName(it)) },
            label = stringResource(id = R.string.LAST_NAME),
            error = state.lastNameError?.text(),
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
            accessibilityId = "lastname input",
        )

        Spacer(modifier = Modifier.height(8.dp))
        // The phone row and its caption appear only when isPhoneFieldAvailable is true. Otherwise
        // the password field comes straight after the 8 dp spacer below the last name.
        if (state.isPhoneFieldAvailable) {
            Row(verticalAlignment = Alignment.Bottom) {
                // The dropdown reads its selection and country list from phoneCheckViewState. Any
                // non-null phone error also marks the dropdown as in error, so the dropdown and
                // the phone field flag together.
                PomeloCountryCodeDropdown(
                    modifier = Modifier.width(58.dp),
                    selectedIndex = state.phoneCheckViewState.selectedCountryIndex,
                    items = state.phoneCheckViewState.countries,
                    isError = state.phoneCheckViewState.error != null,
                    onIndexChange = { },
                )

                Spacer(modifier = Modifier.width(12.dp))
                // weight(1f) gives the phone field all the row width left after the 58 dp dropdown
                // and the 12 dp spacer.
                PmlTextField(
                    value = state.phoneCheckViewState.phone,
                    onValueChange = {},
                    modifier = Modifier.weight(1f),
                    label = stringResource(id = R.string.fui_phone_hint),
                    error = state.phoneCheckViewState.error?.text(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Send),
                    accessibilityId = "phone input",
                )
            }

            // The Box stacks two captions in the same spot with identical padding. The error Text
            // is always composed, even with an empty string, so the caption area keeps its size.
            // When there is no error, the null is turned into "", and the primary-coloured
            // description is drawn in that same place.
            Box(modifier = Modifier.fillMaxWidth()) {
                val error = state.phoneCheckViewState.error?.text() ?: ""
                Text(
                    text = error,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 16.dp),
                    style = PmlTheme.typography.caption.copy(color = MaterialTheme.colors.error, textAlign = TextAlign.Start),
                )
                // Without a phone error, the hint text is shown instead
                if (error.isBlank()) {
                    Text(
                        text = stringResource(id = R.string.signup_phone_description),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 4.dp, top = 4.dp, end = 4.dp, bottom = 16.dp),
                        style = PmlTheme.typography.caption.copy(color = MaterialTheme.colors.primary, textAlign = TextAlign.Start),
                    )
                }
            }
        }
        // The password field uses the Send IME action. When state.isValid is false, onSend is
        // null, so Send has no handler and the keyboard cannot submit while the footer button is
        // disabled.
        PmlTextField.Password(
            value = state.password, onValueChange = { dispatch(SignupEmailViewAction.SetPassword(it)) },
            error = state.passwordError?.text(),
            label = stringResource(id = R.string.fui_password_hint),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = if (state.isValid) {
                {
                    dispatch(SignupEmailViewAction.SubmitSignup)
                }
            } else {
                null
            }),
            accessibilityId = "password input"
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Shows the password rule checklist from passwordPolicyViewState directly under the
        // password field, after an 8 dp gap.
        PasswordPolicy(state.passwordPolicyViewState)

        // Centred horizontally in the column with 26 dp above it, below the password rules.
        TermConditionLinkText(
            modifier = Modifier
                .padding(top = 26.dp)
                .align(Alignment.CenterHorizontally),
            resId = R.string.signup_privacy_policy
        )
    }
}

@Composable
fun SignupEmailScreen(
    state: SignupEmailViewState = SignupEmailViewState(),
    dispatch: (SignupEmailViewAction) -> Unit = {},
) {
    // The scaffold receives isLoading from the state. The footer holds the only submit button,
    // enabled exactly when state.isValid is true, and it dispatches the same SubmitSignup action
    // as the password field's Send key.
    NewAuthScaffold(
        toolbarTitle = stringResource(id = R.string.fui_signup),
        isLoading = state.isLoading,
        footerView = {
            PmlButton(
                onClick = { dispatch(SignupEmailViewAction.SubmitSignup) },
                text = stringResource(id = R.string.signup_agree_and_create),
                enabled = state.isValid,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                accessibilityId = "signup button"
            )
        }) {

        // The form receives the same state and dispatch, so field edits and submissions all flow
        // through the one callback.
        SignupEmailForm(state, dispatch)
    }
}

/**
 * Shows a filled first name and phone number. The phone row appears only if SignupEmailViewState's
 * default isPhoneFieldAvailable is true.
 */
@Preview
@Composable
fun SignupEmailScreenPreview() {
    PmlTheme(true) {
        SignupEmailScreen(
            state = SignupEmailViewState(
                firstName = "Jane",
                phoneCheckViewState = PhoneCheckViewState(
                    phone = "(555) 010-0100",
                )
            )
        )
    }
}

/**
 * Renders the screen with every state value at its default.
 */
@Preview
@Composable
fun SignupEmailScreenWithSnackbarPreview() {
    PmlTheme(true) {
        SignupEmailScreen(state = SignupEmailViewState())
    }
}

/**
 * Renders with a default PasswordPolicyViewState and no password entered.
 */
@Preview
@Composable
fun SignupEmailScreenPreviewNumberOrSpecialCharNotAllowed() {
    PmlTheme(true) {
        SignupEmailScreen(
            state = SignupEmailViewState(
                passwordPolicyViewState = PasswordPolicyViewState(
                )
            )
        )
    }
}

/**
 * Sets a password together with a default PasswordPolicyViewState. What the rule list shows
 * depends only on that policy state, not on the password text.
 */
@Preview
@Composable
fun SignupEmailScreenPreviewMaxLengthExceeded() {
    PmlTheme(true) {
        SignupEmailScreen(
            state = SignupEmailViewState(
                password = "abrakadabra",
                passwordPolicyViewState = PasswordPolicyViewState(
                )
            )
        )
    }
}

/**
 * Fills both names, the password and the phone number. The preview does not set isValid, so the
 * footer button's enabled state is whatever SignupEmailViewState yields for these values.
 */
@Preview
@Composable
fun SignupEmailScreenPreviewValid() {
    PmlTheme(true) {
        SignupEmailScreen(
            state = SignupEmailViewState(
                password = "abrakadabra",
                firstName = "Jane",
                lastName = "Doe",
                phoneCheckViewState = PhoneCheckViewState(
                    phone = "(555) 010-0199",
                ),
                passwordPolicyViewState = PasswordPolicyViewState()
            )
        )
    }
}
