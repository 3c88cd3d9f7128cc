package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Shared instance of the category item composable lambda.
internal object CategoryItemComposables {

    /**
     * Same value as CategoryItemLambda, so both names draw one list.
     */
    internal val categoryItemList: @Composable PmlThemeScope.() -> Unit = CategoryItemLambda
}
