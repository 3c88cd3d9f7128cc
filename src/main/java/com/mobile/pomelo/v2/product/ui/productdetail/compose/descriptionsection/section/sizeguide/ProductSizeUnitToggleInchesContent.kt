package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Themed content showing the size unit toggle set to inches.
internal object ProductSizeUnitToggleInchesContent {
    /**
     * Held once in this object, so every read of instance returns the same lambda rather than
     * building a new one.
     */
    val instance: @Composable PmlThemeScope.() -> Unit = {
        ProductSizeUnitToggle(ProductMeasurementUnit.IN)
    }
}
