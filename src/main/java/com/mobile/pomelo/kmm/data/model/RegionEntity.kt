/*
 * Holds a serializable region whose id is read from and written as id_region.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RegionEntity (
    @SerialName("id_region")
    val idRegion: Int = 0,
    val name: String = ""
)
