/*
 * Turns a tap on one color option into a selected facet, keyed by the lowercased section title,
 * and hands it to the selection callback.
 */
package com.mobile.pomelo.v2.categories.ui.categorypage.compose

import com.mobile.pomelo.kmm.categories.presentation.SelectedFacet
import com.mobile.pomelo.kmm.data.model.category.FilterAttributesImpl

private class ColorFilterSelectAction(
    val selectedFilter: (SelectedFacet) -> Unit,
    val title: String,
    val color: FilterAttributesImpl
) : () -> Unit {
    override fun invoke() {
        // A missing name or value is passed on as an empty string, so the facet never carries
        // nulls.
        selectedFilter(
            SelectedFacet(
                title.lowercase(),
                color.name ?: "",
                color.value ?: ""
            )
        )
    }
}
