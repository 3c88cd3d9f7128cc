/*
 * Shows the language picker row and takes its tap action from a composition local. This lets
 * screens draw the row without knowing what the tap opens: the hosting fragment provides a
 * LanguageSelectionPickerEnvironment, and the row calls its callback on click.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.v2.common.ui.extension.pomeloTestTag

/** What the sign-in screens' language picker does when tapped, provided by the hosting fragment. */
class LanguageSelectionPickerEnvironment(val onOpenLanguageSelectionClicked: () -> Unit)

/**
 * A static local fits a value that is provided once per host, because changing it recomposes the
 * whole provided subtree. Without a provider, the default's empty lambda makes taps do nothing.
 */
val localLanguageSelectionPickerEnvironment = staticCompositionLocalOf { LanguageSelectionPickerEnvironment {} }

/** The selected shop's flag and language name; a tap opens the language and country selection. */
@Composable
fun LanguageSelectionPicker(@DrawableRes iconRes: Int, text: String) {
    val environment = localLanguageSelectionPickerEnvironment.current
    // clickable comes before padding, so the 8dp padding falls inside the touch area.
    Row(
        modifier = Modifier
            .clickable { environment.onOpenLanguageSelectionClicked() }
            .padding(8.dp)
            .pomeloTestTag("language selection"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(8.dp))
        Text(text = text, style = PmlTheme.typography.body2)
    }
}
