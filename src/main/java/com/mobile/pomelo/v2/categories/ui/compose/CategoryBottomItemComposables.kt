package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Shared instances of the category bottom item composable lambdas.
internal object CategoryBottomItemComposables {

    /**
     * Grid item content; receives each item's index for its padding.
     */
    internal val categoryBottomItemCell: @Composable LazyGridItemScope.(Int) -> Unit = CategoryBottomItemCellLambda

    /**
     * Same value as CategoryBottomItemGridLambda, the whole grid.
     */
    internal val categoryBottomItemGrid: @Composable PmlThemeScope.() -> Unit = CategoryBottomItemGridLambda
}
