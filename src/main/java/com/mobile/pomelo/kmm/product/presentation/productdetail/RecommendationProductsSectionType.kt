/*
 * Links each recommendation section to its impression reference type and to the view action that
 * wraps that section's product tile list actions.
 */
package com.mobile.pomelo.kmm.product.presentation.productdetail

import com.mobile.pomelo.kmm.base.presentation.producttilelist.ProductTileListAction

/**
 * actionWrapper turns a generic tile list action into the section-specific ProductDetailViewAction
 * through a constructor reference.
 */
enum class RecommendationProductsSectionType(
    val refType: ImpressionProductsRefType,
    val actionWrapper: (ProductTileListAction) -> ProductDetailViewAction
) {
    SIMILAR(
        ImpressionProductsRefType.SIMILAR,
        ProductDetailViewAction::SimilarProductListAction
    ),
    JUST_FOR_YOU(
        ImpressionProductsRefType.JUST_FOR_YOU,
        ProductDetailViewAction::JustForYouProductListAction
    ),
    PEOPLE_ALSO_BOUGHT(
        ImpressionProductsRefType.PEOPLE_ALSO_BOUGHT,
        ProductDetailViewAction::PeopleAlsoBoughtProductListAction
    )
}
