/*
 * Renders the phone-number step of a sign-in flow as a stateless Compose screen. Everything it
 * shows comes from a PhoneCheckViewState, and every user input leaves as a PhoneCheckViewAction
 * through dispatch. The scaffold supplies the loading flag, the title and a bottom next button.
 * The content column holds a country-code dropdown beside a phone field, an error caption, and a
 * terms link pinned to the bottom end. The caller owns the state and must pass updated state back
 * after each action, because the field displays state.phone rather than keeping its own text.
 */
package com.mobile.pomelo.v2.auth.ui.phone.check.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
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
import com.mobile.pomelo.v2.common.ui.compose.PomeloCountryCodeDropdown
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewAction
import com.mobile.pomelo.v2.newAuth.ui.phone.check.PhoneCheckViewState

/**
 * Both parameters have defaults, so the screen can be called with no arguments; the default
 * dispatch drops every action.
 */
@Composable
fun PhoneCheckScreen(
    state: PhoneCheckViewState = PhoneCheckViewState(),
    dispatch: (PhoneCheckViewAction) -> Unit = {}
) {
    // The screen height in dp drives the top spacer, and it is read from the current configuration
    // on each recomposition. For example, screenHeightDp 800 times 0.25 gives 200.0, so the spacer
    // is 200 dp tall.
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp

    // The next button is enabled only while state.isNextButtonEnabled is true, and clicking it
    // dispatches ClickNext; the same flag gates the keyboard Send action below.
    NewAuthScaffold(
        isLoading = state.isLoading,
        title = stringResource(id = R.string.fui_welcome),
        onNextButton = {
            PmlButton(
                text = stringResource(id = R.string.signin_agree_and_continue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                enabled = state.isNextButtonEnabled,
                onClick = { dispatch(PhoneCheckViewAction.ClickNext) },
                accessibilityId = "next button"
            )
        },
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Push the form down to a quarter of the screen height
                Spacer(modifier = Modifier.height((screenHeight.times(0.25)).toFloat().dp))
                Row(
                    verticalAlignment = Alignment.Bottom
                ) {
                    // A chosen country index is sent as SetSelectedCountryIndex. The dropdown is
                    // flagged as an error whenever state.error is non-null, so it and the phone
                    // field are highlighted together.
                    PomeloCountryCodeDropdown(
                        selectedIndex = state.selectedCountryIndex,
                        items = state.countries,
                        onIndexChange = {
                            PhoneCheckViewAction.SetSelectedCountryIndex(it).let(dispatch)
                        },
                        modifier = Modifier.width(58.dp),
                        isError = state.error != null
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // The field is controlled: each edit is dispatched as SetPhone and appears
                    // only once the state's phone value changes. An error on the state is passed
                    // as the field's error text.
                    PmlTextField(
                        value = state.phone,
                        onValueChange = { PhoneCheckViewAction.SetPhone(it).let(dispatch) },
                        label = stringResource(id = R.string.fui_phone_hint),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Send
                        ),
                        keyboardActions = KeyboardActions(
                            onSend = if (state.isNextButtonEnabled) {
                                { PhoneCheckViewAction.ClickNext.let(dispatch) }
                            } else {
                                // No Send handler is supplied while the next button is disabled,
                                // so the keyboard's Send key cannot dispatch ClickNext in a state
                                // the button would reject.
                                null
                            }
                        ),
                        modifier = Modifier.weight(1f),
                        error = state.error?.text(),
                        enabled = true,
                        accessibilityId = "phone input"
                    )
                }
                Spacer(modifier = Modifier.height(4.dp))
                // The caption repeats the error text below the input row, or shows an empty string
                // when state.error is null.
                Text(
                    text = state.error?.text().orEmpty(),
                    modifier = Modifier.fillMaxWidth(),
                    style = PmlTheme.typography.caption.copy(
                        color = MaterialTheme.colors.error,
                        textAlign = TextAlign.Start,
                    )
                )
                // The Box fills the space left in the column, so aligning the row to BottomEnd
                // places the terms link at the bottom-right of the content area.
                Box(
                    modifier = Modifier.fillMaxSize()
                ) {
                    Row(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        verticalAlignment = Alignment.Bottom
                    ) {
                        TermConditionLinkText()
                    }
                }
            }
        }
    )
}

/**
 * Preview that renders the screen inside PmlTheme with the default state and a dispatch that
 * ignores every action.
 */
@Composable
@Preview
fun PhoneCheckScreenPreview() {
    PmlTheme(true) {
        PhoneCheckScreen()
    }
}

@Composable
@Preview
fun PhoneCheckScreenPreviewWithPhoneNumber() {
    PmlTheme(true) {
        PhoneCheckScreen()
    }
}

@Composable
@Preview
fun PhoneCheckScreenPreviewWithPhoneNumberError() {
    PmlTheme(true) {
        PhoneCheckScreen()
    }
}

@Composable
@Preview
fun PhoneCheckScreenPreviewWithSnackbar() {
    PmlTheme(true) {
        PhoneCheckScreen()
    }
}
