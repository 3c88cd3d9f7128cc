/*
 * Maps a JSON:API feeds resource whose style, title, subtitle and cta attributes are read by
 * Moshi.
 */
package com.mobile.pomelo.data.api.model.feed

import com.mobile.pomelo.data.api.model.JsonCta
import com.squareup.moshi.Json

import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "feeds")
data class JsonFeed(
    var style: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var cta: JsonCta? = null,
    @field:Json(name = "feed-items")
    var feedItems: HasMany<JsonFeedItem>? = null
) : Resource()
