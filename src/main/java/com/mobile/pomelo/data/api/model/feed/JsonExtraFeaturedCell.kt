/*
 * Gson model of extra featured cells plus an is_prepend flag, which default to an empty list and
 * false.
 */
package com.mobile.pomelo.data.api.model.feed

import com.google.gson.annotations.SerializedName

data class JsonExtraFeaturedCell(
    @SerializedName("is_prepend") val isPrePend: Boolean? = false,
    @SerializedName("extra_featured_cells") val items: List<Items>? = listOf()
) {
    /**
     * Each cell pairs a title key and an image URL with a deeplink.
     */
    data class Items(
        val id: String?,
        @SerializedName("title_key") val titleKey: String?,
        @SerializedName("image_url") val imageUrl: String?,
        @SerializedName("deeplink") val deeplink: String?
    )
}
