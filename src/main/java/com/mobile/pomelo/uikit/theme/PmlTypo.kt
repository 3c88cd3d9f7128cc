package com.mobile.pomelo.uikit.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/** Named text appearances for [com.mobile.pomelo.uikit.component.PmlText], taken from the theme. */
object PmlTypo {
    /** The price line of a product page. */
    val detailProductPagePrice: TextStyle
        @Composable get() = PmlTheme.typography.price1
}
