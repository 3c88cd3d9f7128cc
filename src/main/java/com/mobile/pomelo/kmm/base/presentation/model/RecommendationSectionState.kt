/*
 * Models a recommendation section as either a product list with a kind and an optional see-more
 * link, or a list of category tiles.
 */
package com.mobile.pomelo.kmm.base.presentation.model

import com.mobile.pomelo.kmm.data.model.product.ProductTileState

sealed interface RecommendationSectionState {
    data class Products(
        val products: List<ProductTileState> = emptyList(),
        val type: Type = Type.NONE,
        val seeMore: SeeMore? = null
    ) : RecommendationSectionState {

        data class SeeMore(val categoryId: Int = 0, val totalProducts: Int = 0)

        /**
         * The mapper compares apiValue with the entity type and uses the first match in
         * declaration order, so the values should stay unique.
         */
        enum class Type(val apiValue: String) {
            NONE("none"),
            WISHLIST("wishlist"),
            PURCHASE_RELATED("purchase-related"),
            BEST_SELLER_SALE("best-seller-sale"),
            BEST_SELLER_PROMOTION("best-seller-promotion"),
            RECOMMENDATION_ACCESSORIES("recommendation-accessories"),
            CATEGORY("category"),
            BROWSING_HISTORY("browsing-history"),
            BEST_SELLERS("best-sellers")
        }
    }

    data class Categories(val categories: List<CategoryTileState> = emptyList()) : RecommendationSectionState
}
