/*
 * Handles a final seek bar selection by storing the new price range, clearing existing facets and
 * then selecting a single price facet.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import androidx.compose.runtime.MutableState
import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet

private class PriceRangeSeekListener(
    private val clearFacetClick: () -> Unit,
    private val onSelectFilter: (SelectedFacet) -> Unit,
    private val priceRange: MutableState<Pair<Float, Float>>
) : (Number, Number) -> Unit {
    override fun invoke(minValue: Number, maxValue: Number) {
        priceRange.value = Pair(minValue.toFloat(), maxValue.toFloat())
        // Clearing comes after the range update and before the new facet, so the price facet is
        // added last.
        clearFacetClick()
        // A selection of 100 to 500 yields the name and value "100.0-500.0".
        onSelectFilter(
            SelectedFacet(
                "price",
                "${minValue.toFloat()}-${maxValue.toFloat()}",
                "${minValue.toFloat()}-${maxValue.toFloat()}"
            )
        )
    }
}
