/*
 * Gson-mapped lists of image URLs grouped by shape. Any list may be null, so callers must check it
 * before reading.
 */
package com.mobile.pomelo.domain.model.visual

import com.google.gson.annotations.SerializedName

data class Visual(
    @SerializedName("square")
    val squareImages: List<String>?,
    @SerializedName("portrait")
    val portraitImages: List<String>?,
    @SerializedName("landscape")
    val landscapeImages: List<String>?
)
