/*
 * Adds recommendation sections to a lazy list, one item per section. Taps from either kind of
 * section reach the same dispatch callback.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.kmm.base.presentation.recommendationsectionlist.RecommendationSectionListViewAction

/** One list item per recommendation section: a product row or a category row. */
fun LazyListScope.recommendationSectionItems(
    state: List<RecommendationSectionState>,
    dispatch: (RecommendationSectionListViewAction) -> Unit,
) {
    // No key is given, so items are identified by their position in the list. An empty list adds
    // nothing.
    items(state) { section ->
        when (section) {
            is RecommendationSectionState.Products -> RecommendationProductsSection(section, dispatch)
            is RecommendationSectionState.Categories -> RecommendationCategoriesSection(section, dispatch)
        }
    }
}
