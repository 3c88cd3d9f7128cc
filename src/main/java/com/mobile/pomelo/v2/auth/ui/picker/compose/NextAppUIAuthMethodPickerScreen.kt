/*
 * Draws the login or sign-up screen purely from an AuthMethodPickerViewState and holds no state of
 * its own. Most user intents go back out through the dispatch callback as
 * AuthMethodPickerViewAction values. The caller's reducer must then produce a new state for
 * anything on screen to change. Phone entry, the continue button, the social and email buttons,
 * and the account-merge alert all use dispatch. The privacy dialog instead reports through
 * onTncPrivacyClickAction. Two previews render the default state and a state with isAuthLoading
 * set.
 */
package com.mobile.pomelo.v2.auth.ui.picker.compose

import androidx.compose.foundation.background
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.PmlTextField
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.pdpa.compose.PrivacyAlertDialog
import com.mobile.pomelo.v2.auth.ui.pdpa.compose.TncPrivacyAction
import com.mobile.pomelo.v2.common.ui.compose.LanguageSelectionPicker
import com.mobile.pomelo.v2.common.ui.compose.PomeloCountryCodeDropdown
import com.mobile.pomelo.v2.common.ui.compose.SocialLoginButton
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewState

/**
 * onTncPrivacyClickAction defaults to a no-op, so callers such as the previews can omit it, but
 * then the privacy dialog's actions do nothing.
 */
@Composable
fun NextAppUIAuthMethodPickerScreen(
    state: AuthMethodPickerViewState,
    dispatch: (AuthMethodPickerViewAction) -> Unit,
    onTncPrivacyClickAction: (TncPrivacyAction) -> Unit = {},
) {
    // The close icon in the top bar dispatches ContinueAsGuest, so dismissing this screen means
    // continuing as a guest. The language picker receives only an icon and text from state, and no
    // callback is wired here.
    PmlScaffold(
        title = stringResource(id = R.string.fui_login_or_sign_up),
        isLoading = state.isLoading(),
        topBarActions = {
            LanguageSelectionPicker(
                iconRes = state.languageIconRes,
                text = state.languageText
            )
        },
        navigationUpData = NavigationUpData(
            icon = Icons.Default.Close,
        ) { dispatch(AuthMethodPickerViewAction.ContinueAsGuest) }
    ) {
        // One 16dp value sets both the start and end inset, so the content stays horizontally
        // symmetric.
        val paddingValue = 16.dp
        // A Box is used so the conditional dialogs further down are placed as siblings of the
        // scrolling Column rather than inside its vertical flow.
        Box(
            modifier = Modifier
                .padding(start = paddingValue, end = paddingValue)
                .fillMaxSize()
                .background(Color.Transparent),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .background(Color.Transparent),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Fixed 68dp gap above the phone row.
                Spacer(modifier = Modifier.height(68.dp))

                Row(
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // isError is true exactly when phoneCheckViewState.error is non-null. A picked
                    // index is dispatched as SetSelectedCountryIndex, and the shown selection only
                    // moves once state returns the new selectedCountryIndex.
                    PomeloCountryCodeDropdown(
                        selectedIndex = state.phoneCheckViewState.selectedCountryIndex,
                        items = state.phoneCheckViewState.countries,
                        onIndexChange = { dispatch(AuthMethodPickerViewAction.SetSelectedCountryIndex(it)) },
                        modifier = Modifier.width(58.dp),
                        isError = state.phoneCheckViewState.error?.let { true } ?: false,
                    )

                    Spacer(
                        modifier = Modifier.width(12.dp)
                    )

                    // A controlled field: value comes from state and every edit dispatches
                    // SetPhone, so if the reducer does not store the new phone the typed text will
                    // not appear. weight(1f) gives it the row width left after the 58dp dropdown
                    // and the 12dp gap.
                    PmlTextField(
                        value = state.phoneCheckViewState.phone,
                        onValueChange = { dispatch(AuthMethodPickerViewAction.SetPhone(it)) },
                        label = stringResource(id = R.string.fui_phone_hint),
                        error = state.phoneCheckViewState.error?.text(),
                        modifier = Modifier.weight(1f),
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Phone,
                            imeAction = ImeAction.Send
                        ),
                        keyboardActions = KeyboardActions(
                            // The send key only submits once the phone number can be submitted
                            onSend = if (state.phoneCheckViewState.isNextButtonEnabled) {
                                {
                                    // The keyboard send action dispatches the same ClickNext as
                                    // the continue button, so both go through one submission path.
                                    dispatch(AuthMethodPickerViewAction.ClickNext)
                                }
                            } else null
                        ),
                        accessibilityId = "phone input",
                    )
                }

                // Caption under the phone row that repeats the error text. When error is null it
                // shows an empty string, so the Text and its 16dp bottom padding stay in the
                // layout either way.
                Text(
                    text = state.phoneCheckViewState.error?.text() ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 4.dp, end = 4.dp, top = 4.dp, bottom = 16.dp),
                    style = PmlTheme.typography.caption.copy(
                        color = MaterialTheme.colors.error,
                        textAlign = TextAlign.Start,
                    )
                )

                // enabled reads the same isNextButtonEnabled flag that decides whether the
                // keyboard send action exists, so both entry points are gated together.
                PmlButton(
                    onClick = { dispatch(AuthMethodPickerViewAction.ClickNext) },
                    text = stringResource(id = R.string.CONTINUE),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                    enabled = state.phoneCheckViewState.isNextButtonEnabled,
                    accessibilityId = "Next button"
                )
                Spacer(modifier = Modifier.height(40.dp))

                // Two dividers with equal weight(1f) split the width left over after the label,
                // which keeps the label centred between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    PmlDivider(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = MaterialTheme.colors.primary,
                    )
                    Text(
                        text = stringResource(id = R.string.or_continue_with),
                        style = PmlTheme.typography.subtitle2,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .align(Alignment.CenterVertically)
                    )
                    PmlDivider(
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = MaterialTheme.colors.primary,
                    )
                }
                Spacer(modifier = Modifier.height(40.dp))

                // Google and Facebook both dispatch OnSocialLoginClick and differ only in the
                // AuthProvider value passed, GOOGLE here and FACEBOOK below.
                SocialLoginButton(
                    onClick = { dispatch(AuthMethodPickerViewAction.OnSocialLoginClick(SubmitSocialSignInAction.AuthProvider.GOOGLE)) },
                    iconDrawableRes = R.drawable.ic_login_signup_google,
                    text = stringResource(id = R.string.fui_idp_name_google),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                )

                SocialLoginButton(
                    onClick = { dispatch(AuthMethodPickerViewAction.OnSocialLoginClick(SubmitSocialSignInAction.AuthProvider.FACEBOOK)) },
                    iconDrawableRes = R.drawable.ic_login_signup_facebook,
                    text = stringResource(id = R.string.fui_idp_name_facebook),
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp)
                )

                // The email option reuses SocialLoginButton for its look, but it dispatches
                // OnEmailClick instead of a social provider action. It has no bottom padding
                // because it is the last button in the group.
                SocialLoginButton(
                    onClick = { dispatch(AuthMethodPickerViewAction.OnEmailClick) },
                    iconDrawableRes = R.drawable.ic_login_signup_email,
                    text = stringResource(id = R.string.email),
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                )

                // Weighted spacer placed between the login buttons and the terms link at the
                // bottom of the column.
                Spacer(modifier = Modifier.weight(1f))

                TermConditionLinkText(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(bottom = 32.dp)
                )
            }

            // Shown while showTermPrivacyAlert is true. Its clicks go to onTncPrivacyClickAction
            // rather than dispatch, so clearing the flag depends on whoever handles that callback
            // updating state.
            if (state.showTermPrivacyAlert) {
                PrivacyAlertDialog(onTncPrivacyClickAction)
            }

            // Shown while showRetryLoginAlert is true. The description joins two string resources
            // with a newline. Only a confirm handler is given, and it dispatches
            // ConfirmSignInWithSocial with false.
            if (state.showRetryLoginAlert) {
                PmlAlertDialog(
                    title = stringResource(id = R.string.MERGE_POPUP_INFO_TITLE),
                    description = stringResource(id = R.string.MERGE_POPUP_INFO) + "\n" + stringResource(id = R.string.MERGE_POPUP_INFO_2),
                    confirmText = stringResource(id = R.string.account_merge_popup_confirm_action),
                    onConfirmClick = { dispatch(AuthMethodPickerViewAction.ConfirmSignInWithSocial(false)) },
                )
            }
        }
    }
}

/**
 * Renders the screen with a default-constructed state and a dispatch that ignores every action.
 */
@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenPreview() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(
            state = AuthMethodPickerViewState(),
            dispatch = {}
        )
    }
}

/**
 * Same as the default preview except isAuthLoading is true, for checking how the screen looks with
 * that flag raised.
 */
@Preview
@Composable
fun NextAppUIAuthMethodPickerScreenLoadingPreview() {
    PmlTheme {
        NextAppUIAuthMethodPickerScreen(
            state = AuthMethodPickerViewState(isAuthLoading = true),
            dispatch = {}
        )
    }
}
