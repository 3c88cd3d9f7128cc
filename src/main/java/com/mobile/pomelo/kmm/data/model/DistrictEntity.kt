/*
 * District record read through kotlinx.serialization, with snake_case JSON keys mapped to
 * properties.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to the defaults: id 0 and null postal codes.
 */
@Serializable
data class DistrictEntity(
    @SerialName(value = "id_district") val idDistrict: Int = 0,
    val name: String = "",
    @SerialName(value = "postal_codes") val postalCodes: List<Int>? = null
)
