/*
 * Supplies the agree button's label as a row-scoped composable slot, rendering the privacy-alert
 * agree string in accent colour with the theme's button typography.
 */
package com.mobile.pomelo.v2.auth.ui.pdpa.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.accent
import java.util.Locale

/**
 * Uppercasing with Locale.ROOT keeps the label's casing the same whatever the device locale.
 */
internal val agreeButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.privacy_alert_agree_button).uppercase(Locale.ROOT),
        color = accent,
        style = PmlTheme.typography.button,
    )
}
