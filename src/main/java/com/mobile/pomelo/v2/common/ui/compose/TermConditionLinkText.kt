/*
 * Shows a centred caption notice above a row of two underlined, accent-coloured links, spaced 16
 * dp apart. What the links do comes from the composition local, which defaults to null. With no
 * provider above this composable, the links still show but tapping them does nothing. Each link
 * passes the current Android Context to its callback in the environment.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.extension.pomeloTestTag
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent

/** Where the terms and privacy links go; provided by TermConditionEnvironmentLocalProvider. */
val localTermConditionLinkTextEnvironment = compositionLocalOf<TermConditionLinkTextEnvironment?> { null }

/**
 * The sign-in and sign-up notice ([resId]) with the links to the terms and to the privacy
 * notice.
 */
@Composable
fun TermConditionLinkText(
    modifier: Modifier = Modifier,
    @StringRes resId: Int = R.string.signup_privacy_policy,
) {
    // This is null when no provider wraps the composable. The safe calls in the click lambdas then
    // make both taps no-ops.
    val environment = localTermConditionLinkTextEnvironment.current
    // The context is captured during composition because a composition local can't be read inside
    // the non-composable click lambda.
    val context = LocalContext.current
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = stringResource(resId), style = PmlTheme.typography.caption, textAlign = TextAlign.Center)
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // The second argument becomes the link's test tag through pomeloTestTag.
            LinkText(stringResource(R.string.terms_and_conditions_link), "terms link") {
                environment?.onTncClick?.invoke(context)
            }
            // This link goes through the same nullable environment as the terms link. It invokes
            // onPrivacyClick instead of onTncClick.
            LinkText(stringResource(R.string.privacy_notice_link), "privacy link") {
                environment?.onPrivacyClick?.invoke(context)
            }
        }
    }
}

@Composable
private fun LinkText(text: String, tag: String, onClick: () -> Unit) {
    // The whole text is the click target. The caption style is copied with an underline added, so
    // the other typography settings stay the theme's.
    Text(
        text = text,
        modifier = Modifier.clickable(onClick = onClick).pomeloTestTag(tag),
        style = PmlTheme.typography.caption.copy(textDecoration = TextDecoration.Underline),
        color = accent,
    )
}
