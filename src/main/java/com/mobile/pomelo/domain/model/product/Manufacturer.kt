/*
 * Parcelable manufacturer read from the JSON keys is_pomelo, id_category and name, with every
 * field nullable.
 */
package com.mobile.pomelo.domain.model.product

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Manufacturer(
    @SerializedName("is_pomelo") val isPomelo: Boolean? = false,
    @SerializedName("id_category") val categoryId: Int? = null,
    @SerializedName("name") val name: String? = ""
) : Parcelable
