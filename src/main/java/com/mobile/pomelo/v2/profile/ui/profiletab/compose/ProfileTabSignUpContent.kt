/*
 * Lays out a sign-up prompt as a column holding a centered title, a centered subtitle and a
 * full-width button, separated by fixed vertical gaps. Taps on the button go straight to
 * onClickSignUp, and no other state is read or written here.
 */
package com.mobile.pomelo.v2.profile.ui.profiletab.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.theme.PmlTheme

internal class ProfileTabSignUpContent(
    private val onClickSignUp: () -> Unit,
    private val dirty: Int,
) : @androidx.compose.runtime.Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Top arrangement packs the children from the top. Every gap comes from the Spacers: 24dp
        // above and below the block, and 16dp between the title, the subtitle and the button.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(modifier = Modifier.height(24.dp))

            // TextAlign.Center centers lines only within the Text's own bounds, so fillMaxWidth is
            // what centers the title across the column. The 16dp side padding keeps long lines off
            // the edges.
            Text(
                text = stringResource(R.string.profile_login_or_sign_up_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.subtitle1.copy(textAlign = TextAlign.Center),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Uses the same centering and padding as the title, with the smaller body2 style.
            Text(
                text = stringResource(R.string.profile_login_or_sign_up_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                style = PmlTheme.typography.body2.copy(textAlign = TextAlign.Center),
            )

            Spacer(modifier = Modifier.height(16.dp))

            // The 24dp side padding makes the button narrower than the 16dp-padded text. accessibilityId
            // is the lookup key for UI tests, and renaming it breaks any test that matches on it.
            PmlButton(
                onClick = onClickSignUp,
                text = stringResource(R.string.profile_login_or_sign_up_button),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp),
                accessibilityId = "signup button",
            )

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

}
