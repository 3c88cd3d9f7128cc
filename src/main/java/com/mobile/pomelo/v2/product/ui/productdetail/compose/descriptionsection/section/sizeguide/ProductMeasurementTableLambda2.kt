/*
 * Holds one composable lambda, run with a PmlThemeScope receiver, that draws
 * ProductMeasurementTable inside a full-width Box padded 16 dp on every side.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ProductMeasurementTableLambda2 {
    // Sample table with the flag set and the columns left as they are
    val instance: @Composable (PmlThemeScope.() -> Unit) = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // The state is a copy of sampleState, so the shared sample stays unchanged and only
            // allColumnsVisible can differ from it.
            ProductMeasurementTable(
                state = sampleState
                    .copy(allColumnsVisible = true)
            )
        }
    }
}
