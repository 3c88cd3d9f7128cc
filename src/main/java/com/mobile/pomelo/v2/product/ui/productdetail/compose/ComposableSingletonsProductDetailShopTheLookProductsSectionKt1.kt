/*
 * Supplies a lazy-list item lambda whose only content is an empty spacer 8 dp wide, which makes a
 * fixed horizontal gap.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsProductDetailShopTheLookProductsSectionKt1 {
  /**
   * As a LazyItemScope extension, it can only be invoked inside a lazy list's item content.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = { ->
    Spacer(modifier = Modifier.width(8.dp))
  }
}
