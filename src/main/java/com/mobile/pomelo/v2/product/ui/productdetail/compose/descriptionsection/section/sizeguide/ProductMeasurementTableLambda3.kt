/*
 * Holds one composable lambda that draws ProductMeasurementTable in a full-width Box with 16 dp
 * padding. It passes a copy of sampleState whose visibleColumns list is cut down.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableLambda3 {
    // Sample table limited to its first two columns
    val instance: @Composable (PmlThemeScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // take(2) keeps the first two entries in column order. If columns holds fewer than two
            // entries, take returns all of them without throwing.
            ProductMeasurementTable(
                state = sampleState
                    .copy(allColumnsVisible = true, visibleColumns = sampleState.columns.take(2))
            )
        }
    }
}
