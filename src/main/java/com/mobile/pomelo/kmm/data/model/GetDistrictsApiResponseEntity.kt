/*
 * Serializable wrapper for a districts list: a missing key gives an empty list, while an explicit
 * JSON null stays null.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetDistrictsApiResponseEntity (
    val districts:List<DistrictEntity>? =emptyList()
)
