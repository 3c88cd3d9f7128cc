/*
 * Parcelable colour palette entry parsed by Gson; all fields default to empty strings, and only
 * description is mutable.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Palette(
    @SerializedName("name") val name: String? = "",
    @SerializedName("display_color") val displayColor: String? = "",
    @SerializedName("description") var description: String? = "",
    @SerializedName("pattern_image") val patternImage: String? = "",
) : Parcelable
