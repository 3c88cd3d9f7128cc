package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An absent video key leaves video null.
 */
@Serializable
data class ProductEntity(
    @SerialName(PreDefinedKeys.VIDEO)
    val video: Video? = null,
) {

    /**
     * Missing paths decode as empty strings; only an explicit JSON null gives null.
     */
    @Serializable
    data class Video(
        @SerialName("video_path")
        val videoPath: String? = "",
        @SerialName("cover_image_path")
        val coverImagePath: String? = "",
    )
}
