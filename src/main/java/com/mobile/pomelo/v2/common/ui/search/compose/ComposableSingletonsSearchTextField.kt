/*
 * Renders SearchTextField with an empty string and a lambda that does nothing.
 */
package com.mobile.pomelo.v2.common.ui.search.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val searchTextFieldPreviewContent: @Composable PmlThemeScope.() -> Unit = {
    SearchTextField("", {})
}
