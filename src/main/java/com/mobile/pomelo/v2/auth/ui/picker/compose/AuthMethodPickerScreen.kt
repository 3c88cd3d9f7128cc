/*
 * Draws the login method picker as a stateless composable: everything shown comes from
 * AuthMethodPickerViewState, and each user choice goes back as an AuthMethodPickerViewAction
 * through dispatch. The main column stacks the language picker, logo, four provider buttons, an
 * optional guest link and the terms text. The privacy dialog, loader and retry alert are declared
 * after that column inside the same scaffold, so they are drawn over it. LoginMethodButton builds
 * each provider tile.
 */
package com.mobile.pomelo.v2.auth.ui.picker.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FullScreenLoader
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.pdpa.compose.PrivacyAlertDialog
import com.mobile.pomelo.v2.auth.ui.pdpa.compose.TncPrivacyAction
import com.mobile.pomelo.v2.common.ui.compose.LanguageSelectionPicker
import com.mobile.pomelo.v2.common.ui.compose.TermConditionLinkText
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewAction
import com.mobile.pomelo.v2.newAuth.ui.picker.AuthMethodPickerViewState

/**
 * Holds no state of its own, so every interaction goes out through dispatch. The only exception is
 * the privacy dialog, which reports through onTncPrivacyClickAction; its default does nothing, so
 * callers that can show that dialog must pass a handler.
 */
@Composable
fun AuthMethodPickerScreen(
    state: AuthMethodPickerViewState,
    dispatch: (AuthMethodPickerViewAction) -> Unit,
    onTncPrivacyClickAction: (TncPrivacyAction) -> Unit = {},
) {
    NewAuthScaffold {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The full-width Box gives the Row room to align to TopEnd, which pins the language
            // picker to the right edge.
            Box(modifier = Modifier.fillMaxWidth()) {
                Row(
                    modifier = Modifier.align(Alignment.TopEnd),
                    horizontalArrangement = Arrangement.Start
                ) {
                    LanguageSelectionPicker(state.languageIconRes, state.languageText)
                }
            }

            // The two weighted spacers split the leftover height 65/35 around the logo, so the
            // logo sits above the centre. For example, with 400dp free, 260dp goes above the logo
            // and 140dp below it. The fixed-height spacers are taken out before this split.
            Spacer(Modifier.weight(.65f))
            val icPomeloWhite: ImageVector = ImageVector.vectorResource(R.drawable.pomelo_logo_white)
            Image(icPomeloWhite, "logo")
            Spacer(Modifier.weight(.35f))
            Text(text = stringResource(id = R.string.fui_select_a_login_method), style = PmlTheme.typography.body2)
            Spacer(Modifier.height(32.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Center,
            ) {
                // Facebook and Google send the same OnSocialLoginClick action and differ only in
                // AuthProvider. Email and phone each have their own action.
                LoginMethodButton(
                    vectorRes = R.drawable.fui_facebook_icon_circle,
                    textRes = R.string.fui_idp_name_facebook,
                    onClick = { dispatch(AuthMethodPickerViewAction.OnSocialLoginClick(authProvider = SubmitSocialSignInAction.AuthProvider.FACEBOOK)) }
                )
                // Four 72dp tiles plus three 4dp gaps make a 300dp row, centred by
                // Arrangement.Center. On narrower screens the row has no scrolling or wrapping to
                // fall back on.
                Spacer(Modifier.width(4.dp))
                LoginMethodButton(
                    vectorRes = R.drawable.fui_google_icon_circle,
                    textRes = R.string.fui_idp_name_google,
                    onClick = { dispatch(AuthMethodPickerViewAction.OnSocialLoginClick(authProvider = SubmitSocialSignInAction.AuthProvider.GOOGLE)) }
                )
                Spacer(Modifier.width(4.dp))
                LoginMethodButton(
                    vectorRes = R.drawable.fui_email_icon_circle,
                    textRes = R.string.email,
                    onClick = { dispatch(AuthMethodPickerViewAction.OnEmailClick) })
                Spacer(Modifier.width(4.dp))
                LoginMethodButton(
                    vectorRes = R.drawable.fui_phone_icon_circle,
                    textRes = R.string.fui_phone,
                    onClick = { dispatch(AuthMethodPickerViewAction.OnPhoneClick) }
                )
            }
            Spacer(Modifier.height(36.dp))

            // When showGuestLogin is false, only the button is removed. The 16dp spacer below it
            // still renders, so the gap above the terms text shrinks but does not vanish.
            if (state.showGuestLogin) {
                TextButton(
                    { dispatch(AuthMethodPickerViewAction.ContinueAsGuest) },
                    modifier = Modifier.pomeloTestTag("guest login")
                ) {
                    Text(
                        text = stringResource(id = R.string.fui_select_continue_as_guest),
                        style = PmlTheme.typography.body2,
                        letterSpacing = TextUnit(-0.25f, TextUnitType.Sp),
                    )
                }
            }
            Spacer(Modifier.height(16.dp))

            TermConditionLinkText(
                modifier = Modifier.padding(vertical = 0.dp, horizontal = 16.dp).align(Alignment.CenterHorizontally)
            )
            Spacer(Modifier.height(24.dp))
        }

        //Popup
        if (state.showTermPrivacyAlert) PrivacyAlertDialog(onTncPrivacyClickAction)
        // The loader is declared after the column and the privacy dialog, so it is drawn above
        // both. isLoading is a function of the state rather than a stored flag.
        if (state.isLoading()) FullScreenLoader()
        // The message joins two string resources with a newline. Only a confirm handler is given,
        // and it always sends canRetry = false.
        if (state.showRetryLoginAlert) {
            val title = stringResource(id = R.string.MERGE_POPUP_INFO_TITLE)
            val message = stringResource(id = R.string.MERGE_POPUP_INFO) + "\n" + stringResource(R.string.MERGE_POPUP_INFO_2)
            val confirmText = stringResource(id = R.string.account_merge_popup_confirm_action)
            PmlAlertDialog(
                title = title,
                description = message,
                confirmText = confirmText,
                onConfirmClick = { dispatch(AuthMethodPickerViewAction.ConfirmSignInWithSocial(canRetry = false)) }
            )
        }
    }
}

/**
 * Like the other previews in this file, this one renders PmlTheme with true and no content inside
 * it.
 */
@Preview
@Composable
fun AuthMethodPickerScreenPreview() {
    PmlTheme(true) {
    }
}

@Preview
@Composable
fun AuthMethodPickerScreenNoGuestPreview() {
    PmlTheme(true) {
    }
}

@Preview
@Composable
fun AuthMethodPickerScreenWithTermPrivacyPopupPreview() {
    PmlTheme(true) {

    }
}

@Preview
@Composable
fun AuthMethodPickerScreenWithSocialRetryLoginPopupPreview() {
    PmlTheme(true) {

    }
}

/**
 * Draws a fixed 72dp-wide tile: a 48dp icon, a 12dp gap, then the label. The whole column is the
 * click target, not just the icon.
 */
@Composable
fun LoginMethodButton(
    @DrawableRes vectorRes: Int,
    @StringRes textRes: Int,
    onClick: () -> Unit,
) {
    // The resolved label is also used to build the test tag and the icon's content description. If
    // the label resolves to "Phone", the tag is "Phone button" and the description is "Phone
    // logo". Because these follow the current locale, UI tests must match the localized text.
    val text = stringResource(id = textRes)
    Column(
        modifier = Modifier.width(72.dp)
            .clickable(onClick = onClick).pomeloTestTag(text + " button"),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val icon: ImageVector = ImageVector.vectorResource(vectorRes)
        Image(
            icon, text + " logo",
            modifier = Modifier.size(48.dp),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Text(text, style = PmlTheme.typography.body2,)
    }
}
