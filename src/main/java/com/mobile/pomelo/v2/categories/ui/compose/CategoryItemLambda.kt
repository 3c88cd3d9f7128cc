/*
 * Draws a white, full-size column listing four category rows with fixed labels, which callers
 * reach through CategoryItemComposables.categoryItemList.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val CategoryItemLambda: @Composable PmlThemeScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // Rows appear top to bottom in call order, so reordering these calls reorders them on
        // screen.
        CategoryItem("Sale")
        CategoryItem("New Arrivals")
        CategoryItem("Bag")
        CategoryItem("Shop")
    }
}
