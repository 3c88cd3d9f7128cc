/*
 * Previews a recommendation product section of type NONE with two tiles, drawn inside the theme
 * scope.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object RecommendationProductsSectionNonePreview {
    @Composable
    fun PmlThemeScope.Content() {
        // NONE with two identical tiles and no SeeMore argument previews the plainest product
        // section.
        val source = RecommendationSectionState.Products.Type.NONE
        // Both tiles come from the same helper, so the section has more than one item to lay out
        // while their content stays identical.
        val products = listOf(
            previewProductTileState(),
            previewProductTileState(),
        )

        RecommendationProductsSection(
            RecommendationSectionState.Products(
                products,
                source
            )
        )
    }
}
