/*
 * Renders the screen shown when an email already belongs to social sign-in accounts. The footer
 * starts from a fixed Facebook and Google list and filters it by viewState.loginMethods, pairing
 * each login method with a provider and a button label. Footer taps and the retry dialog's confirm
 * both report through onSignInSelected, while the up arrow goes through dispatch instead. Loading
 * state is passed straight to the scaffold, and both callbacks default to no-ops.
 */
package com.mobile.pomelo.v2.auth.ui.email.accountused.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.NavigationUpData
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.extension.highlightText
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse.UserLoginMethod
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction.AuthProvider
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewAction
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewState

/**
 * The next-UI variant of [EmailUsedBySocialAccountScreen]: the email belongs to social accounts
 * only, so one button per provider it uses offers that sign-in; back cancels the social login.
 */
@Composable
fun NextAppUIEmailUsedBySocialAccountScreen(
    viewState: EmailUsedBySocialAccountViewState,
    onSignInSelected: (AuthProvider, Boolean) -> Unit = { _, _ -> },
    dispatch: (EmailUsedBySocialAccountViewAction) -> Unit = {},
) = PmlScaffold(
    title = stringResource(R.string.fui_login),
    isLoading = viewState.isLoading,
    navigationUpData = NavigationUpData(onUpAction = { dispatch(EmailUsedBySocialAccountViewAction.CancelSocialLogin) }),
    footer = {
        listOf(
            UserLoginMethod.FACEBOOK to (AuthProvider.FACEBOOK to R.string.account_merge_email_login_with_facebook_cta),
            UserLoginMethod.GOOGLE to (AuthProvider.GOOGLE to R.string.account_merge_email_login_with_google_cta),
        ).filter { it.first in viewState.loginMethods }.forEach { (_, button) ->
            PmlButton(
                onClick = { onSignInSelected(button.first, true) },
                text = stringResource(button.second),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            )
        }
    },
) {
    // Scrolls vertically so a long message stays reachable. Padding comes after verticalScroll, so
    // it is applied inside the scrolled content.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Resolved once and used twice, as the format argument and as the text highlightText
        // bolds, so both refer to the same string.
        val email = viewState.email.text()
        Spacer(modifier = Modifier.height(32.dp))
        Text(
            text = stringResource(R.string.account_merge_email_was_used_title, email)
                .highlightText(email, SpanStyle(fontWeight = FontWeight.Bold)),
            textAlign = TextAlign.Center,
        )
    }
    // Shown only while the state asks for it. Confirming re-offers the provider recorded as chosen
    // in the state.
    if (viewState.showRetryLoginAlert) {
        // The second argument to onSignInSelected is false here, whereas the footer buttons pass
        // true. The description joins two strings with a newline.
        PmlAlertDialog(
            title = stringResource(R.string.MERGE_POPUP_INFO_TITLE),
            description = stringResource(R.string.MERGE_POPUP_INFO) + "\n" + stringResource(R.string.MERGE_POPUP_INFO_2),
            confirmText = stringResource(R.string.account_merge_popup_confirm_action),
            onConfirmClick = { onSignInSelected(viewState.chosenSocialAuthProvider, false) },
        )
    }
}
