/*
 * Supplies preview content for the categories recommendation section, using two fixed tiles with
 * ids 0 and 1. Content is an extension on the theme scope, so it can only be called from inside
 * that scope.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.model.CategoryTileState
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object RecommendationCategoriesSectionPreview {
    @Composable
    fun PmlThemeScope.Content() {
        RecommendationCategoriesSection(
            RecommendationSectionState.Categories(
                listOf(
                    CategoryTileState(0, "cat1", ""),
                    CategoryTileState(1, "cat2", ""),
                )
            )
        )
    }
}
