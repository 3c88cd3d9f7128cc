/*
 * Draws the share drawable as a Material icon. Its content description is a hard-coded literal, so
 * it is not localized through string resources.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.mobile.pomelo.resources.R

object ProductDetailSecondaryActionShareIcon {
  internal val shareIcon: @Composable () -> Unit = { ->
    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_share),
      contentDescription = "Share Icon",
    )
  }
}
