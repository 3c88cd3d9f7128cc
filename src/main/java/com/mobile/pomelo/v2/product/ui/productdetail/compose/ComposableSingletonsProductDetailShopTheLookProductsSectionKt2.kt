/*
 * Supplies a second 8 dp empty-spacer item lambda, the same as the one in
 * ComposableSingletonsProductDetailShopTheLookProductsSectionKt1.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsProductDetailShopTheLookProductsSectionKt2 {
  /**
   * This width is separate from the one in the Kt1 object, so both must be edited to keep the gaps
   * equal.
   */
  internal val itemSpacer: @Composable LazyItemScope.() -> Unit = { ->
    Spacer(modifier = Modifier.width(8.dp))
  }
}
