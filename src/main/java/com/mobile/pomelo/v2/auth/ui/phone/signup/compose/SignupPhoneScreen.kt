/*
 * Renders the phone sign-up form: first name, last name and email fields plus a terms link, inside
 * an auth scaffold whose bottom button submits. Every edit and submit leaves as a
 * SignupPhoneViewAction through dispatch, and the fields show only what SignupPhoneViewState
 * holds, so typed text appears only after the caller updates the state. SignupPhoneScreen wraps
 * SignUpPhoneContent, and both submit paths are gated on state.isValid.
 */
package com.mobile.pomelo.v2.auth.ui.phone.signup.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.signup.SignupPhoneViewState

/**
 * The dispatch parameter defaults to a no-op, which lets the previews below render without passing
 * a handler.
 */
@Composable
fun SignUpPhoneContent(
	state: SignupPhoneViewState,
	dispatch: (SignupPhoneViewAction) -> Unit = {}
) {
	// The column scrolls vertically, so content taller than the available height can still be
	// reached.
	Column(
		modifier = Modifier
			.verticalScroll(rememberScrollState())
			.padding(horizontal = 16.dp),
		verticalArrangement = Arrangement.Top
	) {
		// When firstNameError is null, the error argument is null, so no error is passed for this
		// field; the last name and email fields work the same way.
		PmlTextField(
			value = state.firstName,
			onValueChange = { dispatch(SignupPhoneViewAction.SetFirstName(it)) },
			label = stringResource(id = R.string.FIRST_NAME),
			error = state.firstNameError?.text(),
			keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
			accessibilityId = stringResource(id = R.string.FIRST_NAME)
		)
		Spacer(modifier = Modifier.height(8.dp))
		PmlTextField(
			value = state.lastName,
			onValueChange = { dispatch(SignupPhoneViewAction.SetLastName(it)) },
			label = stringResource(id = R.string.LAST_NAME),
			error = state.lastNameError?.text(),
			keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
			accessibilityId = stringResource(id = R.string.LAST_NAME)
		)
		Spacer(modifier = Modifier.height(8.dp))
		// Pressing Send on the keyboard submits under the same isValid rule as the bottom button;
		// when the form is invalid onSend is null, so no send handler is attached.
		PmlTextField(
			value = state.email,
			onValueChange = { dispatch(SignupPhoneViewAction.SetEmail(it)) },
			label = stringResource(id = R.string.EMAIL_ADDRESS),
			error = state.emailError?.text(),
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Email,
				imeAction = ImeAction.Send
			),
			keyboardActions = KeyboardActions(
				onSend = if (state.isValid) {
					{ dispatch(SignupPhoneViewAction.SubmitSignup) }
				} else null
			),
			accessibilityId = stringResource(id = R.string.EMAIL_ADDRESS)
		)
		TermConditionLinkText(
			modifier = Modifier
				.padding(top = 26.dp)
				.align(Alignment.CenterHorizontally),
			resId = R.string.signup_privacy_policy,
		)
	}
}

@Composable
fun SignupPhoneScreen(
	state: SignupPhoneViewState,
	dispatch: (SignupPhoneViewAction) -> Unit = {}
) {
	// The scaffold gets the loading flag from state, and the bottom button is enabled only while
	// isValid is true, so an invalid form cannot be submitted from it.
	NewAuthScaffold(
		title = stringResource(id = R.string.fui_signup),
		isLoading = state.isLoading,
		bottomBar = {
			PmlButton(
				onClick = { dispatch(SignupPhoneViewAction.SubmitSignup) },
				text = stringResource(id = R.string.signup_agree_and_create),
				modifier = Modifier
					.fillMaxWidth()
					.padding(16.dp),
				enabled = state.isValid,
			)
		}
	) {
		SignUpPhoneContent(state = state, dispatch = dispatch)
	}
}

// ============================================================================
// Preview
// ============================================================================

@Preview
@Composable
fun SignupPhoneScreenPreview() {
	PmlTheme(true) {
		SignupPhoneScreen(
			state = SignupPhoneViewState(),
		)
	}
}

@Preview
@Composable
fun SignupPhoneScreenPreviewValid() {
	PmlTheme(true) {
		SignupPhoneScreen(
			state = SignupPhoneViewState(firstName = "Jane", lastName = "Doe", email = "jane@mail.example"),
		)
	}
}

@Preview
@Composable
fun SignupPhoneScreenPreviewInvalid() {
	PmlTheme(true) {
		// Setting emailError to a raw text value makes the email field render an error message in
		// this preview.
		SignupPhoneScreen(
			state = SignupPhoneViewState(email = "jane@", emailError = TextData.Raw("Invalid")),
		)
	}
}
