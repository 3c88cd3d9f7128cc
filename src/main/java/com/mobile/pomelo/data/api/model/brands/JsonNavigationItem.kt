/*
 * A JSON:API navigation entry, parsed through the Moshi-based jsonapi2 library, that can link to
 * child entries of its own type and to top-brands resources.
 */
package com.mobile.pomelo.data.api.model.brands

import com.mobile.pomelo.data.api.model.JsonMedia
import com.squareup.moshi.Json
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * The navigation-items relationship points back to this same type, so entries can nest into a tree
 * of any depth.
 */
@JsonApi(type = "navigation-items")
data class JsonNavigationItem (
        @field:Json(name = "id_category") var categoryId: Int? = null,
        var name: String? = null,

        @field:Json(name = "text_color") var textColor: String? = null,

        var media: JsonMedia? = null,

        @field:Json(name = "navigation-items")
        var navigationItems: HasMany<JsonNavigationItem>? =null,

        @field:Json(name = "top-brands") var topBrands: HasMany<JsonTopBrands>? = null
) : Resource()
