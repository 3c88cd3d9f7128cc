/*
 * Supplies the cancel button's label as a row-scoped composable slot, styled like the agree label
 * but reading the shared cancel string.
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
 * Locale.ROOT keeps uppercasing stable across device locales.
 */
internal val cancelButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.CANCEL).uppercase(Locale.ROOT),
        color = accent,
        style = PmlTheme.typography.button,
    )
}
