/*
 * Renders an outlined social sign-in button with a 24dp vector icon and an uppercased, centered
 * label, plus three previews for Google, Facebook and Email. When asked, the click wrapper hides
 * the soft keyboard before it calls the caller's onClick. The label also builds the test tag, so
 * each provider's button gets its own tag.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.PmlBorderStroke
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondaryDark
import com.mobile.pomelo.v2.common.R
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag

@Composable
fun SocialLoginButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    hideKeyboardWhenClicked: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    text: String,
    @DrawableRes iconDrawableRes: Int,
) {
    // Read here during composition because a CompositionLocal can't be read inside the click
    // lambda. It may be null, and the safe call then skips hiding.
    val keyboardController = LocalSoftwareKeyboardController.current
    // The test tag comes from the label: for example, text "Google" gives the tag "Google button",
    // so tests can find a provider by its label.
    PmlButton.Outlined(
        onClick = {
            if (hideKeyboardWhenClicked) {
                keyboardController?.hide()
            }
            onClick()
        },
        modifier = modifier.pomeloTestTag("$text button"),
        enabled = enabled,
        border = PmlBorderStroke(secondaryDark),
        contentPadding = contentPadding,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(iconDrawableRes),
            contentDescription = "Social Login Icon",
            modifier = Modifier.size(24.dp, 24.dp),
        )

        // weight(1f) gives the label all the width left after the fixed 24dp icon, so center
        // alignment centers it in that remaining space rather than across the whole button.
        // uppercase() uses the default locale.
        Text(
            text = text.uppercase(),
            modifier = Modifier.weight(1f),
            style = PmlTheme.typography.button,
            textAlign = TextAlign.Center,
        )
    }
}

@Preview
@Composable
fun SocialLoginButtonGooglePreview() {
    PmlTheme {
        SocialLoginButton(
            onClick = {},
            text = "Google",
            iconDrawableRes = R.drawable.v2_ic_continue_with_google
        )
    }
}

@Preview
@Composable
fun SocialLoginButtonFacebookPreview() {
    PmlTheme {
        SocialLoginButton(
            onClick = {},
            text = "Facebook",
            iconDrawableRes = R.drawable.v2_ic_continue_with_facebook
        )
    }
}

@Preview
@Composable
fun SocialLoginButtonEmailPreview() {
    PmlTheme {
        SocialLoginButton(
            onClick = {},
            text = "Email",
            iconDrawableRes = R.drawable.v2_ic_continue_with_email
        )
    }
}
