/*
 * Provides the same surface-coloured terms link block as TermConditionLinkTextLambda1, held as its
 * own privately stored instance that callers invoke with PmlThemeScope as receiver.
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
private val termConditionLinkTextContent2: @Composable PmlThemeScope.() -> Unit = {
  Column(
    modifier = Modifier.background(MaterialTheme.colors.surface),
    verticalArrangement = Arrangement.Top,
  ) {
    TermConditionLinkText()
  }
}

internal fun TermConditionLinkTextLambda2(): @Composable PmlThemeScope.() -> Unit {
  // Returns the one stored lambda on every call, a different object from the one
  // TermConditionLinkTextLambda1 returns.
  return termConditionLinkTextContent2
}
