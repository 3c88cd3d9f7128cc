/*
 * Builds feed sections in three nested steps. map(JsonFeed) maps each item through
 * map(JsonFeedItem), and both map their call-to-action through map(JsonCta). Item media and
 * products go through the injected mappers.
 */
package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.JsonCta
import com.mobile.pomelo.data.api.model.feed.JsonFeed
import com.mobile.pomelo.data.api.model.feed.JsonFeedItem
import com.mobile.pomelo.domain.model.feed.FeedModel

/**
 * Home feed sections from the JSON:API feed document. An unknown style or call-to-action kind
 * becomes UNKNOWN; missing texts become "".
 */
class FeedMapper(
    private val productMapper: ProductMapper,
    private val mediaMapper: MediaMapper,
) {
    /**
     * idx is stored exactly as the caller gives it. Items are resolved from the relationship
     * against the feed's document, null entries are dropped, and a missing relationship gives an
     * empty list.
     */
    fun map(json: JsonFeed, idx: Int) = FeedModel(
        id = json.id,
        idx = idx,
        style = enumOrUnknown(json.style, FeedModel.Style.UNKNOWN),
        title = json.title.orEmpty(),
        subtitle = json.subtitle.orEmpty(),
        cta = json.cta?.let(::map),
        items = json.feedItems?.get(json.document)?.filterNotNull()?.map(::map).orEmpty(),
    )

    /**
     * relationshipCount is 0 when the item has no relationship totals.
     */
    fun map(item: JsonFeedItem) = FeedModel.Item(
        id = item.id,
        media = mediaMapper.map(item.media),
        title = item.title.orEmpty(),
        subtitle = item.subtitle.orEmpty(),
        cta = item.cta?.let(::map),
        relationshipCount = item.totalRelationships?.products ?: 0,
        products = item.products?.get(item.document)?.filterNotNull()?.map(productMapper::map).orEmpty(),
        isFeaturedCategoryCell = item.isFeaturedCategory,
    )

    fun map(cta: JsonCta) = FeedModel.Cta(
        type = enumOrUnknown(cta.kind, FeedModel.Cta.Type.UNKNOWN),
        title = cta.title.orEmpty(),
        value = cta.value.orEmpty(),
    )

    /**
     * Hyphens become underscores and case is ignored, so "a-b" matches A_B. A null name never
     * equals an enum name, so it gives unknown.
     */
    private inline fun <reified T : Enum<T>> enumOrUnknown(name: String?, unknown: T): T =
        enumValues<T>().firstOrNull { it.name.equals(name?.replace('-', '_'), ignoreCase = true) } ?: unknown
}
