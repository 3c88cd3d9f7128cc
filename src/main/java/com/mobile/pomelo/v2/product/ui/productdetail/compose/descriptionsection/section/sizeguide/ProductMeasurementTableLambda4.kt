/*
 * Holds one composable lambda that draws ProductMeasurementTable in a full-width, 16 dp padded
 * Box. It passes a copy of sampleState with visibleColumns shortened to a prefix of columns.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableLambda4 {
    // Sample table limited to its first three columns
    val instance: @Composable (PmlThemeScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // With five columns, for example, take(3) yields the entries at indexes 0 to 2.
            // allColumnsVisible is still set to true alongside that shorter visibleColumns list.
            ProductMeasurementTable(
                state = sampleState
                    .copy(allColumnsVisible = true, visibleColumns = sampleState.columns.take(3))
            )
        }
    }
}
