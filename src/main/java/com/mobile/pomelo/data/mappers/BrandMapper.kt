/*
 * Turns top-brand JSON into a navigation brand, passing the media part to MediaMapper.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.brands.JsonTopBrands
import com.mobile.pomelo.domain.model.categories.NavigationTopBrand

class BrandMapper(
    private val mediaMapper: MediaMapper
) {

    companion object {
        const val DEFAULT_CATEGORY_ID = -1
        const val DEFAULT_NAME = ""
    }

    /**
     * A null json or missing field falls back to the companion defaults, for example categoryId
     * -1; media is handed to MediaMapper even when null.
     */
    fun map(json: JsonTopBrands?): NavigationTopBrand {
        return NavigationTopBrand(
            categoryId = json?.categoryId ?: DEFAULT_CATEGORY_ID,
            name = json?.name ?: DEFAULT_NAME,
            media = mediaMapper.map(json?.media)
        )
    }
}
