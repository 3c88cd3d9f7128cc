/*
 * Draws a white, full-size column holding one header, which callers reach through
 * BottomItemHeaderComposables.bottomItemHeader.
 */
package com.mobile.pomelo.v2.categories.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal val BottomItemHeaderLambda: @Composable PmlThemeScope.() -> Unit = {
    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The header text is a fixed literal, so every use shows the same label.
        BottomItemHeader("Header")
    }
}
