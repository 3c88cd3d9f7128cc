/*
 * Models one JSON:API feed entry; every field has a default, so keys missing from a payload leave
 * nulls, or false for isFeaturedCategory.
 */
package com.mobile.pomelo.data.api.model.feed

import com.mobile.pomelo.data.api.model.JsonCta
import com.mobile.pomelo.data.api.model.JsonMedia
import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Binds this class to resources typed feed-items; products is a to-many relationship to
 * JsonProduct resources.
 */
@JsonApi(type = "feed-items")
data class JsonFeedItem(
    var title: String? = null,
    var subtitle: String? = null,
    var media: JsonMedia? = null,
    var cta: JsonCta? = null,
    @field:Json(name = "total_relationships") var totalRelationships: JsonTotalRelationships? = null,
    @field:Json(name = "products") var products: HasMany<JsonProduct>? = null,
    val isFeaturedCategory: Boolean = false
) : Resource()
