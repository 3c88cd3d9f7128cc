/*
 * Turns a navigation item into an image banner row. It returns null when there are no attributes
 * or the image link is null or empty. Text and link fall back to empty strings, so only the image
 * is required.
 */
package com.mobile.pomelo.kmm.categories.mappers

import com.mobile.pomelo.kmm.categories.presentation.CategoryNavViewStateItem
import com.mobile.pomelo.kmm.data.model.NavigationItemEntity

/** The banner of a navigation item, or null when it has no banner image. */
class ImageBannerItemMapper {
    operator fun invoke(entity: NavigationItemEntity): CategoryNavViewStateItem.ImageBannerItemNav? {
        val attributes = entity.attributes ?: return null
        val image = attributes.categoryNavigationBannerImageLink?.takeIf { it.isNotEmpty() } ?: return null
        return CategoryNavViewStateItem.ImageBannerItemNav(
            text = attributes.categoryNavigationBannerText.orEmpty(),
            imageUrl = image,
            link = attributes.categoryNavigationBannerLink.orEmpty(),
        )
    }
}
