/*
 * Sample content that renders ProductDetailSecondaryActionSection with no arguments, inside the
 * PmlThemeScope receiver.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

object ProductDetailSecondaryActionSectionPreview {
  internal val previewContent: @Composable PmlThemeScope.() -> Unit = { ->
    ProductDetailSecondaryActionSection()
  }
}
