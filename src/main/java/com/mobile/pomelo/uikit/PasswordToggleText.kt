/*
 * Draws the clickable show or hide text for a password field, aligned to the bottom of a 48dp-high
 * column. The label follows exactlyIsShowPassword, while a click flips the shared isShowPassword
 * state, so callers should pass that state's current value for the label to match.
 */
package com.mobile.pomelo.uikit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme

internal class PasswordToggleText(
    private val isShowPassword: MutableState<Boolean>,
    private val exactlyIsShowPassword: Boolean,
) {

    @Composable
    operator fun BoxScope.invoke() {
        Column(
            modifier = Modifier
                .height(48.dp),
            verticalArrangement = Arrangement.Bottom
        ) {
            // When the password is shown, the label offers to hide it. Otherwise it offers to show
            // it.
            val rawValue = stringResource(
                if (exactlyIsShowPassword) {
                    R.string.password_hide
                } else {
                    R.string.password_show
                },
            )
            // The text is uppercased, and 8dp of bottom padding lifts it off the column's bottom
            // edge. Because clickable comes before padding, the 16dp side padding falls inside the
            // click area.
            Text(
                text = rawValue.uppercase(),
                modifier = Modifier
                    .clickable(
                        onClick = {
                            // Toggles password visibility
                            isShowPassword.value = !isShowPassword.value
                        },
                    )
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp),
                style = PmlTheme.typography.overline.copy(
                    color = with(PmlTextField) { MaterialTheme.colors.passwordToggleColor },
                ),
            )
        }
    }
}
