/*
 * Draws collapsible filter sections for a category page: a shared header row shows a title, an
 * applied count, a clear button and an expand/collapse icon, and a body below it holds size chips,
 * colour swatches or a price range built from Android views. The size, colour and price sections
 * all hand their body to DefaultFilterExpandableSection as content, which is composed only while
 * expanded. None of these functions stores expansion or selection itself. Taps go out through
 * expandFacetClick, selectedFilter or onSelectFilter, and clearFacetClick, and the section changes
 * only when the caller recomposes it with new expandFacet and selection values.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import android.widget.LinearLayout
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import com.mobile.pomelo.kmm.base.extension.capitalizeWords
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.model.category.Filter
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl
import com.mobile.pomelo.kmm.data.model.category.PriceDiagramAttributessImpl
import com.mobile.pomelo.presentation.utils.LocaleManager
import com.mobile.pomelo.resources.R
import com.mobile.pomelo.uikit.PmlButton
import com.mobile.pomelo.uikit.PmlDivider
import com.mobile.pomelo.uikit.theme.PmlTheme
import com.mobile.pomelo.uikit.theme.Primary
import com.mobile.pomelo.uikit.theme.Secondary
import com.mobile.pomelo.uikit.theme.SecondaryDark

/**
 * Shared frame for every section. isExpanded is not stored here, so the icon and body change only
 * after onClick leads the caller to pass a new value. A filterSelectedCount of zero or less hides
 * both the applied label and the clear button.
 */
@Composable
fun DefaultFilterExpandableSection(
    title: String,
    filterSelectedCount: Int = 0,
    onClick: () -> Unit,
    clearFacetClick: () -> Unit,
    isExpanded: Boolean,
    content: @Composable () -> Unit,
) {
    // animateContentSize animates the column's height change when the body appears or disappears.
    Column(modifier = Modifier
        .fillMaxWidth()
        .animateContentSize()
        .padding(horizontal = 16.dp)) {
        // The whole 56dp row is the tap target for toggling. The clear button inside it has its
        // own click handler.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .clickable(onClick = onClick),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = title.capitalizeWords(),
                style = PmlTheme.typography.subtitle1,
            )

            // The count is passed as the format argument of refine_number_applied, so a count of 2
            // fills that string's placeholder with 2.
            if (filterSelectedCount > 0) {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = stringResource(
                        R.string.refine_number_applied,
                        filterSelectedCount,
                    ),
                    color = SecondaryDark,
                    style = PmlTheme.typography.body2,
                )
            }

            // This weighted spacer takes all the leftover width, which pushes the clear button and
            // the icon to the right edge whatever the title length.
            Spacer(modifier = Modifier.weight(1f))
            if (filterSelectedCount > 0) {
                PmlButton.Text(
                    onClick = clearFacetClick,
                    text = stringResource(R.string.text_clear),
                    textStyle = PmlTheme.typography.overline,
                )

                Spacer(modifier = Modifier.width(24.dp))
            }

            // The icon shows the current state: ic_show_refine while collapsed and ic_hide_refine
            // while expanded.
            if (!isExpanded) {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = R.drawable.ic_show_refine
                    ),
                    contentDescription = "Expand",
                )
            } else {
                Icon(
                    imageVector = ImageVector.vectorResource(
                        id = R.drawable.ic_hide_refine
                    ),
                    contentDescription = "Collapse",
                )
            }
        }

        // The body exists in composition only while expanded, so any state it remembers, such as
        // the price range, is dropped on collapse and rebuilt on the next expand.
        if (isExpanded) {
            content()

            Spacer(modifier = Modifier.height(17.dp))
        }

        // The divider is drawn in both states: under the header when collapsed and under the body
        // when expanded.
        PmlDivider()
    }
}

/**
 * The applied count is the size of selectedSubFacet, so two selected sizes show 2. A tapped chip
 * only reports a SelectedFacet. Adding it, removing it or replacing it is left to the caller,
 * which then passes the new set back.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SizeFilterExpandableSection(
    title: String,
    expandFacetClick: (Filter) -> Unit = {},
    expandFacet: Boolean = false,
    sizeFilter: Filter,
    selectedFilter: (SelectedFacet) -> Unit = {},
    clearFacetClick: () -> Unit = {},
    selectedSubFacet: Set<SelectedFacet> = setOf()
) {
    DefaultFilterExpandableSection(
        title = title,
        filterSelectedCount = selectedSubFacet.size,
        onClick = {
            expandFacetClick(sizeFilter)
        },
        clearFacetClick = clearFacetClick,
        isExpanded = expandFacet,
        content = {
            FlowRow(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Entries whose value is null or empty are dropped before layout, so no chip is
                // drawn for them. The surviving entries keep their list order.
                sizeFilter.data.filterNot { it.value.isNullOrEmpty() }.forEach { size ->
                    Column {
                        // The 16dp spacer above each chip gives the vertical gap between wrapped
                        // lines. The FlowRow arrangement here sets only the 12dp horizontal gap.
                        Spacer(modifier = Modifier.height(16.dp))
                        // A chip counts as selected when any selected facet has the same value.
                        // Type is not compared. For example, with a selected value of "015", the
                        // chip whose value is "015" gets a Primary border and every other chip
                        // gets Secondary.
                        Box(
                            modifier = Modifier
                                .height(44.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .border(
                                    width = 1.dp,
                                    color = if (selectedSubFacet.any { it.value == size.value }) {
                                        Primary
                                    } else {
                                        Secondary
                                    },
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(12.dp)
                                .clickable {
                                    // The facet carries the filter's type with the entry's name
                                    // and value. The value is never null at this point because of
                                    // the filter above, and a null name becomes an empty string.
                                    selectedFilter(
                                        SelectedFacet(type = sizeFilter.type, name = size.name.orEmpty(), value = size.value.orEmpty())
                                    )
                                },
                            contentAlignment = Alignment.Center,
                        ) {
                            // A null name shows as an empty label, so the chip keeps its padding
                            // but has no text.
                            Text(
                                text = size.name ?: "",
                                style = PmlTheme.typography.body2,
                            )
                        }
                    }
                }
            }
        },
    )
}

/**
 * Works like the size section, except that entries are kept by reference instead of value, and
 * each entry's reference supplies the swatch's fill colour.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ColorFilterExpandableSection(
    title: String,
    expandFacetClick: (Filter) -> Unit = {},
    expandFacet: Boolean = false,
    colorFilter: Filter,
    selectedFilter: (SelectedFacet) -> Unit = {},
    clearFacetClick: () -> Unit = {},
    selectedSubFacet: Set<SelectedFacet> = setOf()
) {
    DefaultFilterExpandableSection(
        title = title,
        filterSelectedCount = selectedSubFacet.size,
        onClick = {
            expandFacetClick(colorFilter)
        },
        clearFacetClick = clearFacetClick,
        isExpanded = expandFacet,
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(31.dp)
            ) {
                // Entries without a reference are skipped. Every kept reference must be a string
                // that android.graphics.Color.parseColor accepts, such as "#000000" or "#ffffff",
                // or it throws IllegalArgumentException while the swatch is drawn.
                colorFilter.data.filterNot { it.reference.isNullOrEmpty() }.forEach { color ->
                    Column(
                        modifier = Modifier
                            .clickable {
                                // The whole column, swatch and label together, is the tap target.
                                // It sends the same SelectedFacet shape as a size chip.
                                selectedFilter(
                                    SelectedFacet(type = colorFilter.type, name = color.name.orEmpty(), value = color.value.orEmpty())
                                )
                            },
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The 24dp top spacer separates wrapped lines of swatches, because the
                        // FlowRow spacing of 31dp applies only horizontally.
                        Spacer(modifier = Modifier.height(24.dp))
                        // Swatch filled with the attribute's hex colour, outlined when selected
                        Canvas(modifier = Modifier.size(44.dp)) {
                            drawCircle(color = Color(android.graphics.Color.parseColor(color.reference)))
                            // Selection is matched by value, as for size chips. The ring is drawn
                            // after the fill so it sits on top in Primary, 2dp wide.
                            if (selectedSubFacet.any { it.value == color.value }) {
                                drawCircle(color = Primary, style = Stroke(width = 2.dp.toPx()))
                            }
                        }
                        Spacer(modifier = Modifier.height(4.dp))
                        // maxLines = 1 keeps each label to one line, so swatch columns in a line
                        // stay the same height.
                        Text(
                            text = color.name ?: "",
                            maxLines = 1,
                            style = PmlTheme.typography.caption,
                        )
                    }
                }
            }
        },
    )
}

/**
 * Unlike the size and colour sections, the header count comes from the filterCount argument, not
 * from selectedFacet. The body shows one price range whose default bounds come from the first and
 * last entries of pricesDiagram.
 */
@Composable
fun PriceFilterExpandableSection(
    title: String,
    expandFacetClick: (Filter) -> Unit,
    expandFacet: Boolean = false,
    filterCount: Int = 0,
    priceFilter: Filter,
    localeManager: LocaleManager,
    onSelectFilter: (SelectedFacet) -> Unit,
    pricesDiagram: List<PriceDiagramAttributessImpl> = listOf(),
    clearFacetClick: () -> Unit = {},
    selectedFacet: Set<SelectedFacet> = setOf()
) {
    // These arguments are positional after title: filterCount fills filterSelectedCount and the
    // lambda fills onClick.
    DefaultFilterExpandableSection(
        title = title,
        filterCount,
        {
            expandFacetClick(priceFilter)
        },
        clearFacetClick = clearFacetClick,
        isExpanded = expandFacet,
        content = {
            var rangeSeekBar: RangeSeekBar? = null
            var priceDiagram: PriceDiagramView? = null

            val lowerBound = remember {
                // The full range starts as the first entry's lowerbound and the last entry's
                // upperBound: with entries from 100 to 900 it is (100F, 900F), and an empty list
                // gives (0F, 4000F). It is remembered without keys, so a changed pricesDiagram
                // does not reset it until the body is collapsed and expanded again.
                mutableStateOf(
                    Pair(
                        pricesDiagram.firstOrNull()?.lowerbound?.toFloat() ?: 0F,
                        pricesDiagram.lastOrNull()?.upperBound?.toFloat() ?: 4000F
                    )
                )
            }

            val currentSelectFacet = selectedFacet.firstOrNull()?.value?.let {
                // A selected value is read as "lower-upper", so "150-600" becomes (150F, 600F). A
                // value without a dash, such as "150", gives (150F, 150F). A part that is not a
                // number throws NumberFormatException during composition. Only the first facet in
                // the set is read.
                val split = it.split("-")
                Pair(split.first().toFloat(), split.last().toFloat())
            }

            val rangeSeekListener = remember(lowerBound, clearFacetClick, onSelectFilter) {
                { lower: Number, upper: Number ->
                    clearFacetClick()
                    // The listener clears first and then reports one facet, so the caller receives
                    // a clear followed by the new range. Name and value are both "lower-upper"
                    // with each bound truncated by toInt, so 149.7 and 600.2 become "149-600".
                    onSelectFilter(
                        SelectedFacet(type = priceFilter.type, name = "${lower.toInt()}-${upper.toInt()}", value = "${lower.toInt()}-${upper.toInt()}")
                    )
                    // Storing the chosen bounds makes the labels follow the drag even before the
                    // caller passes a new selectedFacet. A selected facet from the caller still
                    // wins over this stored pair.
                    lowerBound.value = Pair(lower.toFloat(), upper.toFloat())
                }
            }
            val rangeSeekbarListener = RangeSeekbarListenerAdapter(rangeSeekListener)

            Box(modifier = Modifier.fillMaxWidth()) {
                Spacer(modifier = Modifier.height(10.dp))
                Column(modifier = Modifier.padding(horizontal = 10.dp)) {
                    Row {
                        // Each label shows the selected facet's bound when there is one, and
                        // otherwise the stored bound. The number is truncated to Int and followed
                        // by the currency from localeManager.
                        Text(
                            text = "${(currentSelectFacet?.first ?: lowerBound.value.first).toInt()} ${
                                localeManager.getCurrency()
                            }",
                            style = PmlTheme.typography.price1,
                        )

                        Spacer(modifier = Modifier.weight(1f))

                        Text(
                            text = "${(currentSelectFacet?.second ?: lowerBound.value.second).toInt()} ${
                                localeManager.getCurrency()
                            }",
                            style = PmlTheme.typography.price1,
                        )
                    }

                    // The factory runs once and adds the diagram as child 0 and the seek bar as
                    // child 1. update depends on that order when it reads the children back with
                    // getChildAt. On each update pass it pushes the diagram data and the selected
                    // bounds again, and sets a freshly built listener adapter on the seek bar.
                    AndroidView(
                        factory = { context ->
                            LinearLayout(context).apply {
                                orientation = LinearLayout.VERTICAL
                                priceDiagram = PriceDiagramView(context).also { addView(it) }
                                rangeSeekBar = RangeSeekBar(context).also { addView(it) }
                            }
                        },
                        modifier = Modifier.fillMaxWidth(),
                        update = {
                            priceDiagram = it.getChildAt(0) as? PriceDiagramView
                            rangeSeekBar = it.getChildAt(1) as? RangeSeekBar
                            priceDiagram?.setData(pricesDiagram)
                            rangeSeekBar?.setSelectedValues(
                                currentSelectFacet?.first ?: lowerBound.value.first,
                                currentSelectFacet?.second ?: lowerBound.value.second,
                            )
                            rangeSeekBar?.setOnRangeSeekbarChangeListener(rangeSeekbarListener)
                        },
                    )
                }
            }
        },
    )
}

@Preview
@Composable
fun Preview_SizeFilterExpandableSection() {
    // Collapsed size section with two entries and nothing selected, so only the header row and
    // divider are drawn, with no count or clear button.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            SizeFilterExpandableSection(
                title = "size",
                expandFacet = false,
                expandFacetClick = {},
                sizeFilter = Filter(
                    type = "color",
                    typeFormatted = "High Top",
                    style = "color",
                    data = listOf(
                        FilterAttributesImpl(
                            value = "015",
                            name = "195-200 Cm/ 90 Cm",
                        ),
                        FilterAttributesImpl(
                            value = "016",
                            name = "201-208 Cm/ 95 Cm",
                        ),
                    )
                ),
                selectedFilter = {},
                clearFacetClick = {}
            )
        }
    }
}

@Preview
@Composable
fun Preview_SizeFilterExpandableSection_Expanded() {
    // The same two size entries expanded, so two chips appear with Secondary borders because the
    // selection set is empty.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            SizeFilterExpandableSection(
                title = "size",
                expandFacet = true,
                expandFacetClick = {},
                sizeFilter = Filter(
                    type = "color",
                    typeFormatted = "High Top",
                    style = "color",
                    data = listOf(
                        FilterAttributesImpl(
                            value = "015",
                            name = "195-200 Cm/ 90 Cm",
                        ),
                        FilterAttributesImpl(
                            value = "016",
                            name = "201-208 Cm/ 95 Cm",
                        ),
                    )
                ),
                selectedFilter = {},
                clearFacetClick = {}
            )
        }
    }
}

@Preview
@Composable
fun Preview_ColorFilterExpandableSection() {
    // Collapsed colour section. Its references are valid hex strings, so the swatches would parse
    // if the section were expanded.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            ColorFilterExpandableSection(
                title = "color",
                expandFacet = false,
                expandFacetClick = {},
                colorFilter = Filter(
                    type = "color",
                    typeFormatted = "High Top",
                    style = "color",
                    data = listOf(
                        FilterAttributesImpl(
                            value = "015",
                            reference = "#000000",
                            name = "195-200 Cm/ 90 Cm",
                        ),
                        FilterAttributesImpl(
                            value = "016",
                            reference = "#ffffff",
                            name = "201-208 Cm/ 95 Cm",
                        ),
                    )
                ),
                selectedFilter = {},
                clearFacetClick = {}
            )
        }
    }
}

@Preview
@Composable
fun Preview_ColorFilterExpandableSection_Expanded() {
    // Expanded colour section showing a black and a white swatch, with no selection ring.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            ColorFilterExpandableSection(
                title = "color",
                expandFacet = true,
                expandFacetClick = {},
                colorFilter = Filter(
                    type = "color",
                    typeFormatted = "High Top",
                    style = "color",
                    data = listOf(
                        FilterAttributesImpl(
                            value = "015",
                            reference = "#000000",
                            name = "195-200 Cm/ 90 Cm",
                        ),
                        FilterAttributesImpl(
                            value = "016",
                            reference = "#ffffff",
                            name = "201-208 Cm/ 95 Cm",
                        ),
                    )
                ),
                selectedFilter = {},
                clearFacetClick = {},
            )
        }
    }
}

@Preview
@Composable
fun Preview_ColorFilterExpandableSection_Expanded_SelectedColor() {
    // The selected value "016" matches the white swatch, so that swatch gets the Primary ring. The
    // header shows a count of 1 and the clear button because the count is the set's size.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            ColorFilterExpandableSection(
                title = "color",
                expandFacet = true,
                expandFacetClick = {},
                colorFilter = Filter(
                    type = "color",
                    typeFormatted = "High Top",
                    style = "color",
                    data = listOf(
                        FilterAttributesImpl(
                            value = "015",
                            reference = "#000000",
                            name = "195-200 Cm/ 90 Cm",
                        ),
                        FilterAttributesImpl(
                            value = "016",
                            reference = "#ffffff",
                            name = "201-208 Cm/ 95 Cm",
                        ),
                    )
                ),
                selectedFilter = {},
                clearFacetClick = {},
                selectedSubFacet = setOf(
                    SelectedFacet(type = "color", name = "016", value = "016")
                ),
            )
        }
    }
}

@Preview
@Composable
fun Preview_DefaultFilterExpandableSection_Expanded() {
    // The frame on its own with a count of 1 and placeholder text as content. This shows the
    // applied label, the clear button and the collapse icon together.
    PmlTheme {
        Column(
            modifier = Modifier.background(color = PmlTheme.colors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            DefaultFilterExpandableSection(
                title = "size",
                filterSelectedCount = 1,
                onClick = {

                },
                clearFacetClick = {},
                isExpanded = true,
                content = {
                    Text("Size list expanded")
                },
            )
        }
    }
}
