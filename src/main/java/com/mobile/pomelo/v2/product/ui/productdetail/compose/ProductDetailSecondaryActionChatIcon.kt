/*
 * Draws the chat drawable as a Material icon, with a literal content description for accessibility
 * that does not come from string resources.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.mobile.pomelo.resources.R

object ProductDetailSecondaryActionChatIcon {
  internal val chatIcon: @Composable () -> Unit = { ->
    Icon(
      imageVector = ImageVector.vectorResource(id = R.drawable.chat_icon),
      contentDescription = "Chat Icon",
    )
  }
}
