package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.runtime.Composable
import com.mobile.pomelo.uikit.theme.PmlThemeScope

/**
 * These point at the shared instances: lambda1 shows inches and lambda2 shows centimetres.
 */
internal val lambda1: @Composable PmlThemeScope.() -> Unit = ProductSizeUnitToggleLambda1.instance
internal val lambda2: @Composable PmlThemeScope.() -> Unit = ProductSizeUnitToggleLambda2.instance
