/*
 * Holds one composable lambda on a PmlThemeScope receiver. It draws
 * ProductMeasurementSingleDataTable with PREVIEW_SINGLE_DATA_TABLE_STATE inside a Box padded 16dp
 * on every side.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object ComposableSingletonsProductMeasurementSingleDataTableKt {
    val singleDataTablePreview: @Composable PmlThemeScope.() -> Unit = {
        Box(modifier = Modifier.padding(16.dp)) {
            ProductMeasurementSingleDataTable(PREVIEW_SINGLE_DATA_TABLE_STATE)
        }
    }
}
