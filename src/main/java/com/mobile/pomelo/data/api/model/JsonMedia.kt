/*
 * Media model in which Moshi maps the JSON key "thumbnail_url" to thumbUrl.
 */
package com.mobile.pomelo.data.api.model

import com.squareup.moshi.Json

data class JsonMedia constructor(

    var kind: String? = null,

    var url: String? = null,

    @Json(name = "thumbnail_url")
    var thumbUrl: String? = null
)
