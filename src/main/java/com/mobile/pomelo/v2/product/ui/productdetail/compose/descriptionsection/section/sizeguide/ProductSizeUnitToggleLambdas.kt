package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * These point at the shared instances: inchesToggleContent shows inches and
 * centimetresToggleContent shows centimetres.
 */
internal val inchesToggleContent: @Composable PmlThemeScope.() -> Unit = ProductSizeUnitToggleInchesContent.instance
internal val centimetresToggleContent: @Composable PmlThemeScope.() -> Unit = ProductSizeUnitToggleCentimetresContent.instance
