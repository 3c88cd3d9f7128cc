/*
 * Renders a size-guide table with previews: a fixed label column on the left and a horizontally
 * scrolling LazyRow of value columns on the right. ProductMeasurementTable keeps the measured size
 * of each label cell in a LabelSizeState. Label cells report their sizes through onSizeChanged,
 * and every value column reads those sizes to give its cell at the same position the same height,
 * so rows stay aligned across the two parts. MeasurementColumn lays out one column and decides for
 * each cell whether it is numbered and whether it reports or receives a size. MeasurementItem
 * draws each cell's background, borders, text style and optional number prefix.
 */
package com.mobile.pomelo.v2.product.ui.productdetail.compose.descriptionsection.section.sizeguide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.mobile.pomelo.kmm.base.string.PmlTextData
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementColumnState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemState
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.MeasurementItemStyle
import com.mobile.pomelo.kmm.product.presentation.productdetail.descriptionsection.measuretable.ProductMeasurementTableState
import com.mobile.pomelo.uikit.extension.Border
import com.mobile.pomelo.uikit.extension.border
import com.mobile.pomelo.uikit.extension.text
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.secondary

val TABLE_LINE_THICKNESS = 1.dp
/**
 * Used for every border, and also as the fill of HEADER cells and the text tint of SUB_HEADER
 * cells.
 */
val TABLE_LINE_COLOR = secondary

/**
 * One sample value column with a header, a sub-header and three values, matched by position to the
 * five items of sampleLabelColumn.
 */
private val labelItemsSample = listOf(
    MeasurementItemState(PmlTextData.Raw("XXS"), MeasurementItemStyle.HEADER),
    MeasurementItemState(PmlTextData.Raw("XS"), MeasurementItemStyle.SUB_HEADER),
    MeasurementItemState(PmlTextData.Raw("78.5"), MeasurementItemStyle.VALUE),
    MeasurementItemState(PmlTextData.Raw("60"), MeasurementItemStyle.VALUE),
    MeasurementItemState(PmlTextData.Raw("50.44"), MeasurementItemStyle.VALUE),
)

private val valueColumn = MeasurementColumnState(
    items = labelItemsSample,
)

private val sampleLabelColumn = MeasurementColumnState(
    items = listOf(
        MeasurementItemState(PmlTextData.Raw("New Sizes"), MeasurementItemStyle.HEADER),
        MeasurementItemState(PmlTextData.Raw("Old Sizes"), MeasurementItemStyle.SUB_HEADER),
        MeasurementItemState(PmlTextData.Raw("Bust"), MeasurementItemStyle.LABEL),
        MeasurementItemState(PmlTextData.Raw("Waist"), MeasurementItemStyle.LABEL),
        MeasurementItemState(PmlTextData.Raw("Sleeve Circumference"), MeasurementItemStyle.LABEL),
    ),
    isLabel = true,
)

/**
 * Twelve copies of the same column need at least 12 × 48dp = 576dp, so the LazyRow scrolls
 * whenever the area beside the label column is narrower than that.
 */
val sampleState = ProductMeasurementTableState(
    label = sampleLabelColumn,
    columns = listOf(
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
        valueColumn,
    ),
)

/**
 * showLabelIndex is set explicitly here and in the next preview; the three item-count previews
 * keep whatever default sampleState carries.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductMeasurementTable() {
    PmlTheme {
        ProductMeasurementTable(
            state = sampleState.copy(showLabelIndex = false),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun Preview_ProductMeasurementTable_ShowLabelIndex() {
    PmlTheme {
        ProductMeasurementTable(
            state = sampleState.copy(showLabelIndex = true),
        )
    }
}

/**
 * Keeping indices below 4 leaves the header, sub-header, Bust and Waist, which is two LABEL rows.
 * The value columns still have five items, so their fifth cell finds no label size and keeps its
 * own height.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductMeasurementTable_ShowLabelIndex_TwoItems() {
    PmlTheme {
        ProductMeasurementTable(
            state = sampleState.copy(
                label = MeasurementColumnState(
                    items = sampleLabelColumn.items.filterIndexed { index, _ -> index < 4 },
                    isLabel = true,
                ),
            ),
        )
    }
}

/**
 * Keeping indices below 3 leaves a single LABEL row (Bust). Value cells four and five get no
 * matched height.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductMeasurementTable_ShowLabelIndex_ThreeItems() {
    PmlTheme {
        ProductMeasurementTable(
            state = sampleState.copy(
                label = MeasurementColumnState(
                    items = sampleLabelColumn.items.filterIndexed { index, _ -> index < 3 },
                    isLabel = true,
                ),
            ),
        )
    }
}

/**
 * Keeping indices below 5 keeps all five items, three LABEL rows, the same as the full sample.
 */
@Preview(showBackground = true)
@Composable
fun Preview_ProductMeasurementTable_ShowLabelIndex_FourItems() {
    PmlTheme {
        ProductMeasurementTable(
            state = sampleState.copy(
                label = MeasurementColumnState(
                    items = sampleLabelColumn.items.filterIndexed { index, _ -> index < 5 },
                    isLabel = true,
                ),
            ),
        )
    }
}

@Composable
fun ProductMeasurementTable(
    state: ProductMeasurementTableState,
) {
    // Keyed on the label items, so a new label list resets the sizes. It starts with one
    // IntSize(0, 0) per item, so value cells get a 0 height until the label cells report their
    // measured size.
    val labelSizes = remember(state.label.items) {
        mutableStateOf(LabelSizeState(state.label.items.map { IntSize(0, 0) }))
    }
    Box(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopStart),
            horizontalArrangement = Arrangement.Start,
        ) {
            // The label column is capped at 128dp wide and is the only column given onSizeChanged.
            // Each report replaces only the entry at its index and assigns a new LabelSizeState,
            // and reading that state is what recomposes the value columns with the new heights.
            MeasurementColumn(
                state = state.label,
                showLabelIndex = state.showLabelIndex,
                maxWidth = 128.dp,
                onSizeChanged = { index, size ->
                    labelSizes.value = LabelSizeState(
                        labelSizes.value.labelSizes
                            .mapIndexed { i, prev ->
                                if (i == index) size else prev
                            },
                    )
                },
            )

            // Takes the width left after the label column; its maxWidth drives the split below.
            BoxWithConstraints(modifier = Modifier.weight(1f)) {
                // Splits the available width evenly but never below 48dp. With 240dp and 3 columns
                // each gets 80dp; with 12 columns the 20dp share is raised to 48dp. An empty
                // column list gives null, so no minimum is applied.
                val columnMinWidth =
                    remember(maxWidth, state.columns) {
                        state.columns
                            .takeIf {
                                it.isNotEmpty()
                            }
                            ?.let {
                                // at least 48dp
                                max(maxWidth / it.size, 48.dp)
                            }
                    }
                LazyRow(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // Value columns get no onSizeChanged. They only read labelSizes.value and
                    // match cell heights by item position.
                    items(
                        state.columns,
                    ) { chartItem ->
                        MeasurementColumn(
                            state = chartItem,
                            minWidth = columnMinWidth,
                            sizeState = labelSizes.value,
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MeasurementColumn(
    state: MeasurementColumnState,
    showLabelIndex: Boolean = false,
    maxWidth: Dp? = null,
    minWidth: Dp? = null,
    onSizeChanged: ((Int, IntSize) -> Unit)? = null,
    sizeState: LabelSizeState? = null,
) {
    // IntrinsicSize.Max makes the column as wide as its widest cell, and each cell's fillMaxWidth
    // then stretches to that width so the borders line up. The optional max and min bounds apply
    // on top of this.
    Column(
        modifier = Modifier
            .width(IntrinsicSize.Max)
            .let {
                if (maxWidth != null) {
                    it.sizeIn(maxWidth = maxWidth)
                } else {
                    it
                }
            }
            .let {
                if (minWidth != null) {
                    it.defaultMinSize(minWidth = minWidth)
                } else {
                    it
                }
            }
            .border(end = Border(size = TABLE_LINE_THICKNESS, color = TABLE_LINE_COLOR)),
        verticalArrangement = Arrangement.Top,
    ) {
        // Numbering counts from the first LABEL item. In the sample label column that item is at
        // position 2, so Bust gets index 0 and shows "1.". If no item is LABEL, indexOfFirst gives
        // -1 and every index is non-negative, but MeasurementItem prints numbers only on LABEL
        // cells, so nothing is numbered.
        val firstLabelIdx = state.items.indexOfFirst { it.style == MeasurementItemStyle.LABEL }
        // getOrNull leaves any value cell past the label column's item count without a fixed
        // height.
        state.items.forEachIndexed { index, item ->
            MeasurementItem(
                isLabel = state.isLabel,
                index = (index - firstLabelIdx).takeIf { showLabelIndex && it >= 0 },
                state = item,
                onSizeChanged = if (state.isLabel && onSizeChanged != null) {
                    // Remembered per callback and position, so each label cell keeps the same
                    // lambda across recompositions instead of receiving a new one each time.
                    remember(onSizeChanged, index) {
                        { size: IntSize -> onSizeChanged(index, size) }
                    }
                } else {
                    null
                },
                size = sizeState?.labelSizes?.getOrNull(index),
            )
        }
    }
}

@Composable
private fun MeasurementItem(
    isLabel: Boolean,
    index: Int?,
    state: MeasurementItemState,
    onSizeChanged: ((IntSize) -> Unit)? = null,
    size: IntSize? = null,
) {
    // The column draws the end border. Here the label column adds a start border for the table's
    // left edge, and every cell draws a bottom border.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (state.style == MeasurementItemStyle.HEADER) {
                    TABLE_LINE_COLOR
                } else {
                    Color.Transparent
                },
            )
            .border(
                start = if (isLabel) Border(size = TABLE_LINE_THICKNESS, color = TABLE_LINE_COLOR) else null,
                bottom = Border(size = TABLE_LINE_THICKNESS, color = TABLE_LINE_COLOR),
            )
            .let {
                // A received size fixes the height to the label cell's measured pixel height
                // converted to dp, so both sides of a row match.
                if (size != null) {
                    it.height(with(LocalDensity.current) { size.height.toDp() })
                } else {
                    it
                }
            }
            .let {
                // Only label cells get a callback, so only they are measured and reported.
                if (onSizeChanged != null) {
                    it.onSizeChanged(onSizeChanged)
                } else {
                    it
                }
            },
    ) {
        // Labels align to the start and values are centered; only SUB_HEADER changes the color.
        val textStyle = when (state.style) {
            MeasurementItemStyle.HEADER -> PmlTheme.typography.subtitle2
            MeasurementItemStyle.SUB_HEADER -> PmlTheme.typography.subtitle2.copy(
                color = TABLE_LINE_COLOR,
            )

            MeasurementItemStyle.LABEL -> PmlTheme.typography.subtitle2
            MeasurementItemStyle.VALUE -> PmlTheme.typography.body2
        }.copy(
            textAlign = if (isLabel) {
                TextAlign.Start
            } else {
                TextAlign.Center
            },
        )

        // Provides the style through LocalTextStyle, so both Text branches below use it without it
        // being passed to them.
        CompositionLocalProvider(
            LocalTextStyle provides textStyle,
        ) {
            // show label index if having
            if (index != null && state.style == MeasurementItemStyle.LABEL) {
                // The number text is at least 14dp wide, so label text after short numbers starts
                // at the same offset. The weighted label text wraps within the space left under
                // the 128dp cap.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .align(Alignment.Center),
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        modifier = Modifier.defaultMinSize(minWidth = 14.dp),
                        text = "${index + 1}.",
                        textAlign = TextAlign.Start,
                    )
                    Spacer(modifier = Modifier.width(1.dp))
                    Text(
                        modifier = Modifier.weight(1f),
                        text = state.value.text(),
                    )
                }
            } else {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp)
                        .align(Alignment.Center),
                    text = state.value.text(),
                )
            }
        }
    }
}
