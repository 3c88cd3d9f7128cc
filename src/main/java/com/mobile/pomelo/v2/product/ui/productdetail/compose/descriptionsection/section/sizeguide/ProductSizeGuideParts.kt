/*
 * Size guide pieces of the product description: a notice box, a unit toggle that draws one cell
 * for each ProductMeasurementUnit entry, a two-column measurement table, and preview data for that
 * table. The toggle keeps no state of its own. The caller passes in the selected unit and has to
 * pass the reported unit back in for the highlight to move.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.ProductMeasurementUnit
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measurementsingledatatable.ProductMeasurementSingleDataTableState
import com.mobile.pomelo.uikit.extension.Border
import com.mobile.pomelo.uikit.extension.border
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.SecondaryDark
import com.mobile.pomelo.uikit.theme.SecondaryLight

/** Measured sizes of a measurement table's label cells, by row, so value cells match their heights. */
data class LabelSizeState(val labelSizes: List<IntSize>)

/** The size guide's notice of new or updated sizes: a header over a message. */
@Composable
fun ProductSizeGuideComms(header: String, body: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(SecondaryLight, RoundedCornerShape(8.dp))
            .padding(12.dp),
    ) {
        Text(text = header, style = PmlTheme.typography.subtitle2)
        // With an empty body only the header is shown; the header is shown even when it is empty.
        if (body.isNotEmpty()) {
            Text(text = body, style = PmlTheme.typography.body2)
        }
    }
}

/** The inch / cm switch; the shown unit is [measurementUnit], a tap reports the other one. */
@Composable
fun ProductSizeUnitToggle(
    measurementUnit: ProductMeasurementUnit,
    onClickUnit: (ProductMeasurementUnit) -> Unit = {},
) {
    Row(
        modifier = Modifier.border(1.dp, SecondaryDark, RoundedCornerShape(16.dp)),
        horizontalArrangement = Arrangement.Start,
    ) {
        // One 56 dp cell per enum entry, in declaration order, so adding a unit adds a cell.
        ProductMeasurementUnit.entries.forEach { unit ->
            val selected = unit == measurementUnit
            // The selected cell has a filled SecondaryDark background and white text, and its
            // click is disabled. With CM selected, tapping the IN cell calls onClickUnit(IN), and
            // tapping the CM cell does nothing.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .background(if (selected) SecondaryDark else Color.Transparent, RoundedCornerShape(16.dp))
                    .clickable(enabled = !selected) { onClickUnit(unit) }
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The label is the enum name in lower case; for example, CM shows as "cm".
                Text(
                    text = unit.name.lowercase(),
                    style = PmlTheme.typography.caption,
                    color = if (selected) Color.White else SecondaryDark,
                )
            }
        }
    }
}

/** A two-column table of measurement names and values under its header. */
@Composable
fun ProductMeasurementSingleDataTable(state: ProductMeasurementSingleDataTableState) {
    val line = Border(size = TABLE_LINE_THICKNESS, color = TABLE_LINE_COLOR)
    // The column draws the left, top and right edges, while the header and each row draw only
    // their bottom edge, so no inner line is drawn twice.
    Column(modifier = Modifier.fillMaxWidth().border(start = line, top = line, end = line)) {
        Text(
            text = state.header.text(),
            style = PmlTheme.typography.subtitle2,
            modifier = Modifier.fillMaxWidth().border(bottom = line).padding(8.dp),
        )
        // Each item is destructured as a name and value pair; both cells get weight 1f, so each
        // takes half the row's width.
        state.items.forEach { (name, value) ->
            Row(modifier = Modifier.fillMaxWidth().border(bottom = line)) {
                Text(text = name.text(), style = PmlTheme.typography.body2, modifier = Modifier.weight(1f).padding(8.dp))
                Text(text = value.text(), style = PmlTheme.typography.body2, modifier = Modifier.weight(1f).padding(8.dp))
            }
        }
    }
}

/**
 * Sets items only, so the header keeps its constructor default; the values are raw strings with no
 * unit attached.
 */
internal val PREVIEW_SINGLE_DATA_TABLE_STATE = ProductMeasurementSingleDataTableState(
    items = listOf(
        PmlTextData.Raw("Heel height") to PmlTextData.Raw("5"),
        PmlTextData.Raw("Shaft height") to PmlTextData.Raw("12"),
    ),
)
