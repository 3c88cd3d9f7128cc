/*
 * Maps a JSON:API resource of type product-variations through Moshi, exposing color and
 * pattern_image as patternUrl.
 */
package com.mobile.pomelo.data.api.model.feed

import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "product-variations")
data class JsonProductVariation (
        var color: String? = null,
        @field:Json(name = "pattern_image")
        var patternUrl: String? = null
) : Resource()
