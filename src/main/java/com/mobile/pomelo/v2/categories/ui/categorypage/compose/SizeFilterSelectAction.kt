/*
 * Turns a tap on one size option into a selected facet, keyed by the lowercased section title, and
 * passes it to the selection callback.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl

private class SizeFilterSelectAction(
    private val selectedFilter: (SelectedFacet) -> Unit,
    private val title: String,
    private val size: FilterAttributesImpl
) : () -> Unit {
    override fun invoke() {
        // Null name or value become empty strings, so the selected facet never holds nulls.
        selectedFilter(
            SelectedFacet(
                title.lowercase(),
                size.name ?: "",
                size.value ?: ""
            )
        )
    }
}
