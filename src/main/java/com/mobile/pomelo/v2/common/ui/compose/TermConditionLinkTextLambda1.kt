/*
 * Hands out a composable block, run with PmlThemeScope as its receiver, that draws the terms link
 * text on a surface-coloured column; the block is created once and stored in a private value.
 */
package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Terms link text inside a column painted with the theme's surface colour.
private val termConditionLinkTextContent1: @Composable PmlThemeScope.() -> Unit = {
  Column(
    modifier = Modifier.background(MaterialTheme.colors.surface),
    verticalArrangement = Arrangement.Top,
  ) {
    TermConditionLinkText()
  }
}

internal fun TermConditionLinkTextLambda1(): @Composable PmlThemeScope.() -> Unit {
  // Each call returns the same stored lambda instance rather than building a new one.
  return termConditionLinkTextContent1
}
