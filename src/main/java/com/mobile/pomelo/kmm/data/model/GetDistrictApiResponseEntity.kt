/*
 * Holds a decoded district response, where district stays null if the payload omits it.
 */
package com.mobile.pomelo.kmm.data.model

import kotlinx.serialization.Serializable

@Serializable
data class GetDistrictApiResponseEntity(
    val district: DistrictEntity? = null
)
