/*
 * A JSON:API resource of type top-brands, reached from a navigation item's top-brands
 * relationship.
 */
package com.mobile.pomelo.data.api.model.brands

import com.mobile.pomelo.data.api.model.JsonMedia
import com.squareup.moshi.Json
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * Every field defaults to null, so a missing attribute leaves it unset.
 */
@JsonApi(type = "top-brands")
data class JsonTopBrands (
        @field:Json(name = "id_category") var categoryId: Int? = null,
        var name: String? = null,
        var media: JsonMedia? = null
) : Resource()
