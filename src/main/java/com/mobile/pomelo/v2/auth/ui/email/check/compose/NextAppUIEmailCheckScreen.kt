/*
 * Renders a stateless email entry screen for login or sign-up, driven entirely by an
 * EmailCheckViewState and reporting every user input as an EmailCheckViewAction through dispatch.
 * PmlScaffold hosts the title, the loading flag, a language picker, a close button that dispatches
 * ClickBack, and a footer continue button that dispatches ClickNext. The body holds one email
 * field whose edits dispatch ChangeEmail and whose keyboard send key can also dispatch ClickNext.
 * Four previews render the screen with fixed states.
 */
package com.mobile.pomelo.v2.auth.ui.email.check.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.extension.mapFlagVector
import com.mobile.pomelo.v2.common.extension.mapStringRes
import com.mobile.pomelo.v2.common.ui.compose.LanguageSelectionPicker
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.common.ui.model.TextData
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.check.EmailCheckViewState

/**
 * dispatch defaults to a no-op, so a caller that omits it gets a screen that draws but reacts to
 * nothing; content changes only when the caller recomposes with a new state.
 */
@Composable
fun NextAppUIEmailCheckScreen(
    state: EmailCheckViewState,
    dispatch: (EmailCheckViewAction) -> Unit = {},
) {
    // The picker only displays the flag and label derived from selectedDisplayLanguage and
    // dispatches nothing here. The footer button's enabled flag is the same isNextButtonEnabled
    // that gates the send key, so both submit paths agree.
    PmlScaffold(
        title = stringResource(id = R.string.fui_login_or_sign_up),
        isLoading = state.isLoading,
        topBarActions = {
            LanguageSelectionPicker(
                state.selectedDisplayLanguage.shop.mapFlagVector(),
                stringResource(state.selectedDisplayLanguage.displayLangText.mapStringRes())
            )
        },
        navigationUpData = NavigationUpData(
            icon = Icons.Filled.Close,
            onUpAction = { dispatch(EmailCheckViewAction.ClickBack) },
        ),
        footer = {
            PmlButton(
                onClick = { dispatch(EmailCheckViewAction.ClickNext) },
                text = stringResource(R.string.CONTINUE),
                enabled = state.isNextButtonEnabled,
                accessibilityId = "Next button",
                modifier = Modifier.padding(16.dp).fillMaxWidth()
            )
        }
    ) {
        // The 16 dp side padding matches the footer button's padding, so the field and the button
        // line up.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp)
                .background(Color.Transparent),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            PmlTextField(
                value = state.email,
                onValueChange = { dispatch(EmailCheckViewAction.ChangeEmail(it.trim())) },
                label = stringResource(R.string.EMAIL_ADDRESS),
                error = state.error?.text(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Send
                ),
                keyboardActions = KeyboardActions(
                    // The send key only submits while the next button is enabled
                    onSend = if (state.isNextButtonEnabled) {
                        { dispatch(EmailCheckViewAction.ClickNext) }
                    } else null
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                accessibilityId = "Email input"
            )
        }
    }
}

@Composable
@Preview
fun NextAppUIEmailCheckScreenPreview() {
    PmlTheme {
        NextAppUIEmailCheckScreen(
            state = EmailCheckViewState(),
            dispatch = {}
        )
    }
}

/**
 * Sets isLoading to show the scaffold's loading display over a filled-in email.
 */
@Composable
@Preview
fun NextAppUIEmailCheckScreenLoadingPreview() {
    PmlTheme {
        NextAppUIEmailCheckScreen(
            state = EmailCheckViewState(email = "some@email.addr", isLoading = true),
            dispatch = {}
        )
    }
}

/**
 * Only email is set; isNextButtonEnabled keeps whatever default EmailCheckViewState gives it.
 */
@Composable
@Preview
fun NextAppUIEmailCheckScreenButtonEnabledPreview() {
    PmlTheme {
        NextAppUIEmailCheckScreen(
            state = EmailCheckViewState(email = "some@email.addr"),
            dispatch = {}
        )
    }
}

/**
 * The error is raw text and appears through the field's error slot.
 */
@Composable
@Preview
fun NextAppUIEmailCheckScreenButtonEnabledPreviewSnackBar() {
    PmlTheme {
        NextAppUIEmailCheckScreen(
            state = EmailCheckViewState(email = "some@email.addr", error = TextData.Raw("Something went wrong")),
            dispatch = {}
        )
    }
}
