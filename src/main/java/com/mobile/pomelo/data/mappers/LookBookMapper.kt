/*
 * Converts a look-book API response into the domain LookBookModel, replacing missing banner,
 * content lists and text fields with defaults so callers get no nulls there. Products inside each
 * content item are converted by the injected ModelConverter.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.lookbook.JsonLookBookResponse
import com.mobile.pomelo.domain.mappers.converters.ModelConverter
import com.mobile.pomelo.domain.model.lookbook.LookBookModel

class LookBookMapper(
    private val converter: ModelConverter
) {
    /**
     * A missing banner becomes a default Banner() and a missing content list becomes an empty
     * list, while categoryId and lookbookId are copied unchanged.
     */
    fun map(lookBookResponse: JsonLookBookResponse): LookBookModel {
        return LookBookModel(
            banner = lookBookResponse.banner?.let { map(it) }
                ?: LookBookModel.Banner(),
            content = lookBookResponse.content
                ?.map { map(it) }
                ?: emptyList(),
            categoryId = lookBookResponse.categoryId,
            lookbookId = lookBookResponse.lookbookId
        )
    }

    fun map(jsonLookBookBanner: JsonLookBookResponse.Banner): LookBookModel.Banner {
        return LookBookModel.Banner(
            description = jsonLookBookBanner.description.orEmpty(),
            imageCoverMobile = jsonLookBookBanner.imageCoverMobile.orEmpty(),
            pageTitle = jsonLookBookBanner.pageTitle.orEmpty(),
            title = jsonLookBookBanner.title.orEmpty()
        )
    }

    /**
     * isLandscape is copied as is, isExternalLink falls back to false when absent, and a null
     * product list yields an empty list rather than null.
     */
    fun map(content: JsonLookBookResponse.Content): LookBookModel.Content {
        return LookBookModel.Content(
            image = content.image.orEmpty(),
            isLandscape = content.isLandscape,
            products = content.products
                ?.map { converter.mapProductModel(it) }
                ?: emptyList(),
            video = content.video.orEmpty(),
            videoPoster = content.videoPoster.orEmpty(),
            isExternalLink = content.isExternalLink ?: false,
            externalLinkTitle = content.externalLinkTitle.orEmpty(),
            externalLinkUrl = content.externalLinkUrl.orEmpty()
        )
    }
}
