/*
 * Shows the screen for an email that is already tied to a Facebook and/or Google login, and works
 * out from state.loginMethods which providers to offer. When both providers are present, the
 * scrollable body offers a choice of two side-by-side buttons and the bottom bar holds only
 * spacing. When only one is present, the body shows that provider's description and the bottom bar
 * shows a full-width button for it. Every button calls onClickLogin with its provider and true.
 * The retry alert calls it with state.chosenSocialAuthProvider and false. The loader and the alert
 * are emitted after the scaffold, each gated by its own state flag.
 */
package com.mobile.pomelo.v2.auth.ui.email.accountused.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.FullScreenLoader
import com.mobile.pomelo.uikit.PmlAlertDialog
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.extension.highlightText
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.auth.ui.picker.compose.LoginMethodButton
import com.mobile.pomelo.v2.common.ui.extension.text
import com.mobile.pomelo.v2.newAuth.domain.model.UserValidationResponse
import com.mobile.pomelo.v2.newAuth.domain.usecase.SubmitSocialSignInAction.AuthProvider
import com.mobile.pomelo.v2.newAuth.ui.compose.NewAuthScaffold
import com.mobile.pomelo.v2.newAuth.ui.email.accountused.EmailUsedBySocialAccountViewState

@Composable
fun EmailUsedBySocialAccountScreen(
    state: EmailUsedBySocialAccountViewState,
    onClickLogin: (AuthProvider, Boolean) -> Unit = { _, _ -> }
) {
    // Only membership of FACEBOOK and GOOGLE matters here, so any other entries in loginMethods do
    // not change what is drawn.
    val hasFacebook = state.loginMethods.contains(UserValidationResponse.UserLoginMethod.FACEBOOK)
    val hasGoogle = state.loginMethods.contains(UserValidationResponse.UserLoginMethod.GOOGLE)
    // For example, [FACEBOOK, GOOGLE] gives true: the body shows two LoginMethodButtons and the
    // bottom bar shows just its spacers. [GOOGLE] gives false: the body shows the Google
    // description and the bottom bar shows the Google button. An empty list leaves only the title
    // and no buttons anywhere.
    val canLoginBothFbAndGoogle = hasFacebook && hasGoogle

    NewAuthScaffold(
        toolbarTitle = stringResource(R.string.fui_login),
        navigationIcon = ImageVector.vectorResource(R.drawable.back_arrow),
        bottomBar = {
            Spacer(modifier = Modifier.height(16.dp))

            // Show bottom CTAs only when we have single social account
            if (!canLoginBothFbAndGoogle) {
                // These two checks are independent, but the outer guard rules out the case where
                // both flags are true, so at most one bottom button appears.
                if (hasFacebook) {
                    // This passes true as the second argument, as the body buttons do; only the
                    // retry dialog passes false.
                    PmlButton(
                        onClick = {
                            onClickLogin(AuthProvider.FACEBOOK, true)
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.account_merge_email_login_with_facebook_cta),
                        leadingIcon = {
                            Image(
                                painter = painterResource(R.drawable.fui_facebook_icon_circle),
                                contentDescription = null,
                            )
                        },
                    )
                }
                if (hasGoogle) {
                    PmlButton(
                        onClick = {
                            onClickLogin(AuthProvider.GOOGLE, true)
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth(),
                        text = stringResource(id = R.string.account_merge_email_login_with_google_cta),
                        leadingIcon = {
                            Image(
                                painter = painterResource(R.drawable.fui_google_icon_circle),
                                contentDescription = null,
                            )
                        },
                    )
                }
            }

            Spacer(modifier = Modifier.height(16.dp))
        }
    ) {
        // Because the Row fills the whole content area and centres vertically, a short body sits
        // in the middle of the screen rather than at the top.
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Padding comes after verticalScroll, so it is applied inside the scrolling content
            // and moves with it rather than staying fixed around the viewport.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The resolved email is used both as the format argument and as the text to
                // highlight, so highlightText gets exactly the string inserted into the title.
                val email = state.email.text()
                Text(
                    text = stringResource(R.string.account_merge_email_was_used_title, email)
                        .highlightText(email, SpanStyle(fontWeight = FontWeight.Bold)),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.height(16.dp))
                // The both-providers case must be tested first, because hasGoogle and hasFacebook
                // are also true then and would otherwise pick a single-provider description.
                if (canLoginBothFbAndGoogle) {
                    Text(
                        text = stringResource(R.string.account_merge_email_login_with_your_prefer_account),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = stringResource(R.string.account_merge_email_select_method),
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Facebook is placed left of Google with a 4dp gap, and both taps report
                        // true, just like the single-provider bottom buttons.
                        LoginMethodButton(
                            vectorRes = R.drawable.fui_facebook_icon_circle,
                            textRes = R.string.fui_idp_name_facebook,
                            onClick = {
                                onClickLogin(AuthProvider.FACEBOOK, true)
                            },
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        LoginMethodButton(
                            vectorRes = R.drawable.fui_google_icon_circle,
                            textRes = R.string.fui_idp_name_google,
                            onClick = {
                                onClickLogin(AuthProvider.GOOGLE, true)
                            },
                        )
                    }
                } else if (hasGoogle) {
                    Text(
                        text = stringResource(R.string.account_merge_email_login_with_google_description),
                        textAlign = TextAlign.Center,
                    )
                } else if (hasFacebook) {
                    Text(
                        text = stringResource(R.string.account_merge_email_login_with_facebook_description),
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
    // The loader and the alert are not exclusive: if both flags are set, both are emitted, the
    // alert after the loader.
    if (state.isLoading) {
        FullScreenLoader()
    }
    if (state.showRetryLoginAlert) {
        // The description joins two strings with a newline. Confirming re-invokes onClickLogin
        // with the provider saved in state and false, which is the only thing separating this call
        // from the button taps that pass true.
        PmlAlertDialog(
            title = stringResource(R.string.MERGE_POPUP_INFO_TITLE),
            description = stringResource(R.string.MERGE_POPUP_INFO) +
                "\n" +
                stringResource(R.string.MERGE_POPUP_INFO_2),
            confirmText = stringResource(R.string.account_merge_popup_confirm_action),
            onConfirmClick = {
                onClickLogin(state.chosenSocialAuthProvider, false)
            },
        )
    }
}

/**
 * This preview and the three below each pass true to PmlTheme with an empty content block and no
 * EmailUsedBySocialAccountViewState.
 */
@Composable
@Preview
fun EmailUsedBySocialAccountScreenFacebookGoogleWithRetryLoginPopupPreview() {
    PmlTheme(true) {
    }
}

@Composable
@Preview
fun EmailUsedBySocialAccountScreenFacebookGooglePreview() {
    PmlTheme(true) {
    }
}

@Composable
@Preview
fun EmailUsedBySocialAccountScreenFacebookPreview() {
    PmlTheme(true) {
    }
}

@Composable
@Preview
fun EmailUsedBySocialAccountScreenGooglePreview() {
    PmlTheme(true) {
    }
}
