/*
 * Holds a composable lambda that draws nothing and can fill an empty content slot.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsProductDetailScreenKt {
  internal val emptyContent: @Composable () -> Unit = { ->
  }
}
