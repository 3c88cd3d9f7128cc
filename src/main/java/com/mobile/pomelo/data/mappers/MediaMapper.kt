package com.mobile.pomelo.data.mappers

import com.mobile.pomelo.data.api.model.JsonMedia
import com.mobile.pomelo.domain.model.common.MediaModel

class MediaMapper {
    /**
     * A "video" item uses its thumbnail as image; any other kind, or null input, leaves video
     * empty.
     */
    fun map(json: JsonMedia?) =
        MediaModel(
            imageUrl = (if (json?.kind == "video") json.thumbUrl else json?.url) ?: "",
            videoUrl = (if (json?.kind == "video") json.url else "") ?: ""
        )
}
