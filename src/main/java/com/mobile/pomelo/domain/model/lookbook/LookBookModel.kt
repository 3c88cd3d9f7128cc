/*
 * Holds lookbook data: one banner with titles and a mobile cover image, plus a list of content
 * entries carrying media, linked products and optional external link fields.
 */
package com.mobile.pomelo.domain.model.lookbook

import com.mobile.pomelo.domain.mappers.Product

/**
 * All fields have defaults, so LookBookModel() gives an empty lookbook.
 */
data class LookBookModel(
    var banner: Banner = Banner(),
    var content: List<Content> = emptyList(),
    val categoryId: Int? = null,
    val lookbookId: Int? = null
) {
    data class Banner(
        var description: String = "",
        var imageCoverMobile: String = "",
        var pageTitle: String = "",
        var title: String = ""
    )

    data class Content(
        var image: String = "",
        var isLandscape: Int? = 0,
        var products: List<Product> = emptyList(),
        var video: String = "",
        var videoPoster: String = "",
        var isExternalLink: Boolean = false,
        var externalLinkTitle: String = "",
        var externalLinkUrl: String = ""
    )
}
