/*
 * Supplies preview content for the products recommendation section in its best-sellers variant,
 * built from two generated product tiles. Content needs the theme scope as its receiver.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object RecommendationProductsSectionBestSellersPreview {
    @Composable
    fun PmlThemeScope.Content() {
        val source = RecommendationSectionState.Products.Type.BEST_SELLERS
        val products = listOf(
            previewProductTileState(),
            previewProductTileState(),
        )

        // Products is built here without a see-more value, unlike the sale preview.
        RecommendationProductsSection(
            RecommendationSectionState.Products(
                products,
                source
            )
        )
    }
}
