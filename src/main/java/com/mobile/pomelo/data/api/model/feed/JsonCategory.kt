/*
 * Maps a JSON:API resource of type categories and reads its link_rewrite attribute through Moshi.
 */
package com.mobile.pomelo.data.api.model.feed

import com.squareup.moshi.Json

import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

@JsonApi(type = "categories")
data class JsonCategory(
    @field:Json(name = "link_rewrite")
    var linkRewrite: String? = null
) : Resource()
