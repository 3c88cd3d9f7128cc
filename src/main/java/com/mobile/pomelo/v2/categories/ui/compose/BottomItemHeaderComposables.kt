package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Shared instance of the bottom item header composable lambda.
internal object BottomItemHeaderComposables {

    /**
     * Same value as BottomItemHeaderLambda, so both names draw one header.
     */
    internal val bottomItemHeader: @Composable PmlThemeScope.() -> Unit = BottomItemHeaderLambda
}
