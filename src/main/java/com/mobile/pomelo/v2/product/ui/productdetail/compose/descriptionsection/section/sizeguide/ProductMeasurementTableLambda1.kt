/*
 * Holds one composable lambda on a PmlThemeScope receiver. It renders ProductMeasurementTable with
 * sampleState inside a Box that fills the available width.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableLambda1 {
    val INSTANCE: @Composable PmlThemeScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            ProductMeasurementTable(sampleState)
        }
    }
}
