package com.mobile.pomelo.kmm.data.model.product

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization: a missing key leaves name null and both lists empty, and
 * variations are read from the "data_json" key rather than a key named after the property.
 */
@Serializable
class ProductEntity(
    val name: String? = null,
    val images: List<Image> = mutableListOf(),
    @SerialName("data_json")
    val productVariations: List<Variation> = mutableListOf()
) {
    // Image paths of a product; every path is serialized under its snake_case key and defaults to "".
    @Serializable
    data class Image(
        val path: String? = "",
        val full_path: String? = "",
        @SerialName("cover_image_path")
        val coverImagePath: String? = "",
        @SerialName("full_cover_image_path")
        val fullCoverImagePath: String? = "",
        @SerialName("hover_image_path")
        val hoverImagePath: String? = "",
        @SerialName("full_hover_image_path")
        val fullHoverImagePath: String? = "",
        @SerialName("flatlay_image_path")
        val flatlayImagePath: String? = "",
        @SerialName("full_flatlay_image_path")
        val fullFlatlayImagePath: String? = "",
        @SerialName("image_type")
        val imageType: String? = ""
    )

}
