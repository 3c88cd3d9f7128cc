/*
 * Lists the one-off effects the categories screen can emit as a sealed set, so a `when` over them
 * can be exhaustive. Singleton objects carry no data, while data classes carry their target, such
 * as a deeplink, URL or category id with filters.
 */
package com.mobile.pomelo.kmm.categories.presentation

import com.mobile.pomelo.domain.model.tracking.TrackingMetadata

sealed interface CategoriesEffect {
    object GoToBrands : CategoriesEffect

    /**
     * The parent id is nullable, so this effect can be built without a parent category.
     */
    data class GoToCategoryWithFilter(
        val idCategory: Long,
        val parentCategoryId: Long?,
        val filters: String,
        val trackingMetadata: TrackingMetadata
    ) : CategoriesEffect
    data class OpenSkinnyBanner(val deeplink: String) : CategoriesEffect
    object GoToSearchScreen : CategoriesEffect
    object GoToBarCodeScreen : CategoriesEffect
    data class GoToBannerLink(val url: String) : CategoriesEffect
}
