/*
 * Draws the confirmation shown once a password has been reset or set. The isSetPassword flag picks
 * the scaffold's title, and the scaffold holds a centred heart icon with a title and a message,
 * plus a full-width "log in again" button in the footer. The screen keeps no state. Its only
 * interaction is onClickDone, which the caller wires to its navigation.
 */
package com.mobile.pomelo.v2.auth.ui.email.resetpassword.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlScaffold
import com.mobile.pomelo.uikit.theme.PmlTheme

/** The next-UI variant of [ResetPasswordCompleteScreen]: the new password is saved; "log in again" leads back to sign-in. */
@Composable
internal fun NextAppUIResetPasswordCompleteScreen(
    isSetPassword: Boolean = false,
    onClickDone: () -> Unit = {},
) = PmlScaffold(
    title = stringResource(if (isSetPassword) R.string.SET_UP_PASSWORD_TITLE else R.string.RESET_PASSWORD),
    footer = {
        PmlButton(
            onClick = onClickDone,
            text = stringResource(R.string.LOGIN_AGAIN),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    },
) {
    // Arrangement.Center together with fillMaxSize places the icon and both texts in the middle of
    // the scaffold's content area, with 16dp kept clear on each side.
    Column(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The contentDescription is the drawable's name rather than a localised string, so that
        // name is what screen readers announce.
        Image(imageVector = ImageVector.vectorResource(id = R.drawable.icon_heart_neutral), contentDescription = "icon_heart_neutral")
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = stringResource(R.string.RESET_PASSWORD_COMPLETE_TITLE), style = PmlTheme.typography.title3)
        // The 32dp gap between title and message is wider than the 20dp gap between icon and
        // title.
        Spacer(modifier = Modifier.height(32.dp))
        Text(text = stringResource(R.string.RESET_PASSWORD_COMPLETE_MSG), style = PmlTheme.typography.body2, textAlign = TextAlign.Center)
    }
}
