/*
 * Decodes a reply's barangays list; an absent key gives an empty list, while an explicit JSON null
 * still gives null.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetBarangaysApiResponseEntity(
    @SerialName("barangays") val barangays: List<BarangayEntity>? = listOf()
)
