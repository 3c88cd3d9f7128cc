package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.uikit.theme.PmlThemeScope

// Themed content showing the size unit toggle set to centimetres.
internal object ProductSizeUnitToggleCentimetresContent {
    /**
     * A single shared instance, like the inches variant; only the unit passed to the toggle
     * differs.
     */
    val instance: @Composable PmlThemeScope.() -> Unit = {
        ProductSizeUnitToggle(ProductMeasurementUnit.CM)
    }
}
