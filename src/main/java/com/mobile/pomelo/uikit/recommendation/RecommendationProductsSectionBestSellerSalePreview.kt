/*
 * Supplies preview content for the products recommendation section in its best-seller-sale
 * variant, built from one generated product tile. Content needs the theme scope as its receiver.
 */
package com.mobile.pomelo.uikit.recommendation

import androidx.compose.runtime.Composable
import com.mobile.pomelo.kmm.base.presentation.model.RecommendationSectionState
import com.mobile.pomelo.uikit.theme.PmlThemeScope

internal object RecommendationProductsSectionBestSellerSalePreview {
    @Composable
    fun PmlThemeScope.Content() {
        val source = RecommendationSectionState.Products.Type.BEST_SELLER_SALE
        val products = listOf(
            previewProductTileState(),
        )
        val seeMore = RecommendationSectionState.Products.SeeMore(
            1,
            100
        )

        // Unlike the best-sellers preview, this one passes a see-more value as the third argument,
        // so the section is shown with that state present.
        RecommendationProductsSection(
            RecommendationSectionState.Products(
                products,
                source,
                seeMore
            )
        )
    }
}
