package com.mobile.pomelo.kmm.categories.mappers

import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem
import com.mobile.pomelo.kmm.data.model.NavigationItemEntity

/**
 * A navigation item of the category tree as a row of the tree screen; [showAsBanner] comes from
 * its parent, which says how its children are displayed.
 */
class CategoryViewStateItemMapper {
    operator fun invoke(
        entity: NavigationItemEntity,
        showAsBanner: Boolean = false,
    ): CategoryNavViewStateItem.NavigationCategoryItemNavViewState =
        CategoryNavViewStateItem.NavigationCategoryItemNavViewState(
            id = entity.attributes?.idCategory?.toLong() ?: entity.id?.toLongOrNull() ?: -1L,
            title = entity.attributes?.name.orEmpty(),
            uniqueIdentifier = entity.uniqueIdentifier,
            filter = entity.attributes?.filter.orEmpty(),
            hasChildren = !entity.relationship?.children?.data.isNullOrEmpty(),
            showAsBanner = showAsBanner,
            imageUrl = entity.attributes?.categoryNavigationBannerImageLink.orEmpty(),
            textColor = entity.attributes?.textColor?.takeIf { it.isNotEmpty() },
        )
}
