/*
 * Lays out a two-column vertical lazy grid inside a white, full-size column and fills it with the
 * fixed set of cells from CategoryBottomItemItemsLambda; callers reach it through
 * CategoryBottomItemComposables.categoryBottomItemGrid.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val CategoryBottomItemGridLambda: @Composable PmlThemeScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Rows are 8dp apart and columns 16dp apart, and the grid's content comes from a shared,
        // non-composable builder rather than an inline block.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            content = CategoryBottomItemItemsLambda
        )
    }
}
