/*
 * Builds a NavigationCategory tree from a navigation item, recursing into nested items and passing
 * media and top brands to their own mappers.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.brands.JsonNavigationItem
import com.mobile.pomelo.domain.model.categories.NavigationCategory

class NavigationMapper(
    private val brandMapper: BrandMapper,
    private val mediaMapper: MediaMapper
) {

    /**
     * Null input gives an empty category with id -1; nested items and brands are read through
     * get(json.document), with nulls dropped before mapping.
     */
    fun map(json: JsonNavigationItem?): NavigationCategory {
        return NavigationCategory(
            name = json?.name ?: "",
            id = json?.categoryId ?: -1,
            textColor = json?.textColor ?: "",
            subcategories = json?.navigationItems?.let { it.get(json.document)?.filterNotNull() }
                ?.map { map(it) } ?: emptyList(),
            media = mediaMapper.map(json?.media),
            topBrands = json?.topBrands?.let { it.get(json.document)?.filterNotNull() }
                ?.map { brandMapper.map(it) } ?: emptyList()
        )
    }
}
