/*
 * Wraps a nullable tier list, read from key tiers by Gson or kotlinx.
 */
package com.mobile.pomelo.kmm.data.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class TierData(
    @SerializedName("tiers") val tiers: List<TierEntity>?,
)
