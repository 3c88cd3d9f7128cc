/*
 * Holds one composable lambda that draws ProductMeasurementTable in a full-width Box padded 16 dp.
 * It passes a sampleState copy that shows only a leading slice of its columns.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableLambda5 {
    // Sample table limited to its first four columns
    val instance: @Composable (PmlThemeScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // Only the take count differs from the two- and three-column samples. The Box, padding
            // and allColumnsVisible value repeat in each sample, so a layout change must be made
            // in every one of them.
            ProductMeasurementTable(
                state = sampleState
                    .copy(allColumnsVisible = true, visibleColumns = sampleState.columns.take(4))
            )
        }
    }
}
