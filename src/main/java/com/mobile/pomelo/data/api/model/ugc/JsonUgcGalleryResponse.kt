/*
 * Gson models for a UGC gallery page: page styling fields plus a list of videos, each with a
 * nested runtime object. Every field is nullable and defaults to null, so absent keys stay null.
 */
package com.mobile.pomelo.data.api.model.ugc

import com.google.gson.annotations.SerializedName

data class JsonUgcGalleryResponse(
    @SerializedName("page_name")
    val pageName: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("banner_image")
    val bannerImage: String? = null,
    @SerializedName("videos")
    val videos: List<UgcVideo>? = null
) {
    /**
     * Property names differ from their JSON keys: name reads ig_username, image reads thumbnail,
     * and date reads from_date.
     */
    data class UgcVideo(
        @SerializedName("ig_username")
        val name: String? = null,
        @SerializedName("thumbnail")
        val image: String? = null,
        @SerializedName("video")
        val video: String? = null,
        @SerializedName("from_date")
        val date: String? = null,
        @SerializedName("runtime")
        val runtime: UgcRuntime? = null,
    ) {
        /**
         * Runtime arrives as a JSON object, and only its preformatted string is read.
         */
        data class UgcRuntime(
            @SerializedName("formatted")
            val formatted: String? = null
        )
    }
}
