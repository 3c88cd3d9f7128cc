package com.mobile.pomelo.v2.common.ui.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

// Top app bar actions showing the cart button.
private val topBarActionsContent: @Composable RowScope.() -> Unit = {
  CartButton()
}

/**
 * Every call returns the same stored actions lambda instance.
 */
internal fun topBarCartActions(): @Composable RowScope.() -> Unit {
  return topBarActionsContent
}
