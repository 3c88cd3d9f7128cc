/*
 * Immutable model of one feed section: a style, heading text, an optional call to action and a
 * list of items, each of which can carry its own media, call to action and products. Every
 * property has a default, so an instance built with no arguments is an empty section with
 * Style.UNKNOWN.
 */
package com.mobile.pomelo.domain.model.feed

import com.mobile.pomelo.domain.mappers.Product
import com.mobile.pomelo.domain.model.common.MediaModel

data class FeedModel(
    val id: String = "",
    val idx: Int = 0,
    val style: Style = Style.UNKNOWN,
    val title: String = "",
    val subtitle: String = "",
    val cta: Cta? = null,
    val items: List<Item> = emptyList()
) {
    enum class Style {
        HERO,
        FEATURED,
        SOCIAL_LOOKS,
        CATEGORIES,
        CARD,
        PRODUCTS,
        JUST_FOR_YOU,
        USP,
        USP_V2,
        BRAND_AWARENESS,
        UNKNOWN,
        STORYLY,
        INFO_BOX
    }

    data class Item(
        val id: String = "",
        val media: MediaModel = MediaModel(),
        val title: String = "",
        val subtitle: String = "",
        val cta: Cta? = null,
        val relationshipCount: Int = 0,
        val products: List<Product> = emptyList(),
        val isFeaturedCategoryCell: Boolean = false,
    )

    /**
     * With no arguments, a Cta has type UNKNOWN and empty title and value.
     */
    data class Cta(
        val type: Type = Type.UNKNOWN,
        val title: String = "",
        val value: String = ""
    ) {
        enum class Type {
            IN_APP,
            LOOKBOOK,
            URL,
            CATEGORY,
            CAMPAIGN,
            DEEPLINK,
            JUST_FOR_YOU,
            UNKNOWN
        }
    }

}
